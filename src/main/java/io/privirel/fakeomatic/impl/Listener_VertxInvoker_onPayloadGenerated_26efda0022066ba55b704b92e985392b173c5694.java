/*
 * Passes an event-bus message to the Listener bean's onPayloadGenerated. The bean is fetched from
 * the Arc container by identifier for each message, and the message body must be a
 * PayloadGeneratedEvent or the cast throws.
 */
package io.privirel.fakeomatic.impl;

import io.privirel.fakeomatic.spi.PayloadGeneratedEvent;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.vertx.runtime.EventConsumerInvoker;
import io.vertx.core.eventbus.Message;

public class Listener_VertxInvoker_onPayloadGenerated_26efda0022066ba55b704b92e985392b173c5694 implements EventConsumerInvoker {

    public void invokeBean(Message<Object> message) {
        ArcContainer container = Arc.container();
        Object target = container.instance(container.bean("f91d96c4682c8f5b987216c449c9affc4293db31")).get();
        PayloadGeneratedEvent param = (PayloadGeneratedEvent) message.body();
        ((Listener) target).onPayloadGenerated(param);
    }
}
