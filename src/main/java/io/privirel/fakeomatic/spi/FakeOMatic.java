package io.privirel.fakeomatic.spi;

/**
 * Generates the payloads of the configuration.
 */
public interface FakeOMatic extends PayloadGenerator {
}
