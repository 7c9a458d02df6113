/*
 * Starts a local HTTP endpoint that records each request's content type and body and answers with
 * a cycle of statuses, then runs the program's Main class in a separate JVM pointed at it. Each
 * run appends to the shared lists and replaces exitCode and output, so tests that run twice see
 * cumulative bodies. The onRequest hook runs before each response is sent, while the program is
 * still waiting, and close stops the endpoint.
 */
package io.privirel.fakeomatic;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.IntConsumer;

/**
 * Runs fakeomatic as its users do, in a child JVM, against an endpoint served here on localhost.
 */
final class Program implements AutoCloseable {
  final List<String> contentTypes = new CopyOnWriteArrayList<>();
  final List<String> bodies = new CopyOnWriteArrayList<>();
  /**
   * Chosen before the child starts and passed as -Dquarkus.http.port through options, which tests
   * may clear.
   */
  final int httpPort = freePort();
  private final HttpServer server;
  private final int[] statuses;
  final List<String> options = new ArrayList<>(List.of("-Dquarkus.http.port=" + httpPort));
  IntConsumer onRequest = index -> { };
  int exitCode;
  String output;

  /**
   * @param statuses The statuses the endpoint answers with, in turn (200 when none).
   */
  Program(int... statuses) throws IOException {
    this.statuses = statuses.length == 0 ? new int[]{200} : statuses;
    // Port 0 lets the system pick a free port; endpoint reads it back.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      contentTypes.add(exchange.getRequestHeaders().getFirst("Content-Type"));
      bodies.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
      onRequest.accept(bodies.size());
      // Statuses cycle by request count: with 200, 404, 503 the third request gets index 2, so
      // 503, and a fourth would wrap to 200. The -1 length sends no response body.
      exchange.sendResponseHeaders(this.statuses[(bodies.size() - 1) % this.statuses.length], -1);
      exchange.close();
    });
    server.start();
  }

  String endpoint() {
    return "http://localhost:" + server.getAddress().getPort() + "/";
  }

  /**
   * Runs the program with these arguments, in {@code dir} with {@code env} added to the environment.
   */
  Program run(Path dir, Map<String, String> env, String... args) throws Exception {
    List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString()));
    // Options precede -cp, so they are JVM arguments such as system properties, not program
    // arguments.
    command.addAll(options);
    command.addAll(List.of("-cp", System.getProperty("java.class.path"), Main.class.getName()));
    command.addAll(List.of(args));
    ProcessBuilder builder = new ProcessBuilder(command).redirectErrorStream(true);
    if (dir != null) {
      builder.directory(dir.toFile());
    }
    builder.environment().putAll(env);
    Path log = Files.createTempFile("fakeomatic", ".log");
    Process process = builder.redirectOutput(log.toFile()).start();
    // After a 60-second timeout the child is killed and awaited, so exitValue is read from a
    // process that has ended.
    if (!process.waitFor(60, TimeUnit.SECONDS)) {
      process.destroyForcibly().waitFor();
    }
    exitCode = process.exitValue();
    output = Files.readString(log);
    return this;
  }

  Program run(String... args) throws Exception {
    return run(null, Map.of(), args);
  }

  /**
   * @return The status and body of a GET on the program's HTTP server.
   */
  String get(String path) throws Exception {
    HttpResponse<String> response = HttpClient.newHttpClient().send(
      HttpRequest.newBuilder(URI.create("http://localhost:" + httpPort + path))
        .header("Accept", "text/plain").build(),
      HttpResponse.BodyHandlers.ofString());
    return response.statusCode() + " " + response.body();
  }

  @Override
  public void close() {
    server.stop(0);
  }

  static int freePort() {
    try (ServerSocket socket = new ServerSocket(0)) {
      return socket.getLocalPort();
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }
}
