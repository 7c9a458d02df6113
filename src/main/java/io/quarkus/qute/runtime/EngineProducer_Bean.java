/*
 * Creates the singleton EngineProducer from a QuteRecorder.QuteContext and an
 * Event<EngineBuilder>. The QuteContext comes through the supplier passed to the constructor; the
 * Event supplier is built here. create resolves both, each in a child of the caller's creational
 * context, and calls the EngineProducer constructor. get goes through the active Singleton
 * context, so create runs once.
 */
package io.quarkus.qute.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.qute.EngineBuilder;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.event.Event;
import javax.inject.Singleton;

/**
 * @see EngineProducer
 */
public class EngineProducer_Bean implements InjectableBean, Supplier {

    /**
     * Rethrows any failure from the constructor unchanged, checked or not, so a class missing from
     * the context class loader surfaces with its real exception.
     */
    static private <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private final Set types;

    // io.quarkus.qute.runtime.QuteRecorder.QuteContext
    private final Supplier injectProviderSupplier1;

    // javax.enterprise.event.Event<io.quarkus.qute.EngineBuilder>
    private final Supplier injectProviderSupplier2;

    public EngineProducer_Bean(Supplier injectProviderSupplier1) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            // The event dependency is built here: an EventProvider for EngineBuilder, given an
            // empty set and wrapped in a FixedValueSupplier.
            this.injectProviderSupplier2 = new FixedValueSupplier(
                    new EventProvider(Class.forName("io.quarkus.qute.EngineBuilder", true, cl), new HashSet()));
            HashSet typesValue = new HashSet();
            typesValue.add(Class.forName("io.quarkus.qute.runtime.EngineProducer", true, cl));
            typesValue.add(Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(typesValue);
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    public String getIdentifier() {
        // The StartupEvent observer looks this bean up by this exact string, so changing it means
        // changing the observer too.
        return "80f487c919f9e73d18568c759df63392f3e385a5";
    }

    public Object get() {
        return this;
    }

    public EngineProducer create(CreationalContext creationalContext) {
        // The QuteContext is resolved before the event. The cast to Event<EngineBuilder> below is
        // unchecked for its type argument.
        InjectableReferenceProvider provider1 = (InjectableReferenceProvider) injectProviderSupplier1.get();
        Object context = provider1.get(CreationalContextImpl.child(provider1, creationalContext));
        InjectableReferenceProvider provider2 = (InjectableReferenceProvider) injectProviderSupplier2.get();
        Object event = provider2.get(CreationalContextImpl.child(provider2, creationalContext));
        return new EngineProducer((QuteRecorder.QuteContext) context, (Event<EngineBuilder>) event);
    }

    public EngineProducer get(CreationalContext creationalContext) {
        // The passed creationalContext is ignored; a new CreationalContextImpl for this bean goes
        // to the Singleton context.
        return (EngineProducer) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return EngineProducer.class;
    }
}
