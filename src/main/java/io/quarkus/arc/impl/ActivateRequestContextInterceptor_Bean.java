/*
 * Describes ActivateRequestContextInterceptor to the container as an interceptor bound to
 * ActivateRequestContext, with priority 100 and only around-invoke interception. Instances are not
 * cached. get calls create every time, and when the creational context reports dependent instances
 * it records the new interceptor with its parent. intercept casts the instance it is given and
 * forwards the InvocationContext to aroundInvoke. The types exposed are the interceptor class and
 * Object.
 */
package io.quarkus.arc.impl;

import io.quarkus.arc.InjectableInterceptor;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.control.ActivateRequestContext;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.spi.InterceptionType;
import javax.enterprise.util.AnnotationLiteral;
import javax.interceptor.InvocationContext;

/** @see ActivateRequestContextInterceptor */
public class ActivateRequestContextInterceptor_Bean implements InjectableInterceptor, Supplier {

    private final Set types;

    private final Set bindings;

    public ActivateRequestContextInterceptor_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            HashSet typesValue = new HashSet();
            typesValue.add(Class.forName("io.quarkus.arc.impl.ActivateRequestContextInterceptor", true, cl));
            typesValue.add(Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(typesValue);
            HashSet bindingsValue = new HashSet();
            // An anonymous AnnotationLiteral subclass represents the member-less
            // ActivateRequestContext binding. AnnotationLiteral equality compares annotation type
            // and members, so this literal matches any use of that annotation.
            bindingsValue.add(new AnnotationLiteral<ActivateRequestContext>() {
            });
            this.bindings = Collections.unmodifiableSet(bindingsValue);
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    public String getIdentifier() {
        return "dbf1993ec212e2fe67e79bbe5aaa6fa38a029def";
    }

    public Object get() {
        return this;
    }

    /**
     * Each call builds a new interceptor with no injected state.
     */
    public ActivateRequestContextInterceptor create(CreationalContext creationalContext) {
        return new ActivateRequestContextInterceptor();
    }

    public ActivateRequestContextInterceptor get(CreationalContext creationalContext) {
        ActivateRequestContextInterceptor instance = this.create(creationalContext);
        // The cast requires the given context to be a CreationalContextImpl; any other
        // implementation throws here. When the context has no dependent instances, the interceptor
        // is returned without being attached to a parent.
        if (!((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            return instance;
        }
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        return ActivateRequestContextInterceptor.class;
    }

    public Set getInterceptorBindings() {
        return this.bindings;
    }

    /**
     * Returns false for every other interception type, so this interceptor offers only
     * around-invoke interception.
     */
    public boolean intercepts(InterceptionType type) {
        return type == InterceptionType.AROUND_INVOKE;
    }

    /**
     * The instance must be one produced by create, because it is cast to
     * ActivateRequestContextInterceptor before aroundInvoke is called.
     */
    public Object intercept(InterceptionType type, Object instance, InvocationContext ctx) throws Exception {
        return ((ActivateRequestContextInterceptor) instance).aroundInvoke(ctx);
    }

    /**
     * Orders this interceptor against others on the same method; interceptors with lower priority
     * values run first.
     */
    public int getPriority() {
        return 100;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
