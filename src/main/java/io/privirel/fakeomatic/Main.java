package io.privirel.fakeomatic;

import io.privirel.fakeomatic.command.GeneratorCommand;
import io.quarkus.runtime.annotations.QuarkusMain;

import picocli.CommandLine;

/**
 * Entry point: parses the command line and runs the {@link GeneratorCommand}.
 */
@QuarkusMain
public class Main {

  public static void main(String... args) {
    System.exit(new CommandLine(new GeneratorCommand()).execute(args));
  }
}
