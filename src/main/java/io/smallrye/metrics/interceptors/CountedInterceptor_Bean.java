/*
 * Describes CountedInterceptor to the container as an interceptor with priority 1010, bound by the
 * Counted annotation on its class. create() injects the intercepted bean's Bean metadata, from a
 * fixed supplier built here, and the MetricRegistry, from the supplier given to the constructor.
 * It then builds a new CountedInterceptor from both. get() creates a fresh instance on every call
 * and links it to the parent creational context when that context tracks dependents. intercept()
 * routes around-construct calls to countedConstructor and around-invoke calls to countedMethod.
 */
package io.smallrye.metrics.interceptors;

import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InterceptedBeanMetadataProvider;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.spi.Bean;
import javax.enterprise.inject.spi.InterceptionType;
import javax.interceptor.InvocationContext;

import org.eclipse.microprofile.metrics.MetricRegistry;
import org.eclipse.microprofile.metrics.annotation.Counted;

/** @see CountedInterceptor */
public class CountedInterceptor_Bean implements InjectableInterceptor, Supplier {

    /**
     * Rethrows any Throwable unchecked through a generic cast, so the constructor can surface
     * checked reflection errors as they are.
     */
    static private <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private final Set types;

    /**
     * One-element unmodifiable set holding the Counted annotation instance read from the
     * interceptor class.
     */
    private final Set bindings;

    // @Intercepted javax.enterprise.inject.spi.Bean<?>
    private final Supplier injectProviderSupplier1;

    // org.eclipse.microprofile.metrics.MetricRegistry
    private final Supplier injectProviderSupplier2;

    public CountedInterceptor_Bean(Supplier injectProviderSupplier2) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // The metadata provider is made once here and wrapped so every create() call shares
            // it; only the registry supplier comes from outside.
            this.injectProviderSupplier1 = new FixedValueSupplier(new InterceptedBeanMetadataProvider());
            this.injectProviderSupplier2 = injectProviderSupplier2;
            HashSet typesValue = new HashSet();
            typesValue.add(Class.forName("java.lang.Object", true, cl));
            typesValue.add(Class.forName("io.smallrye.metrics.interceptors.CountedInterceptor", true, cl));
            this.types = Collections.unmodifiableSet(typesValue);
            HashSet bindingsValue = new HashSet();
            // the interceptor binding as declared on the interceptor class (its members are all @Nonbinding)
            bindingsValue.add(CountedInterceptor.class.getAnnotation(Counted.class));
            this.bindings = Collections.unmodifiableSet(bindingsValue);
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    public String getIdentifier() {
        return "6f7f60318b9176f7a2951862207da11ad54a8ec7";
    }

    public Object get() {
        return this;
    }

    public CountedInterceptor create(CreationalContext creationalContext) {
        InjectableReferenceProvider provider1 = (InjectableReferenceProvider) injectProviderSupplier1.get();
        // The child context makes any objects created by the provider depend on the interceptor's
        // context, so they are released with it.
        Bean bean = (Bean) provider1.get(CreationalContextImpl.child(provider1, creationalContext));
        InjectableReferenceProvider provider2 = (InjectableReferenceProvider) injectProviderSupplier2.get();
        // A new registry reference is looked up per create(), under a child context of its own.
        MetricRegistry registry = (MetricRegistry) provider2.get(CreationalContextImpl.child(provider2, creationalContext));
        return new CountedInterceptor(bean, registry);
    }

    public CountedInterceptor get(CreationalContext creationalContext) {
        // No scope caching: each request for the interceptor yields a new instance.
        CountedInterceptor instance = this.create(creationalContext);
        // Casts to CreationalContextImpl; a different CreationalContext implementation would cause
        // a ClassCastException here.
        if (!((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            return instance;
        }
        // Attaches the instance to the parent context so it is destroyed together with the object
        // it was created for.
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        return CountedInterceptor.class;
    }

    public int getPriority() {
        // Same priority as the other metric interceptors and above MetricsInterceptor's 1000, so
        // it is called after that one on a shared target.
        return 1010;
    }

    public Set getInterceptorBindings() {
        return this.bindings;
    }

    public boolean intercepts(InterceptionType type) {
        // Constructors and business methods are both intercepted; other interception types are not
        // requested.
        return type == InterceptionType.AROUND_CONSTRUCT || type == InterceptionType.AROUND_INVOKE;
    }

    public Object intercept(InterceptionType type, Object instance, InvocationContext context) throws Exception {
        if (type == InterceptionType.AROUND_CONSTRUCT) {
            return ((CountedInterceptor) instance).countedConstructor(context);
        }
        if (type == InterceptionType.AROUND_INVOKE) {
            return ((CountedInterceptor) instance).countedMethod(context);
        }
        // Any type other than the two handled above just proceeds down the chain.
        return context.proceed();
    }
}
