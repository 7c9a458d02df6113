/*
 * Registers MapTemplateExtensions as a bean with the ArC container, using the class itself and
 * Object as its types. create builds a new instance with the no-argument constructor each time.
 * get applies no scope, so each call yields a new object. The object is linked to the parent
 * creational context only when that context reports dependent instances.
 */
package io.quarkus.qute.runtime.extensions;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

/**
 * @see MapTemplateExtensions
 */
public class MapTemplateExtensions_Bean implements InjectableBean, Supplier {

    /**
     * Throws the given throwable without wrapping it. The generic cast is erased, so checked
     * exceptions pass through undeclared.
     */
    static private <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private final Set types;

    public MapTemplateExtensions_Bean() {
        try {
            // Types are resolved with initialization through the context class loader. A lookup
            // failure reaches rethrow and ends construction.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            HashSet typesValue = new HashSet();
            typesValue.add(Class.forName("io.quarkus.qute.runtime.extensions.MapTemplateExtensions", true, cl));
            typesValue.add(Class.forName("java.lang.Object", true, cl));
            // Keeps an unmodifiable view of the types, so getTypes never exposes a changeable set.
            this.types = Collections.unmodifiableSet(typesValue);
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    public String getIdentifier() {
        return "c8ee672944d6899e4e337112e137c53907649264";
    }

    public Object get() {
        return this;
    }

    public MapTemplateExtensions create(CreationalContext creationalContext) {
        return new MapTemplateExtensions();
    }

    public MapTemplateExtensions get(CreationalContext creationalContext) {
        MapTemplateExtensions instance = this.create(creationalContext);
        // This cast needs ArC's CreationalContextImpl. When no dependents are reported, the
        // instance is not registered anywhere.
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
        return MapTemplateExtensions.class;
    }
}
