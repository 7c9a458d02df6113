/*
 * Describes Listener to Arc as an application-scoped bean with the types Listener, Events and
 * Object. get(CreationalContext) never returns a Listener built by create. Instead it returns one
 * lazily built Listener_ClientProxy, which later fetches the real instance from the application
 * context. The identifier reported here is the key that the event-bus invokers pass to
 * container.bean to find this bean.
 */
package io.privirel.fakeomatic.impl;

import io.quarkus.arc.InjectableBean;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class Listener_Bean implements InjectableBean, Supplier {

    static private <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private final Set types;

    /**
     * volatile so that a proxy written by one thread is visible to other threads reading the
     * field.
     */
    private volatile Listener_ClientProxy proxy;

    /**
     * Check-then-set without a lock. Two threads on first use can each build a proxy, and the
     * later write is the one kept; both proxies forward to the same context.
     */
    private Listener_ClientProxy proxy() {
        Listener_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new Listener_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    public Listener_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            HashSet typesValue = new HashSet();
            typesValue.add(Class.forName("io.privirel.fakeomatic.impl.Listener", true, cl));
            typesValue.add(Class.forName("io.privirel.fakeomatic.spi.Events", true, cl));
            typesValue.add(Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(typesValue);
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    public String getIdentifier() {
        return "f91d96c4682c8f5b987216c449c9affc4293db31";
    }

    /**
     * Supplier view: yields this descriptor, not a Listener or its proxy.
     */
    public Object get() {
        return this;
    }

    public Listener create(CreationalContext creationalContext) {
        return new Listener();
    }

    public Listener get(CreationalContext creationalContext) {
        return this.proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return Listener.class;
    }
}
