/*
 * Creates the singleton TemplateProducer from an Engine and a QuteRecorder.QuteContext, both
 * reached through suppliers passed to the constructor. create resolves the Engine first, then the
 * context, each in a child of the caller's creational context, and hands both to the
 * TemplateProducer constructor. get goes through the active Singleton context, so this happens
 * once.
 */
package io.quarkus.qute.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.qute.Engine;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/**
 * @see TemplateProducer
 */
public class TemplateProducer_Bean implements InjectableBean, Supplier {

    static private <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private final Set types;

    // io.quarkus.qute.Engine
    private final Supplier injectProviderSupplier1;

    // io.quarkus.qute.runtime.QuteRecorder.QuteContext
    private final Supplier injectProviderSupplier2;

    /**
     * Suppliers must come in the order Engine, then QuteContext. Swapping them makes the casts in
     * create throw ClassCastException.
     */
    public TemplateProducer_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.injectProviderSupplier2 = injectProviderSupplier2;
            HashSet typesValue = new HashSet();
            typesValue.add(Class.forName("io.quarkus.qute.runtime.TemplateProducer", true, cl));
            typesValue.add(Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(typesValue);
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    public String getIdentifier() {
        return "b14657d670102a2cf49f762a10493797e72fb13b";
    }

    public Object get() {
        return this;
    }

    public TemplateProducer create(CreationalContext creationalContext) {
        // Each dependency is created in a child of the caller's context. An exception from either
        // provider propagates out of create, and no TemplateProducer is built.
        InjectableReferenceProvider provider1 = (InjectableReferenceProvider) injectProviderSupplier1.get();
        Object engine = provider1.get(CreationalContextImpl.child(provider1, creationalContext));
        InjectableReferenceProvider provider2 = (InjectableReferenceProvider) injectProviderSupplier2.get();
        Object context = provider2.get(CreationalContextImpl.child(provider2, creationalContext));
        return new TemplateProducer((Engine) engine, (QuteRecorder.QuteContext) context);
    }

    public TemplateProducer get(CreationalContext creationalContext) {
        // The caller's creationalContext is not used; the Singleton context gets a new
        // CreationalContextImpl for this bean.
        return (TemplateProducer) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return TemplateProducer.class;
    }
}
