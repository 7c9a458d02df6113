/*
 * Checks the program's embedded HTTP server: it answers /metrics and the configuration file while
 * a run is in progress, and its port is read from config/application.properties in the working
 * directory unless a system property sets it.
 */
package io.privirel.fakeomatic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HttpServerTest {

  @Test
  void servesTheMetricsAndTheConfigurationWhileItRuns() throws Exception {
    try (Program program = new Program()) {
      List<String> answers = new ArrayList<>();
      // The hook runs inside the endpoint's handler before the response is sent, so the program is
      // still waiting on its request when these GETs reach it.
      program.onRequest = index -> {
        try {
          answers.add(program.get("/metrics"));
          answers.add(program.get("/config/fakeomatic.yaml"));
        } catch (Exception e) {
          answers.add(e.toString());
        }
      };
      program.run("-e", program.endpoint(), "-t", "1");
      assertEquals(0, program.exitCode, program.output);
      assertTrue(answers.get(0).startsWith("200 # HELP base_"), answers.get(0));
      assertTrue(answers.get(1).startsWith("200 # fakeomatic's default configuration"), answers.get(1));
    }
  }

  @Test
  void theHttpPortComesFromApplicationPropertiesAndSystemPropertiesWin(@TempDir Path dir) throws Exception {
    int port = Program.freePort();
    Files.createDirectory(dir.resolve("config"));
    Files.writeString(dir.resolve("config/application.properties"), "quarkus.http.port=" + port);
    try (Program program = new Program()) {
      program.run(dir, Map.of(), "-e", program.endpoint(), "-t", "1");
      assertTrue(program.output.contains("Listening on: http://0.0.0.0:" + program.httpPort), program.output);
      // Dropping the -Dquarkus.http.port option lets the port from the properties file take
      // effect.
      program.options.clear();
      program.run(dir, Map.of(), "-e", program.endpoint(), "-t", "1");
      assertTrue(program.output.contains("Listening on: http://0.0.0.0:" + port), program.output);
    }
  }
}
