/*
 * Interface fields are implicitly public static final, so these are compile-time string constants
 * sharing one dotted prefix that keeps the keys distinct.
 */
package io.privirel.fakeomatic.spi;

/**
 * Keys used to identify events.
 */
public interface Events {
  String PAYLOAD_GENERATED = "io.privirel.fakeomatic.events.PAYLOAD_GENERATED";
  String RESPONSE_RECEIVED = "io.privirel.fakeomatic.events.RESPONSE_RECEIVED";
  String RESPONSE_OK = "io.privirel.fakeomatic.events.RESPONSE_OK";
  String SERVER_ERROR = "io.privirel.fakeomatic.events.SERVER_ERROR";
  String CLIENT_ERROR = "io.privirel.fakeomatic.events.CLIENT_ERROR";
  String FINISHED = "io.privirel.fakeomatic.events.FINISHED";
}
