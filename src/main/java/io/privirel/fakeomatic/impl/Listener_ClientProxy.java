/*
 * Stands in for Listener so that holders of the bean reach whatever instance the context active
 * for its scope currently holds. The context is resolved once in the constructor. Every event
 * method (onPayloadGenerated, onOk, onServerError, onClientError, onFinish) and toString fetch
 * that instance through arc$delegate and forward the argument unchanged. Only when bean is null do
 * they run the inherited Listener code on the proxy itself.
 */
package io.privirel.fakeomatic.impl;

import io.privirel.fakeomatic.spi.PayloadGeneratedEvent;
import io.privirel.fakeomatic.spi.ResponseReceivedEvent;
import io.privirel.fakeomatic.spi.Statistics;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;

public class Listener_ClientProxy
        extends
            Listener
        implements
            ClientProxy {

    private final Listener_Bean bean;
    private final InjectableContext context;

    public Listener_ClientProxy(Listener_Bean bean) {
        this.bean = bean;
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    /**
     * Reuses the instance already in the context. Only on null does it request one with a new
     * creational context, which may create it then; the result is cast back to Listener.
     */
    private Listener arc$delegate() {
        Object instance = this.context.get(this.bean);
        if (instance == null) {
            instance = this.context.get(this.bean, new CreationalContextImpl(this.bean));
        }
        return (Listener) instance;
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public String toString() {
        if (bean != null) {
            return arc$delegate().toString();
        }

        return super.toString();
    }

    /**
     * Same forwarding pattern as every event method below: delegate when a bean is present, else
     * use the superclass handler.
     */
    public void onPayloadGenerated(PayloadGeneratedEvent payloadGeneratedEvent) {
        if (bean != null) {
            arc$delegate().onPayloadGenerated(payloadGeneratedEvent);
        } else {
            super.onPayloadGenerated(payloadGeneratedEvent);
        }
    }

    public void onOk(ResponseReceivedEvent responseReceivedEvent) {
        if (bean != null) {
            arc$delegate().onOk(responseReceivedEvent);
        } else {
            super.onOk(responseReceivedEvent);
        }
    }

    public void onServerError(ResponseReceivedEvent responseReceivedEvent) {
        if (bean != null) {
            arc$delegate().onServerError(responseReceivedEvent);
        } else {
            super.onServerError(responseReceivedEvent);
        }
    }

    public void onClientError(ResponseReceivedEvent responseReceivedEvent) {
        if (bean != null) {
            arc$delegate().onClientError(responseReceivedEvent);
        } else {
            super.onClientError(responseReceivedEvent);
        }
    }

    /**
     * The Statistics object passes through untouched; any work on it happens in the delegate's
     * onFinish.
     */
    public void onFinish(Statistics statistics) {
        if (bean != null) {
            arc$delegate().onFinish(statistics);
        } else {
            super.onFinish(statistics);
        }
    }
}
