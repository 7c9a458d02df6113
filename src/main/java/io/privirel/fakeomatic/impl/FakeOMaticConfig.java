/*
 * Exposes the four fakeomatic.* properties through the Config interface, injected when the bean is
 * created. The seed property is injected as a Random, so its text has to be converted to a Random
 * on the way in.
 */
package io.privirel.fakeomatic.impl;

import io.privirel.fakeomatic.spi.Config;

import java.util.Random;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;

/**
 * {@link Config} read from the configuration properties.
 */
@ApplicationScoped
public class FakeOMaticConfig implements Config {

  @Inject
  @ConfigProperty(name = "fakeomatic.endpoint")
  String endpoint;

  @Inject
  @ConfigProperty(name = "fakeomatic.configs")
  String configs;

  /**
   * Every call to random() returns this same Random instance, so all callers draw from one
   * sequence and a fixed seed replays the same values.
   */
  @Inject
  @ConfigProperty(name = "fakeomatic.seed")
  Random random;

  @Inject
  @ConfigProperty(name = "fakeomatic.total")
  Integer total;

  @Override
  public String endpoint() {
    return endpoint;
  }

  @Override
  public int total() {
    return total;
  }

  @Override
  public Random random() {
    return random;
  }

  @Override
  public String[] configs() {
    // Splits on commas and drops whitespace around each name; for example, " a.yml , b.json" gives
    // ["a.yml", "b.json"].
    return configs.trim().split("\\s*,\\s*");
  }
}
