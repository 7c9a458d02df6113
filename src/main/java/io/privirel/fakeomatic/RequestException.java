/*
 * Exception holding the status code and message from a server reply. Its text reads "[code]:
 * message"; for example, 503 with "Unavailable" gives "[503]: Unavailable".
 */
package io.privirel.fakeomatic;

/**
 * Indicates the server has returned an invalid status code.
 */
public class RequestException extends UnbelievableException {

  private final int statusCode;
  private final String statusMessage;

  public RequestException(int statusCode, String statusMessage) {
    super(String.format("[%d]: %s", statusCode, statusMessage));
    this.statusCode = statusCode;
    this.statusMessage = statusMessage;
  }

  public String statusMessage() {
    return statusMessage;
  }

  public int statusCode() {
    return statusCode;
  }
}
