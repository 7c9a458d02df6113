/*
 * Describes to ArC an application-scoped bean produced by RouterProducer.produceRouter, typed as
 * Router and as Handler<HttpServerRequest>. get asks the active application context, which calls
 * create when it has no Router yet. create resolves the declaring RouterProducer through the
 * supplied declaring bean, using a creational context of its own, and returns the result of
 * produceRouter.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.vertx.ext.web.Router;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * @see RouterProducer#produceRouter
 */
public class RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_Bean implements InjectableBean, Supplier {

    static private <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private final Set types;

    private final Supplier declaringProviderSupplier;

    public RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_Bean(Supplier declaringProviderSupplier) {
        try {
            this.declaringProviderSupplier = declaringProviderSupplier;
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            HashSet typesValue = new HashSet();
            typesValue.add(Class.forName("io.vertx.ext.web.Router", true, cl));
            // The single type argument is put in an array for ParameterizedTypeImpl, which yields
            // Handler<HttpServerRequest> as a bean type.
            Type[] array = { Class.forName("io.vertx.core.http.HttpServerRequest", true, cl) };
            typesValue.add(new ParameterizedTypeImpl(Class.forName("io.vertx.core.Handler", true, cl), array));
            typesValue.add(Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(typesValue);
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    public String getIdentifier() {
        return "2f4cbcc73234827699a8552d22b09a89e86fc75b";
    }

    public Object get() {
        return this;
    }

    public Router create(CreationalContext creationalContext) {
        // The declaring RouterProducer is requested with a new context owned by this bean, not the
        // caller's creational context.
        RouterProducer declaring = (RouterProducer) ((InjectableBean) this.declaringProviderSupplier.get()).get(new CreationalContextImpl(this));
        return declaring.produceRouter();
    }

    public Router get(CreationalContext creationalContext) {
        // The application scope is named directly here and again in getScope, so the two must
        // agree.
        return (Router) Arc.container().getActiveContext(ApplicationScoped.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public InjectableBean getDeclaringBean() {
        return (InjectableBean) this.declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        return RouterProducer.class;
    }
}
