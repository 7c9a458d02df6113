package io.privirel.fakeomatic.spi;

import io.quarkus.runtime.annotations.RegisterForReflection;

/**
 * This event is sent when some response is received from the endpoint.
 *
 * @see EndpointResponse
 */
@RegisterForReflection
public class ResponseReceivedEvent {
  /**
   * Registered for reflection so it can be accessed reflectively in a native image. Both fields
   * are fixed at construction.
   */
  private final int index;
  private final EndpointResponse response;

  public ResponseReceivedEvent(int index, EndpointResponse response) {
    this.index = index;
    this.response = response;
  }

  public int index() {
    return index;
  }

  public EndpointResponse response() {
    return response;
  }
}
