package io.privirel.fakeomatic.spi;

import java.util.Random;

/**
 * Container object for all configuration.
 */
public interface Config {

  /**
   * @return The endpoint to send the requests.
   */
  String endpoint();

  /**
   * @return The total number of requests to send to the endpoint.
   */
  int total();

  /**
   * @return The random engine used by Fake-o-matic.
   */
  Random random();

  /**
   * @return All initial configuration.
   */
  String[] configs();
}
