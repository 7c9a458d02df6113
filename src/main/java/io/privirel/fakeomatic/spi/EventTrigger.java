package io.privirel.fakeomatic.spi;

/**
 * This object can trigger events.
 */
public interface EventTrigger {
  /**
   * Publishes message under key; the keys are the constants in Events.
   */
  void trigger(String key, Object message);
}
