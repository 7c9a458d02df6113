/*
 * Exposes the result of MetricNameFactory.metricName(BeanManager) as an application-scoped
 * MetricName bean. The declaring factory bean arrives through a supplier. The BeanManager comes
 * from a fixed supplier of the built-in provider made in the constructor. create() fetches the
 * factory instance, obtains the BeanManager under a child context, and passes it to the producer.
 * get(CreationalContext) goes through the active application context, so the producer runs once
 * per context.
 */
package io.smallrye.metrics.interceptors;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.BeanManagerProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.spi.BeanManager;

/** @see MetricNameFactory#metricName(BeanManager) */
public class MetricNameFactory_ProducerMethod_metricName_75eed827f480e60dbfa390264b4c5c60dc12bde0_Bean
        implements InjectableBean, Supplier {

    /**
     * Rethrows any Throwable unchecked so the constructor can fail with the original exception.
     */
    static private <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private final Set types;

    /**
     * Yields the MetricNameFactory bean; consulted in create() and getDeclaringBean on each call.
     */
    private final Supplier declaringProviderSupplier;

    // javax.enterprise.inject.spi.BeanManager (built-in bean)
    private final Supplier injectProviderSupplier1;

    public MetricNameFactory_ProducerMethod_metricName_75eed827f480e60dbfa390264b4c5c60dc12bde0_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            // The BeanManager provider is built once and wrapped, so each create() call uses the
            // same provider object.
            this.injectProviderSupplier1 = new FixedValueSupplier(new BeanManagerProvider());
            HashSet typesValue = new HashSet();
            typesValue.add(Class.forName("java.lang.Object", true, cl));
            // Only Object and MetricName are bean types; no qualifiers are declared by this class.
            typesValue.add(Class.forName("io.smallrye.metrics.interceptors.MetricName", true, cl));
            this.types = Collections.unmodifiableSet(typesValue);
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    public String getIdentifier() {
        return "5d7a0ca98f2c6c82ee679397e0f5068453bbe3d4";
    }

    public Object get() {
        return this;
    }

    public MetricName create(CreationalContext creationalContext) {
        // The factory gets a fresh context of its own, not a child of creationalContext, so the
        // shared factory is not owned by the produced MetricName.
        MetricNameFactory declaring = (MetricNameFactory) ((InjectableBean) declaringProviderSupplier.get()).get(new CreationalContextImpl(this));
        InjectableReferenceProvider provider1 = (InjectableReferenceProvider) injectProviderSupplier1.get();
        // The child context makes anything the provider creates depend on the MetricName's
        // context.
        BeanManager manager = (BeanManager) provider1.get(CreationalContextImpl.child(provider1, creationalContext));
        return declaring.metricName(manager);
    }

    public MetricName get(CreationalContext creationalContext) {
        // Cached by the application context, so all injection points share the one MetricName that
        // create() returned.
        return (MetricName) Arc.container().getActiveContext(getScope()).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public InjectableBean getDeclaringBean() {
        // Resolved from the supplier each time, matching the bean that create() uses.
        return (InjectableBean) declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        return MetricNameFactory.class;
    }
}
