/*
 * Forwards each triggered event to the Vert.x event bus under its key.
 */
package io.privirel.fakeomatic.impl;

import io.privirel.fakeomatic.spi.EventTrigger;
import io.vertx.mutiny.core.eventbus.EventBus;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

/**
 * {@link EventTrigger} publishing on the Vert.x event bus.
 */
@ApplicationScoped
public class VertxEventTrigger implements EventTrigger {
  private final EventBus eventBus;

  @Inject
  public VertxEventTrigger(EventBus eventBus) {
    this.eventBus = eventBus;
  }

  @Override
  public void trigger(String key, Object message) {
    // publish delivers the message to every consumer registered for the key, not to just one, and
    // expects no reply.
    eventBus.publish(key, message);
  }
}
