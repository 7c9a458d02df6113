/*
 * Runs the program once for three payloads against an endpoint that answers 200, 404 and 503 in
 * turn, then checks the per-payload and final reports in its output.
 */
package io.privirel.fakeomatic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ListenerTest {
  private static Program program;

  @BeforeAll
  static void run() throws Exception {
    program = new Program(200, 404, 503);
    program.run("-e", program.endpoint(), "-t", "3");
  }

  @AfterAll
  static void close() {
    program.close();
  }

  @Test
  void reportsEachPayloadAndEachResponseByItsStatusClass() {
    assertEquals(0, program.exitCode, program.output);
    for (String report : new String[]{"#1 payload: {", "#2 payload: {", "#3 payload: {",
      "#1 OK [200]: OK", "#2 client error [404]: Not Found", "#3 server error [503]: Service Unavailable"}) {
      assertTrue(program.output.contains(report), report + " in " + program.output);
    }
  }

  @Test
  void reportsTheTotalsOnceAtTheEndBeforeExit() {
    // One response of each status class gives a count of one in each total.
    String totals = "Finished, sent: 3, OK: 1, client errors: 1, server errors: 1";
    int at = program.output.indexOf(totals);
    assertTrue(at > program.output.lastIndexOf("#3 "), program.output);
    // The first and last positions of the totals line match, so it is printed exactly once.
    assertEquals(at, program.output.lastIndexOf(totals));
    assertTrue(program.output.indexOf("fakeomatic stopped") > at, program.output);
  }
}
