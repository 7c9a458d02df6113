/*
 * Runs the program in a child JVM and checks its command-line behaviour: payloads reach the
 * endpoint as JSON, --help lists the options while an unknown option fails, and settings can come
 * from environment variables with an option taking precedence.
 */
package io.privirel.fakeomatic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class GeneratorCommandTest {

  @Test
  void sendsTheTotalOfPayloadsToTheEndpointWithTheirContentType() throws Exception {
    try (Program program = new Program()) {
      program.run("--endpoint", program.endpoint(), "--total", "3");
      assertEquals(0, program.exitCode, program.output);
      assertTrue(program.output.contains("Listening on: http://0.0.0.0:" + program.httpPort), program.output);
      // Three is the value passed to --total, so one content type is recorded per request
      // received.
      assertEquals(List.of("application/json", "application/json", "application/json"), program.contentTypes);
    }
  }

  @Test
  void helpListsTheOptionsAndAnUnknownOptionIsRefused() throws Exception {
    try (Program program = new Program()) {
      program.run("--help");
      assertEquals(0, program.exitCode, program.output);
      for (String option : List.of("--endpoint", "--total", "--seed", "--configs", "--help")) {
        assertTrue(program.output.contains(option), program.output);
      }
      program.run("--bogus");
      assertNotEquals(0, program.exitCode);
      assertTrue(program.output.contains("Unknown option: '--bogus'") && program.output.contains("Usage: fakeomatic"),
        program.output);
      // Neither the help run nor the refused run sends a payload, so the recorded bodies stay
      // empty.
      assertTrue(program.bodies.isEmpty());
    }
  }

  @Test
  void settingsComeFromTheEnvironmentAndAnOptionOverridesThem() throws Exception {
    try (Program program = new Program()) {
      Map<String, String> env = Map.of("FAKEOMATIC_ENDPOINT", program.endpoint(), "FAKEOMATIC_TOTAL", "2");
      program.run(null, env);
      assertEquals(0, program.exitCode, program.output);
      assertEquals(2, program.bodies.size());
      program.run(null, env, "-t", "1");
      // The bodies list keeps growing across runs: two from the first run plus one from -t 1,
      // which overrides FAKEOMATIC_TOTAL.
      assertEquals(3, program.bodies.size());
    }
  }
}
