/*
 * Observer that calls VertxProducer.undeployVerticles when the application context's
 * BeforeDestroyed event fires. On each notify it resolves the declaring bean, a BeanManager and a
 * Mutiny Vertx through suppliers. It passes the event payload with both arguments to that method,
 * then releases the objects created for the injected arguments.
 */
package io.quarkus.vertx.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.BeanManagerProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;

import java.util.Collections;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.BeforeDestroyed;
import javax.enterprise.inject.spi.BeanManager;
import javax.enterprise.inject.spi.EventContext;

/**
 * @see VertxProducer#undeployVerticles
 */
public class VertxProducer_Observer_undeployVerticles_6c35d3711ebba9d08b6c8e00b1efff20d3c04de0 implements InjectableObserverMethod {

    private final Supplier declaringProviderSupplier;

    private final Supplier injectProviderSupplier1;

    private final Supplier injectProviderSupplier2;

    private final Set observedQualifiers;

    public VertxProducer_Observer_undeployVerticles_6c35d3711ebba9d08b6c8e00b1efff20d3c04de0(Supplier declaringProviderSupplier, Supplier injectProviderSupplier2) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        // The BeanManager argument has no constructor parameter; a fixed BeanManagerProvider
        // always supplies it.
        this.injectProviderSupplier1 = new FixedValueSupplier(new BeanManagerProvider());
        this.injectProviderSupplier2 = injectProviderSupplier2;
        // Only events with the @BeforeDestroyed(ApplicationScoped.class) qualifier reach notify;
        // the observed type is Object, so any payload with that qualifier matches.
        this.observedQualifiers = Collections.singleton(BeforeDestroyed.Literal.APPLICATION);
    }

    public Class getBeanClass() {
        return VertxProducer.class;
    }

    public Class getObservedType() {
        return Object.class;
    }

    public Set getObservedQualifiers() {
        return this.observedQualifiers;
    }

    public void notify(EventContext eventContext) {
        // Parent context for both injected arguments; each child() context below hangs off it, so
        // one release call covers both.
        CreationalContextImpl creationalContext = new CreationalContextImpl(null);
        InjectableBean declaringBean = (InjectableBean) this.declaringProviderSupplier.get();
        // The declaring instance gets its own context, separate from the parent, so the release
        // below does not cover it.
        VertxProducer declaring = (VertxProducer) declaringBean.get(new CreationalContextImpl(declaringBean));
        InjectableReferenceProvider provider = (InjectableReferenceProvider) this.injectProviderSupplier1.get();
        BeanManager beanManager = (BeanManager) provider.get(CreationalContextImpl.child(provider, creationalContext));
        provider = (InjectableReferenceProvider) this.injectProviderSupplier2.get();
        io.vertx.mutiny.core.Vertx mutiny = (io.vertx.mutiny.core.Vertx) provider.get(CreationalContextImpl.child(provider, creationalContext));
        declaring.undeployVerticles(eventContext.getEvent(), beanManager, mutiny);
        creationalContext.release();
    }
}
