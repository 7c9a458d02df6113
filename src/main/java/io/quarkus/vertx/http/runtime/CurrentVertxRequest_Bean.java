/*
 * Describes to the ArC container the request-scoped CurrentVertxRequest bean. create calls the
 * no-argument constructor. get asks the active request context for the instance, so callers within
 * one request share one object, and the context calls create when it has none yet.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

public class CurrentVertxRequest_Bean implements InjectableBean, Supplier {

    static private <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private final Set types;

    /**
     * Resolves the bean types through the context class loader. A lookup failure is rethrown as it
     * is and stops construction.
     */
    public CurrentVertxRequest_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            HashSet typesValue = new HashSet();
            typesValue.add(Class.forName("io.quarkus.vertx.http.runtime.CurrentVertxRequest", true, cl));
            typesValue.add(Class.forName("java.lang.Object", true, cl));
            // Made unmodifiable so getTypes cannot be used to change the reported types.
            this.types = Collections.unmodifiableSet(typesValue);
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    public String getIdentifier() {
        return "9260aa608251c44230eeb9b234f605844a7622bf";
    }

    public Object get() {
        return this;
    }

    public CurrentVertxRequest create(CreationalContext creationalContext) {
        return new CurrentVertxRequest();
    }

    public CurrentVertxRequest get(CreationalContext creationalContext) {
        // The scope is named here directly as RequestScoped rather than taken from getScope.
        // Changing the scope means changing both places.
        return (CurrentVertxRequest) Arc.container().getActiveContext(RequestScoped.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return RequestScoped.class;
    }

    public Class getBeanClass() {
        return CurrentVertxRequest.class;
    }
}
