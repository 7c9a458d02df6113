/*
 * Describes VertxEventTrigger as an application-scoped bean exposed as VertxEventTrigger,
 * EventTrigger and Object, built around the Mutiny EventBus. The constructor stores the event-bus
 * provider supplier and fixes the type set. get defers to the active ApplicationScoped context.
 * That context calls create, which resolves the EventBus through a child creational context and
 * passes it to the VertxEventTrigger constructor.
 */
package io.privirel.fakeomatic.impl;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.vertx.mutiny.core.eventbus.EventBus;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class VertxEventTrigger_Bean implements InjectableBean, Supplier {

    static private <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private final Set types;

    private final Supplier injectProviderSupplier1;

    /**
     * The supplier is stored without being called, so the EventBus provider is first needed at the
     * first create.
     */
    public VertxEventTrigger_Bean(Supplier injectProviderSupplier1) {
        try {
            this.injectProviderSupplier1 = injectProviderSupplier1;
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            HashSet typesValue = new HashSet();
            typesValue.add(Class.forName("io.privirel.fakeomatic.impl.VertxEventTrigger", true, cl));
            typesValue.add(Class.forName("io.privirel.fakeomatic.spi.EventTrigger", true, cl));
            typesValue.add(Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(typesValue);
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    public String getIdentifier() {
        return "9866189a478235e6d2dbecb992588a08d30a540f";
    }

    public Object get() {
        return this;
    }

    public VertxEventTrigger create(CreationalContext creationalContext) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) this.injectProviderSupplier1.get();
        // Resolving through a child of the caller's context ties any dependents of the EventBus
        // lookup to the trigger being built.
        EventBus eventBus = (EventBus) provider.get(CreationalContextImpl.child(provider, creationalContext));
        return new VertxEventTrigger(eventBus);
    }

    public VertxEventTrigger get(CreationalContext creationalContext) {
        // A fresh root CreationalContextImpl is made on each call. The context keeps the trigger
        // once it is created, so later calls return the same one.
        return (VertxEventTrigger) Arc.container().getActiveContext(ApplicationScoped.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return VertxEventTrigger.class;
    }
}
