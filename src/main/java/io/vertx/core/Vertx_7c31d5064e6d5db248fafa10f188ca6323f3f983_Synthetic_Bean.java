/*
 * Supplies the application's Vertx instance as a singleton bean of type Vertx. get hands the
 * lookup to the container's active Singleton context, which calls create only when it holds no
 * instance yet; create takes the object from a supplier stored in ArcRecorder.supplierMap under a
 * fixed key, so that supplier must be registered before the bean is first used.
 */
package io.vertx.core;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/**
 * @see io.quarkus.vertx.core.runtime.VertxCoreRecorder#configureVertx
 */
public class Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean implements InjectableBean, Supplier {

    static private <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private final Set types;

    public Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            HashSet typesValue = new HashSet();
            typesValue.add(Class.forName("io.vertx.core.Vertx", true, cl));
            this.types = Collections.unmodifiableSet(typesValue);
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    public String getIdentifier() {
        return "7c31d5064e6d5db248fafa10f188ca6323f3f983";
    }

    public Object get() {
        return this;
    }

    public Vertx create(CreationalContext creationalContext) {
        // The stored supplier is invoked on each create; keeping the result is left to the
        // singleton context.
        return (Vertx) ArcRecorder.supplierMap.get("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c").get();
    }

    public Vertx get(CreationalContext creationalContext) {
        // A fresh creational context is passed rather than the caller's, so the singleton's
        // lifetime is not tied to the requesting bean.
        return (Vertx) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return Vertx.class;
    }
}
