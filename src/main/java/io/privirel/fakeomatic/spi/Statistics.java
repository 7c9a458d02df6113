/*
 * Holds the four immutable counters of a run and prints them on one line, for example "sent: 10,
 * OK: 8, client errors: 1, server errors: 1".
 */
package io.privirel.fakeomatic.spi;

/**
 * The totals of a run, sent with the finished event.
 */
public class Statistics {
  private final int sent;
  private final int ok;
  private final int clientErrors;
  private final int serverErrors;

  public Statistics(int sent, int ok, int clientErrors, int serverErrors) {
    this.sent = sent;
    this.ok = ok;
    this.clientErrors = clientErrors;
    this.serverErrors = serverErrors;
  }

  @Override
  public String toString() {
    return String.format("sent: %d, OK: %d, client errors: %d, server errors: %d",
      sent, ok, clientErrors, serverErrors);
  }
}
