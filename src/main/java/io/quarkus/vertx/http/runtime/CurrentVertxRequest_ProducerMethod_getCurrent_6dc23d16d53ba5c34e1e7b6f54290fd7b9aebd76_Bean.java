/*
 * Describes to ArC a request-scoped bean of type RoutingContext that is produced by
 * CurrentVertxRequest.getCurrent. get asks the active request context, which calls create when it
 * holds no instance yet. create obtains the declaring CurrentVertxRequest through the declaring
 * bean supplier and returns what getCurrent gives at that moment.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.vertx.ext.web.RoutingContext;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * @see CurrentVertxRequest#getCurrent
 */
public class CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean implements InjectableBean, Supplier {

    static private <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private final Set types;

    private final Supplier declaringProviderSupplier;

    /**
     * The declaring bean supplier is kept and called only in create and getDeclaringBean, not
     * during construction.
     */
    public CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean(Supplier declaringProviderSupplier) {
        try {
            this.declaringProviderSupplier = declaringProviderSupplier;
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            HashSet typesValue = new HashSet();
            // The bean is typed as RoutingContext, not as CurrentVertxRequest, even though
            // getBeanClass reports CurrentVertxRequest.
            typesValue.add(Class.forName("io.vertx.ext.web.RoutingContext", true, cl));
            typesValue.add(Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(typesValue);
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    public String getIdentifier() {
        return "829d4c411ba464dc4404d780931853771c3a2740";
    }

    public Object get() {
        return this;
    }

    public RoutingContext create(CreationalContext creationalContext) {
        // The declaring instance is requested with a new context owned by this bean. When the
        // supplier yields CurrentVertxRequest_Bean, that call also goes through the request
        // context, so it returns the same request's object.
        CurrentVertxRequest declaring = (CurrentVertxRequest) ((InjectableBean) this.declaringProviderSupplier.get()).get(new CreationalContextImpl(this));
        return declaring.getCurrent();
    }

    public RoutingContext get(CreationalContext creationalContext) {
        // This lookup names RequestScoped directly, as getScope does. The two must be kept in
        // step.
        return (RoutingContext) Arc.container().getActiveContext(RequestScoped.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return RequestScoped.class;
    }

    public InjectableBean getDeclaringBean() {
        return (InjectableBean) this.declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        return CurrentVertxRequest.class;
    }
}
