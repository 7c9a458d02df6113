/*
 * Describes MetricsInterceptor to the container as an interceptor with priority 1000, bound by the
 * MetricsBinding annotation on its class. Its only injected value is the MetricRegistry from the
 * supplier passed in. Each create() builds a new interceptor around that registry. get() returns a
 * fresh instance and records it with the parent context when that context already tracks
 * dependents. It claims only around-construct interception, which intercept() hands to metrics().
 */
package io.smallrye.metrics.interceptors;

import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.spi.InterceptionType;
import javax.interceptor.InvocationContext;

import org.eclipse.microprofile.metrics.MetricRegistry;

/** @see MetricsInterceptor */
public class MetricsInterceptor_Bean implements InjectableInterceptor, Supplier {

    /**
     * Rethrows any Throwable unchecked, so checked reflection errors pass out of the constructor
     * unchanged.
     */
    static private <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private final Set types;

    /**
     * One-element unmodifiable set holding the MetricsBinding annotation instance taken from the
     * interceptor class.
     */
    private final Set bindings;

    // org.eclipse.microprofile.metrics.MetricRegistry
    private final Supplier injectProviderSupplier1;

    /**
     * Unlike the other metric interceptors, this one needs no intercepted-bean metadata, so only
     * one supplier is kept.
     */
    public MetricsInterceptor_Bean(Supplier injectProviderSupplier1) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            HashSet typesValue = new HashSet();
            typesValue.add(Class.forName("java.lang.Object", true, cl));
            typesValue.add(Class.forName("io.smallrye.metrics.interceptors.MetricsInterceptor", true, cl));
            this.types = Collections.unmodifiableSet(typesValue);
            HashSet bindingsValue = new HashSet();
            // the interceptor binding as declared on the interceptor class (its members are all @Nonbinding)
            bindingsValue.add(MetricsInterceptor.class.getAnnotation(MetricsBinding.class));
            this.bindings = Collections.unmodifiableSet(bindingsValue);
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    public String getIdentifier() {
        return "8dcd5740199c321f0598d50a260df41daeb95dd6";
    }

    public Object get() {
        return this;
    }

    public MetricsInterceptor create(CreationalContext creationalContext) {
        InjectableReferenceProvider provider1 = (InjectableReferenceProvider) injectProviderSupplier1.get();
        // A child context makes anything created for the registry reference depend on this
        // interceptor's context.
        MetricRegistry registry = (MetricRegistry) provider1.get(CreationalContextImpl.child(provider1, creationalContext));
        return new MetricsInterceptor(registry);
    }

    public MetricsInterceptor get(CreationalContext creationalContext) {
        // No scope caching; each call builds its own interceptor.
        MetricsInterceptor instance = this.create(creationalContext);
        // The cast assumes a CreationalContextImpl; another implementation would throw
        // ClassCastException.
        if (!((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            return instance;
        }
        // Linking to the parent ensures the interceptor is destroyed together with the object it
        // belongs to.
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        return MetricsInterceptor.class;
    }

    public int getPriority() {
        // 1000 is lower than the 1010 used by the other metric interceptors, so this one is called
        // before them on the same target.
        return 1000;
    }

    public Set getInterceptorBindings() {
        return this.bindings;
    }

    public boolean intercepts(InterceptionType type) {
        // Only construction is intercepted; business method calls never reach this interceptor.
        return type == InterceptionType.AROUND_CONSTRUCT;
    }

    public Object intercept(InterceptionType type, Object instance, InvocationContext context) throws Exception {
        if (type == InterceptionType.AROUND_CONSTRUCT) {
            return ((MetricsInterceptor) instance).metrics(context);
        }
        // Unreachable for the types claimed above; any other type would just continue the chain.
        return context.proceed();
    }
}
