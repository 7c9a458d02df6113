/*
 * Describes to the container a singleton bean of type io.vertx.reactivex.core.Vertx, also
 * injectable as reactivex Measured and Object. Its value comes from the no-argument rx method of a
 * VertxProducer. get(CreationalContext) goes through the Singleton context, which calls create
 * only on first demand. create gets the declaring producer through declaringProviderSupplier and
 * calls rx.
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
 * @see VertxProducer#rx
 */
public class VertxProducer_ProducerMethod_rx_45060ff8d2fe1ad869516faf1b8d0cca059c2fd7_Bean implements InjectableBean, Supplier {

    /**
     * Rethrows the Throwable as is; the generic type parameter lets the compiler accept it without
     * a throws clause.
     */
    static private <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private final Set types;

    /**
     * Supplies the VertxProducer bean. Casts in create and getDeclaringBean require the supplied
     * object to be an InjectableBean.
     */
    private final Supplier declaringProviderSupplier;

    public VertxProducer_ProducerMethod_rx_45060ff8d2fe1ad869516faf1b8d0cca059c2fd7_Bean(Supplier declaringProviderSupplier) {
        try {
            this.declaringProviderSupplier = declaringProviderSupplier;
            // Type classes are loaded by name with initialization through the context class
            // loader. A failure stops construction via rethrow.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            HashSet typesValue = new HashSet();
            typesValue.add(Class.forName("io.vertx.reactivex.core.Vertx", true, cl));
            typesValue.add(Class.forName("io.vertx.reactivex.core.metrics.Measured", true, cl));
            typesValue.add(Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(typesValue);
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    public String getIdentifier() {
        return "8ff68af9d07eb55bfb490d00f3aa9ec5a671584a";
    }

    public Object get() {
        return this;
    }

    public io.vertx.reactivex.core.Vertx create(CreationalContext creationalContext) {
        // A new context for this bean is used for the declaring lookup, rather than the caller's
        // creational context.
        VertxProducer declaring = (VertxProducer) ((InjectableBean) this.declaringProviderSupplier.get()).get(new CreationalContextImpl(this));
        return declaring.rx();
    }

    public io.vertx.reactivex.core.Vertx get(CreationalContext creationalContext) {
        // Resolved through the Singleton context, so at most one reactivex Vertx is created per
        // context instance.
        return (io.vertx.reactivex.core.Vertx) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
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
