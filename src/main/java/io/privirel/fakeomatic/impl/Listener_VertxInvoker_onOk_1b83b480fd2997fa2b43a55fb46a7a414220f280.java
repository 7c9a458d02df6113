/*
 * Delivers an event-bus message to the Listener bean's onOk. The bean is looked up in the Arc
 * container by its identifier on every message, and the body must be a ResponseReceivedEvent or
 * the cast fails.
 */
package io.privirel.fakeomatic.impl;

import io.privirel.fakeomatic.spi.ResponseReceivedEvent;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.vertx.runtime.EventConsumerInvoker;
import io.vertx.core.eventbus.Message;

public class Listener_VertxInvoker_onOk_1b83b480fd2997fa2b43a55fb46a7a414220f280 implements EventConsumerInvoker {

    public void invokeBean(Message<Object> message) {
        ArcContainer container = Arc.container();
        Object target = container.instance(container.bean("f91d96c4682c8f5b987216c449c9affc4293db31")).get();
        ResponseReceivedEvent param = (ResponseReceivedEvent) message.body();
        ((Listener) target).onOk(param);
    }
}
