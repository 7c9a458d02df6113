/*
 * Exposes NumberTemplateExtensions to the ArC container as a bean typed as that class and as
 * Object. create uses the no-argument constructor. get applies no scope, so each call produces a
 * new instance. The instance is recorded with the parent creational context only when that context
 * already has dependent instances.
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
 * @see NumberTemplateExtensions
 */
public class NumberTemplateExtensions_Bean implements InjectableBean, Supplier {

    /**
     * Rethrows any throwable unchanged, checked ones too, because the cast to T is erased. It is
     * declared to return RuntimeException so that throw rethrow(e) compiles as a terminal
     * statement.
     */
    static private <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private final Set types;

    public NumberTemplateExtensions_Bean() {
        try {
            // The names are resolved through the current thread's context class loader with static
            // initialization. A failure propagates through rethrow and stops construction.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            HashSet typesValue = new HashSet();
            typesValue.add(Class.forName("io.quarkus.qute.runtime.extensions.NumberTemplateExtensions", true, cl));
            typesValue.add(Class.forName("java.lang.Object", true, cl));
            // Unmodifiable, so the bean's reported types stay fixed after construction.
            this.types = Collections.unmodifiableSet(typesValue);
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    public String getIdentifier() {
        return "2b51adc9cd67a385ac5bb5d55b3a8034eaaa659a";
    }

    public Object get() {
        return this;
    }

    public NumberTemplateExtensions create(CreationalContext creationalContext) {
        return new NumberTemplateExtensions();
    }

    public NumberTemplateExtensions get(CreationalContext creationalContext) {
        NumberTemplateExtensions instance = this.create(creationalContext);
        // This requires ArC's CreationalContextImpl; another CreationalContext implementation
        // causes a ClassCastException. With no dependents, nothing is registered.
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
        return NumberTemplateExtensions.class;
    }
}
