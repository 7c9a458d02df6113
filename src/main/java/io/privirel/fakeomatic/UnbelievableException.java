package io.privirel.fakeomatic;

/**
 * Base of the exceptions raised by Fake-o-matic.
 */
public class UnbelievableException extends RuntimeException {

  public UnbelievableException(String message) {
    super(message);
  }
}
