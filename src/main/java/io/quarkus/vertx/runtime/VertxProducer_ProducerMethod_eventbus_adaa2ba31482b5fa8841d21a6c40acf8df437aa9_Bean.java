/*
 * Describes to the container a singleton bean of the core Vert.x EventBus, also injectable as core
 * Measured and Object. Its value comes from calling the no-argument eventbus method on a
 * VertxProducer. get(CreationalContext) defers to the Singleton context, which invokes create only
 * on first demand. create obtains the declaring VertxProducer through declaringProviderSupplier
 * and returns what eventbus gives back.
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
 * @see VertxProducer#eventbus
 */
public class VertxProducer_ProducerMethod_eventbus_adaa2ba31482b5fa8841d21a6c40acf8df437aa9_Bean implements InjectableBean, Supplier {

    /**
     * Rethrows any Throwable, checked or not, as is, so the constructor needs no throws clause.
     */
    static private <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private final Set types;

    /**
     * Supplies the declaring VertxProducer bean when it is needed. The supplier is kept rather
     * than its value, so that bean can be registered after this one.
     */
    private final Supplier declaringProviderSupplier;

    public VertxProducer_ProducerMethod_eventbus_adaa2ba31482b5fa8841d21a6c40acf8df437aa9_Bean(Supplier declaringProviderSupplier) {
        try {
            this.declaringProviderSupplier = declaringProviderSupplier;
            // Loads the three type classes through the context class loader. Any loading failure
            // aborts construction through rethrow.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            HashSet typesValue = new HashSet();
            typesValue.add(Class.forName("io.vertx.core.eventbus.EventBus", true, cl));
            typesValue.add(Class.forName("io.vertx.core.metrics.Measured", true, cl));
            typesValue.add(Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(typesValue);
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    public String getIdentifier() {
        return "b95c9ed47c3d20c15152ded5b080534610a9fd5a";
    }

    public Object get() {
        return this;
    }

    public io.vertx.core.eventbus.EventBus create(CreationalContext creationalContext) {
        // A fresh CreationalContextImpl owned by this bean is passed, not the caller's context.
        // The returned object is cast to VertxProducer, so a declaring bean of another class fails
        // here.
        VertxProducer declaring = (VertxProducer) ((InjectableBean) this.declaringProviderSupplier.get()).get(new CreationalContextImpl(this));
        return declaring.eventbus();
    }

    public io.vertx.core.eventbus.EventBus get(CreationalContext creationalContext) {
        // Goes through the Singleton context, so every lookup in that context returns the same
        // EventBus.
        return (io.vertx.core.eventbus.EventBus) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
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
