/*
 * Adapts an event-bus message into a call on Listener.onFinish. It looks up the Listener bean by
 * the same identifier and gets its proxy instance, then passes the message body cast to
 * Statistics. A body of any other type throws ClassCastException before onFinish is reached.
 */
package io.privirel.fakeomatic.impl;

import io.privirel.fakeomatic.spi.Statistics;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.vertx.runtime.EventConsumerInvoker;
import io.vertx.core.eventbus.Message;

public class Listener_VertxInvoker_onFinish_eec249254409d395eaf3db86c3f89a6952dbe98c implements EventConsumerInvoker {

    public void invokeBean(Message<Object> message) {
        ArcContainer container = Arc.container();
        Object target = container.instance(container.bean("f91d96c4682c8f5b987216c449c9affc4293db31")).get();
        Statistics param = (Statistics) message.body();
        ((Listener) target).onFinish(param);
    }
}
