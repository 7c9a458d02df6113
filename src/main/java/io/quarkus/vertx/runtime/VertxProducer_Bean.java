/*
 * Describes the application-scoped VertxProducer bean to the container: the types it can be
 * injected as, its scope, its bean class and how to build one. A lookup through
 * get(CreationalContext) goes to the active ApplicationScoped context, which calls create only
 * when it holds no instance yet. create builds the producer and fills its vertx field from the
 * injected provider. The producer-method beans in this package reach this bean through their
 * declaring supplier to get the VertxProducer they call.
 */
package io.quarkus.vertx.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.vertx.core.Vertx;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class VertxProducer_Bean implements InjectableBean, Supplier {

    /**
     * The unchecked cast lets a checked exception leave the constructor without a throws clause.
     * The RuntimeException return type exists only so callers can write throw rethrow(...).
     */
    static private <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private final Set types;

    private final Supplier injectProviderSupplier1;

    public VertxProducer_Bean(Supplier injectProviderSupplier1) {
        try {
            this.injectProviderSupplier1 = injectProviderSupplier1;
            // Types are loaded through the thread context class loader, so construction must run
            // where that loader can see VertxProducer. A ClassNotFoundException is rethrown as is,
            // not wrapped.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            HashSet typesValue = new HashSet();
            typesValue.add(Class.forName("io.quarkus.vertx.runtime.VertxProducer", true, cl));
            typesValue.add(Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(typesValue);
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    public String getIdentifier() {
        return "26151128ac38f9bc3bae39c3d74d2b62ff51e516";
    }

    public Object get() {
        return this;
    }

    public VertxProducer create(CreationalContext creationalContext) {
        VertxProducer instance = new VertxProducer();
        InjectableReferenceProvider provider = (InjectableReferenceProvider) this.injectProviderSupplier1.get();
        // The Vertx reference is resolved with a child of the caller's creational context and cast
        // without a check. A provider that yields another type fails here with ClassCastException.
        instance.vertx = (Vertx) provider.get(CreationalContextImpl.child(provider, creationalContext));
        return instance;
    }

    public VertxProducer get(CreationalContext creationalContext) {
        // create is never called directly here: the application context returns its existing
        // instance and creates one only on first use, so callers share one VertxProducer while
        // that context is active.
        return (VertxProducer) Arc.container().getActiveContext(ApplicationScoped.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return VertxProducer.class;
    }
}
