/*
 * Describes to the container a singleton bean of type io.vertx.axle.core.Vertx, also injectable as
 * axle Measured and Object. Its value comes from the no-argument axle method of a VertxProducer.
 * Lookups go through the Singleton context in get(CreationalContext), which calls create on first
 * demand. create fetches the declaring VertxProducer and calls the method, so no injected
 * parameter is needed.
 */
package io.quarkus.vertx.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/**
 * @see VertxProducer#axle
 */
public class VertxProducer_ProducerMethod_axle_01433e3b8b4d18876ba74fdf4eb412754b5a0afe_Bean implements InjectableBean, Supplier {

    /**
     * Lets a checked exception from the constructor escape unwrapped, without a throws clause.
     */
    static private <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private final Set types;

    /**
     * Yields the VertxProducer bean. Casting it to InjectableBean in create and getDeclaringBean
     * means the supplied object must implement that interface.
     */
    private final Supplier declaringProviderSupplier;

    public VertxProducer_ProducerMethod_axle_01433e3b8b4d18876ba74fdf4eb412754b5a0afe_Bean(Supplier declaringProviderSupplier) {
        try {
            this.declaringProviderSupplier = declaringProviderSupplier;
            // Class names resolve through the context class loader, so the axle classes must be
            // visible to it when the bean is constructed.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            HashSet typesValue = new HashSet();
            typesValue.add(Class.forName("io.vertx.axle.core.Vertx", true, cl));
            typesValue.add(Class.forName("io.vertx.axle.core.metrics.Measured", true, cl));
            typesValue.add(Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(typesValue);
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    public String getIdentifier() {
        return "f5636e69730a4156a966ff6b97f765e13cfc1c11";
    }

    public Object get() {
        return this;
    }

    public io.vertx.axle.core.Vertx create(CreationalContext creationalContext) {
        // Uses a new context for this bean rather than the caller's, so the declaring producer is
        // not tied to the caller's dependents.
        VertxProducer declaring = (VertxProducer) ((InjectableBean) this.declaringProviderSupplier.get()).get(new CreationalContextImpl(this));
        return declaring.axle();
    }

    public io.vertx.axle.core.Vertx get(CreationalContext creationalContext) {
        // The Singleton context caches the result, so repeated lookups return the same axle Vertx
        // and create runs only once per context.
        return (io.vertx.axle.core.Vertx) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public InjectableBean getDeclaringBean() {
        return (InjectableBean) this.declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        return VertxProducer.class;
    }
}
