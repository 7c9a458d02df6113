/*
 * Immutable pair of a request index and its generated payload text, both fixed at construction.
 */
package io.privirel.fakeomatic.spi;

/**
 * Event sent when new payload is generated.
 */
public class PayloadGeneratedEvent {
  private final int index;
  private final String payload;

  public PayloadGeneratedEvent(int index, String payload) {
    this.index = index;
    this.payload = payload;
  }

  public int index() {
    return index;
  }

  public String payload() {
    return payload;
  }
}
