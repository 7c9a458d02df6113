/*
 * Registers MetricsRequestHandler as an application-scoped bean. The constructor loads its two
 * bean types. create() builds the handler with its no-argument constructor. get(CreationalContext)
 * returns the instance held by the active application context, which invokes create() only when it
 * holds none yet.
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

/** Looked up by io.quarkus.smallrye.metrics.runtime.SmallRyeMetricsHandler (CDI.current()) for each /metrics request. */
public class MetricsRequestHandler_Bean implements InjectableBean, Supplier {

    /**
     * Lets any Throwable, checked or not, escape the constructor unchanged via an unchecked
     * generic cast.
     */
    static private <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private final Set types;

    public MetricsRequestHandler_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            HashSet typesValue = new HashSet();
            typesValue.add(Class.forName("java.lang.Object", true, cl));
            // Loaded and initialised with the context class loader; failure here stops the bean
            // from being constructed.
            typesValue.add(Class.forName("io.smallrye.metrics.MetricsRequestHandler", true, cl));
            this.types = Collections.unmodifiableSet(typesValue);
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    public String getIdentifier() {
        return "c4545b33a630ce40454cc84d695377d06116d6b1";
    }

    public Object get() {
        return this;
    }

    public MetricsRequestHandler create(CreationalContext creationalContext) {
        // Builds a new handler on every call; sharing comes only from get(CreationalContext),
        // which caches through the scope.
        return new MetricsRequestHandler();
    }

    public MetricsRequestHandler get(CreationalContext creationalContext) {
        // Each lookup builds its own CreationalContextImpl; the application context uses it only
        // when it must call create().
        return (MetricsRequestHandler) Arc.container().getActiveContext(getScope()).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return MetricsRequestHandler.class;
    }
}
