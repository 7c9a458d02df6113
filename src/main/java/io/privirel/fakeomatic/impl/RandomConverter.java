package io.privirel.fakeomatic.impl;

import java.util.Random;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * Makes the random engine of a seed setting.
 */
public class RandomConverter implements Converter<Random> {

  @Override
  public Random convert(String seed) {
    return new Random(Long.parseLong(seed.trim()));
  }
}
