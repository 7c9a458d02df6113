/*
 * Describes to the container a singleton bean whose value, an axle EventBus, comes from calling
 * axleEventBus on a VertxProducer with an injected axle Vertx. The container reaches create only
 * through the Singleton context in get(CreationalContext), so the producer method runs once per
 * context instance. create first gets the declaring VertxProducer from the bean behind
 * declaringProviderSupplier, then resolves the Vertx argument through injectProviderSupplier1 and
 * passes it on. getTypes lists the three types the result can be injected as.
 */
package io.quarkus.vertx.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/**
 * @see VertxProducer#axleEventBus
 */
public class VertxProducer_ProducerMethod_axleEventBus_22e5199cb197241a6ed9918c5c1fb778c137058b_Bean implements InjectableBean, Supplier {

    /**
     * Passes a checked failure from Class.forName out of the constructor unchanged, without
     * wrapping or declaring it.
     */
    static private <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private final Set types;

    /**
     * Yields the bean that owns the producer method. It is read on each call rather than at
     * construction, so that bean only has to exist by the time create or getDeclaringBean runs.
     */
    private final Supplier declaringProviderSupplier;

    /**
     * Yields the provider for the producer method's single axle Vertx parameter.
     */
    private final Supplier injectProviderSupplier1;

    public VertxProducer_ProducerMethod_axleEventBus_22e5199cb197241a6ed9918c5c1fb778c137058b_Bean(Supplier declaringProviderSupplier, Supplier injectProviderSupplier1) {
        try {
            this.declaringProviderSupplier = declaringProviderSupplier;
            this.injectProviderSupplier1 = injectProviderSupplier1;
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            HashSet typesValue = new HashSet();
            typesValue.add(Class.forName("io.vertx.axle.core.eventbus.EventBus", true, cl));
            typesValue.add(Class.forName("io.vertx.axle.core.metrics.Measured", true, cl));
            typesValue.add(Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(typesValue);
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    public String getIdentifier() {
        return "c7faeb8315341d07043744c0aecc568677ecad64";
    }

    public Object get() {
        return this;
    }

    public io.vertx.axle.core.eventbus.EventBus create(CreationalContext creationalContext) {
        // The declaring instance is fetched with a fresh context owned by this bean, not the
        // caller's. When the supplier yields VertxProducer_Bean, its application scope makes this
        // return the shared producer.
        VertxProducer declaring = (VertxProducer) ((InjectableBean) this.declaringProviderSupplier.get()).get(new CreationalContextImpl(this));
        InjectableReferenceProvider provider = (InjectableReferenceProvider) this.injectProviderSupplier1.get();
        // The argument gets a child of the caller's context, unlike the declaring instance above.
        // The cast fails with ClassCastException if the provider yields another type.
        io.vertx.axle.core.Vertx param = (io.vertx.axle.core.Vertx) provider.get(CreationalContextImpl.child(provider, creationalContext));
        return declaring.axleEventBus(param);
    }

    public io.vertx.axle.core.eventbus.EventBus get(CreationalContext creationalContext) {
        // Looked up in the Singleton context; create runs only when that context has no EventBus
        // for this bean yet.
        return (io.vertx.axle.core.eventbus.EventBus) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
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
