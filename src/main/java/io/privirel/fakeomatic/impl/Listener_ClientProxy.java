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

    private Listener arc$delegate() {
        Listener_Bean bean = this.bean;
        Object instance = this.context.get(bean);
        if (instance == null) {
            CreationalContextImpl creationalContext = new CreationalContextImpl(bean);
            instance = this.context.get(bean, creationalContext);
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
            Listener _arc_this = arc$delegate();
            return _arc_this.toString();
        }

        return super.toString();
    }

    public void onPayloadGenerated(PayloadGeneratedEvent payloadGeneratedEvent) {
        if (bean != null) {
            Listener _arc_this = arc$delegate();
            _arc_this.onPayloadGenerated(payloadGeneratedEvent);
        } else {
            super.onPayloadGenerated(payloadGeneratedEvent);
        }
    }

    public void onOk(ResponseReceivedEvent responseReceivedEvent) {
        if (bean != null) {
            Listener _arc_this = arc$delegate();
            _arc_this.onOk(responseReceivedEvent);
        } else {
            super.onOk(responseReceivedEvent);
        }
    }

    public void onServerError(ResponseReceivedEvent responseReceivedEvent) {
        if (bean != null) {
            Listener _arc_this = arc$delegate();
            _arc_this.onServerError(responseReceivedEvent);
        } else {
            super.onServerError(responseReceivedEvent);
        }
    }

    public void onClientError(ResponseReceivedEvent responseReceivedEvent) {
        if (bean != null) {
            Listener _arc_this = arc$delegate();
            _arc_this.onClientError(responseReceivedEvent);
        } else {
            super.onClientError(responseReceivedEvent);
        }
    }

    public void onFinish(Statistics statistics) {
        if (bean != null) {
            Listener _arc_this = arc$delegate();
            _arc_this.onFinish(statistics);
        } else {
            super.onFinish(statistics);
        }
    }
}
