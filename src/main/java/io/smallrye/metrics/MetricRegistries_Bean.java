/*
 * Registers MetricRegistries with the ArC container as an application-scoped bean. The constructor
 * resolves the bean types once. get(CreationalContext) asks the active application context for the
 * shared instance, and that context calls create() only when it holds none yet. destroy runs the
 * instance's cleanup and then releases its creational context. get() with no argument returns the
 * bean object itself, so it can be passed around as a Supplier of this bean.
 */
package io.smallrye.metrics;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class MetricRegistries_Bean implements InjectableBean, Supplier {

    /**
     * Throws any Throwable without declaring it; the unchecked cast to T lets checked exceptions
     * escape the constructor unchanged, and the RuntimeException return type lets callers write
     * "throw rethrow(e)" so the compiler sees the branch end.
     */
    static private <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Unmodifiable set of the bean's types, filled once in the constructor and returned as-is by
     * getTypes.
     */
    private final Set types;

    public MetricRegistries_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            HashSet typesValue = new HashSet();
            // Classes are loaded and initialised through the thread context class loader; a
            // missing class lands in the catch below and is rethrown as it is.
            typesValue.add(Class.forName("java.lang.Object", true, cl));
            typesValue.add(Class.forName("io.smallrye.metrics.MetricRegistries", true, cl));
            this.types = Collections.unmodifiableSet(typesValue);
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    public String getIdentifier() {
        return "4aacb8cab9d6c20d9246f5a766e838cd123d848b";
    }

    public Object get() {
        return this;
    }

    public MetricRegistries create(CreationalContext creationalContext) {
        return new MetricRegistries();
    }

    public MetricRegistries get(CreationalContext creationalContext) {
        // Goes through the application context rather than calling create() directly, so every
        // caller shares one instance per active context.
        return (MetricRegistries) Arc.container().getActiveContext(getScope()).get(this, new CreationalContextImpl(this));
    }

    /** Runs the @PreDestroy callback {@link MetricRegistries#cleanUp()}. */
    public void destroy(Object instance, CreationalContext creationalContext) {
        ((MetricRegistries) instance).cleanUp();
        // Released only after cleanUp has run, so any dependent objects tracked by the context are
        // freed after the instance has finished with them.
        creationalContext.release();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return MetricRegistries.class;
    }
}
