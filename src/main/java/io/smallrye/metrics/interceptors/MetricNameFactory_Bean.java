/*
 * Registers MetricNameFactory as an application-scoped bean. The constructor resolves its types.
 * create() builds a new factory, and get(CreationalContext) returns the single instance kept by
 * the active application context. That shared instance serves as the declaring object for the
 * metricName producer bean.
 */
package io.smallrye.metrics.interceptors;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class MetricNameFactory_Bean implements InjectableBean, Supplier {

    /**
     * Lets any Throwable leave the constructor unchecked through a generic cast.
     */
    static private <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private final Set types;

    public MetricNameFactory_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            HashSet typesValue = new HashSet();
            typesValue.add(Class.forName("java.lang.Object", true, cl));
            // Loaded and initialised through the context class loader; a failure aborts
            // construction through rethrow.
            typesValue.add(Class.forName("io.smallrye.metrics.interceptors.MetricNameFactory", true, cl));
            this.types = Collections.unmodifiableSet(typesValue);
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    public String getIdentifier() {
        return "36c67140503b88e2efa7d2c0479c920be75d91bb";
    }

    public Object get() {
        return this;
    }

    public MetricNameFactory create(CreationalContext creationalContext) {
        // Called only by the application context when it has no instance yet; direct callers would
        // bypass the sharing.
        return new MetricNameFactory();
    }

    public MetricNameFactory get(CreationalContext creationalContext) {
        // Every lookup passes a new CreationalContextImpl, which the context uses only if it must
        // create the instance.
        return (MetricNameFactory) Arc.container().getActiveContext(getScope()).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return MetricNameFactory.class;
    }
}
