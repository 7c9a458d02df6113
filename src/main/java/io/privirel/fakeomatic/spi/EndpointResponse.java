/*
 * Holds the status code and message of one endpoint reply, for printing.
 */
package io.privirel.fakeomatic.spi;

/**
 * The status the endpoint answered a request with.
 */
public class EndpointResponse {
  private final int statusCode;
  private final String statusMessage;

  public EndpointResponse(int statusCode, String statusMessage) {
    this.statusCode = statusCode;
    this.statusMessage = statusMessage;
  }

  @Override
  public String toString() {
    // Formats the reply as, for example, "[404]: Not Found".
    return String.format("[%d]: %s", statusCode, statusMessage);
  }
}
