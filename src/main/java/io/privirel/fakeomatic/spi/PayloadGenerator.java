/*
 * Pairs a content type with a generate method returning payload text.
 */
package io.privirel.fakeomatic.spi;

/**
 * Generates payloads.
 */
public interface PayloadGenerator {
  String contentType();

  String generate();
}
