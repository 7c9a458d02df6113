/*
 * Copies the command-line options into system properties under the fakeomatic.* keys, then starts
 * the Generator application so its configuration beans can read them. Options left off the command
 * line stay null and set no property, which leaves those keys to other configuration sources.
 */
package io.privirel.fakeomatic.command;

import io.privirel.fakeomatic.process.Generator;
import io.quarkus.picocli.runtime.annotations.TopCommand;
import io.quarkus.runtime.Quarkus;

import java.util.concurrent.Callable;

import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

/**
 * Passes the options on as configuration and runs the {@link Generator}.
 */
@TopCommand
@Command(name = "fakeomatic", description = "Sends fake payloads to an endpoint.")
public class GeneratorCommand implements Callable<Integer> {

  /**
   * picocli handles usageHelp itself: it prints the usage and returns before call() runs.
   */
  @Option(names = {"-h", "--help"}, usageHelp = true, description = "Shows this help and exits.")
  boolean help;

  @Option(names = {"-e", "--endpoint"}, description = "The endpoint to send the requests (fakeomatic.endpoint).")
  String endpoint;

  @Option(names = {"-t", "--total"}, description = "The total number of requests to send (fakeomatic.total).")
  Integer total;

  @Option(names = {"-s", "--seed"}, description = "The seed of the random engine (fakeomatic.seed).")
  Long seed;

  @Option(names = {"-c", "--configs"}, description = "Comma-separated configuration files (fakeomatic.configs).")
  String configs;

  @Override
  public Integer call() {
    set("fakeomatic.endpoint", endpoint);
    set("fakeomatic.total", total);
    set("fakeomatic.seed", seed);
    set("fakeomatic.configs", configs);
    // The properties must be set before this call, because the configuration is read while the
    // application starts. The command returns 0 once Quarkus.run returns, whatever the outcome of
    // the run.
    Quarkus.run(Generator.class);
    return 0;
  }

  /**
   * Null means the option was not given, so the key is left untouched. Any other value is stored
   * as its toString text; for example, total 100 becomes "100".
   */
  private static void set(String key, Object value) {
    if (value != null) {
      System.setProperty(key, value.toString());
    }
  }
}
