/*
 * Adapts an event-bus message into a call on Listener.onClientError. It finds the bean by the
 * identifier that Listener_Bean reports and takes its instance, which is that bean's client proxy.
 * It then passes the message body cast to ResponseReceivedEvent. A body of any other type fails
 * with ClassCastException before the listener runs.
 */
package io.privirel.fakeomatic.impl;

import io.privirel.fakeomatic.spi.ResponseReceivedEvent;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.vertx.runtime.EventConsumerInvoker;
import io.vertx.core.eventbus.Message;

public class Listener_VertxInvoker_onClientError_8178627b8bf6931b953261de424afae18badf058 implements EventConsumerInvoker {

    public void invokeBean(Message<Object> message) {
        ArcContainer container = Arc.container();
        Object target = container.instance(container.bean("f91d96c4682c8f5b987216c449c9affc4293db31")).get();
        ResponseReceivedEvent param = (ResponseReceivedEvent) message.body();
        ((Listener) target).onClientError(param);
    }
}
