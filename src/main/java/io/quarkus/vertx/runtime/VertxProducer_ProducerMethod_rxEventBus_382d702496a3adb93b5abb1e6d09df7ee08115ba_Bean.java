/*
 * Describes to the container a singleton bean whose value, an RxJava EventBus from
 * io.vertx.reactivex, comes from calling rxEventBus on a VertxProducer with an injected reactivex
 * Vertx. get(CreationalContext) defers to the Singleton context, which calls create only when it
 * holds no instance yet. create fetches the declaring VertxProducer through
 * declaringProviderSupplier, resolves the Vertx argument through injectProviderSupplier1, then
 * calls the producer method. The result can be injected as reactivex EventBus, reactivex Measured
 * or Object.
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
 * @see VertxProducer#rxEventBus
 */
public class VertxProducer_ProducerMethod_rxEventBus_382d702496a3adb93b5abb1e6d09df7ee08115ba_Bean implements InjectableBean, Supplier {

    /**
     * Lets checked exceptions from Class.forName leave the constructor as they are, with no
     * wrapping and no throws clause.
     */
    static private <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private final Set types;

    /**
     * Yields the VertxProducer bean that declares rxEventBus. It is read lazily in create and
     * getDeclaringBean.
     */
    private final Supplier declaringProviderSupplier;

    /**
     * Yields the provider for the rxEventBus parameter, a reactivex Vertx.
     */
    private final Supplier injectProviderSupplier1;

    public VertxProducer_ProducerMethod_rxEventBus_382d702496a3adb93b5abb1e6d09df7ee08115ba_Bean(Supplier declaringProviderSupplier, Supplier injectProviderSupplier1) {
        try {
            this.declaringProviderSupplier = declaringProviderSupplier;
            this.injectProviderSupplier1 = injectProviderSupplier1;
            // All three type classes must be loadable through the context class loader of the
            // constructing thread.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            HashSet typesValue = new HashSet();
            typesValue.add(Class.forName("io.vertx.reactivex.core.eventbus.EventBus", true, cl));
            typesValue.add(Class.forName("io.vertx.reactivex.core.metrics.Measured", true, cl));
            typesValue.add(Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(typesValue);
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    public String getIdentifier() {
        return "2eddcd9cdca607d5b60f12ba657bbe9cb9252059";
    }

    public Object get() {
        return this;
    }

    public io.vertx.reactivex.core.eventbus.EventBus create(CreationalContext creationalContext) {
        // The declaring producer gets its own new context owned by this bean, so it does not
        // depend on the caller's context.
        VertxProducer declaring = (VertxProducer) ((InjectableBean) this.declaringProviderSupplier.get()).get(new CreationalContextImpl(this));
        InjectableReferenceProvider provider = (InjectableReferenceProvider) this.injectProviderSupplier1.get();
        // Only the argument is resolved under a child of the caller's creational context. The cast
        // to the reactivex Vertx type fails if the provider yields something else.
        io.vertx.reactivex.core.Vertx param = (io.vertx.reactivex.core.Vertx) provider.get(CreationalContextImpl.child(provider, creationalContext));
        return declaring.rxEventBus(param);
    }

    public io.vertx.reactivex.core.eventbus.EventBus get(CreationalContext creationalContext) {
        // The Singleton context returns its cached EventBus if present. Otherwise it calls create
        // once and keeps the result.
        return (io.vertx.reactivex.core.eventbus.EventBus) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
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
