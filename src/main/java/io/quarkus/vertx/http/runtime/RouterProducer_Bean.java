/*
 * Describes to the ArC container the singleton RouterProducer bean. create uses the no-argument
 * constructor. get goes through the active Singleton context, which keeps one instance and calls
 * create only when none exists yet.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class RouterProducer_Bean implements InjectableBean, Supplier {

    static private <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private final Set types;

    public RouterProducer_Bean() {
        try {
            // Types are resolved with the thread's context class loader. A failure is rethrown
            // unchecked and aborts construction.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            HashSet typesValue = new HashSet();
            typesValue.add(Class.forName("io.quarkus.vertx.http.runtime.RouterProducer", true, cl));
            typesValue.add(Class.forName("java.lang.Object", true, cl));
            // Unmodifiable, so the reported types cannot change after construction.
            this.types = Collections.unmodifiableSet(typesValue);
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    public String getIdentifier() {
        return "9668042d4e9a29d5b4421f8667371f65e67c4c7a";
    }

    public Object get() {
        return this;
    }

    public RouterProducer create(CreationalContext creationalContext) {
        return new RouterProducer();
    }

    public RouterProducer get(CreationalContext creationalContext) {
        // The scope is passed here as Singleton.class, matching getScope. Changing one of them
        // requires changing the other.
        return (RouterProducer) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return RouterProducer.class;
    }
}
