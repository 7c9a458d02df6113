/*
 * Describes the application-scoped ConfigProducer bean to the container: its injectable types
 * (ConfigProducer, Serializable and Object), its scope and bean class, and how to build one.
 * create needs no dependencies and calls the no-argument constructor. get(CreationalContext) asks
 * the context of getScope() for the instance, so one instance is shared while that context is
 * active. The config producer-method beans in this package reach it through their declaring
 * supplier.
 */
package io.smallrye.config.inject;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

/** @see ConfigProducer */
public class ConfigProducer_Bean implements InjectableBean, Supplier {

    private final Set types;

    public ConfigProducer_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            HashSet typesValue = new HashSet();
            // Loaded with initialization through the context class loader. A missing class aborts
            // construction through rethrow.
            typesValue.add(Class.forName("io.smallrye.config.inject.ConfigProducer", true, cl));
            typesValue.add(Class.forName("java.io.Serializable", true, cl));
            typesValue.add(Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(typesValue);
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    public String getIdentifier() {
        return "bea4318a6f2b0d71e0898eb2bef25cd5560b90dd";
    }

    public Object get() {
        return this;
    }

    public ConfigProducer create(CreationalContext creationalContext) {
        // The creational context is ignored because ConfigProducer has no injected dependencies
        // here.
        return new ConfigProducer();
    }

    public ConfigProducer get(CreationalContext creationalContext) {
        // Uses getScope() rather than a literal, so the scope that is declared is the same one
        // that stores instances.
        return (ConfigProducer) Arc.container().getActiveContext(getScope()).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return ConfigProducer.class;
    }

    /**
     * Throws the Throwable unchanged; the unchecked cast spares the constructor a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
