/*
 * Lets the ArC container create CollectionTemplateExtensions as a bean, and reports its two bean
 * types. create calls the no-argument constructor. get has no scope lookup, so every call returns
 * a new instance. That instance is added to the parent creational context only when the context
 * already reports dependent instances.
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
 * @see CollectionTemplateExtensions
 */
public class CollectionTemplateExtensions_Bean implements InjectableBean, Supplier {

    /**
     * T is erased at runtime, so the cast does nothing and the throwable is thrown as it is,
     * checked exceptions included. The RuntimeException return type lets callers write throw
     * rethrow(e) so the compiler sees the branch end.
     */
    static private <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private final Set types;

    public CollectionTemplateExtensions_Bean() {
        try {
            // The thread's context class loader resolves the type names. A class that cannot be
            // found goes through rethrow, and the bean is never built.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            HashSet typesValue = new HashSet();
            typesValue.add(Class.forName("io.quarkus.qute.runtime.extensions.CollectionTemplateExtensions", true, cl));
            typesValue.add(Class.forName("java.lang.Object", true, cl));
            // Wrapped so the set returned by getTypes cannot be changed afterwards.
            this.types = Collections.unmodifiableSet(typesValue);
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    public String getIdentifier() {
        return "22e6f7557f9f88f33a6ff093bebe1f5c1640840a";
    }

    public Object get() {
        return this;
    }

    public CollectionTemplateExtensions create(CreationalContext creationalContext) {
        return new CollectionTemplateExtensions();
    }

    public CollectionTemplateExtensions get(CreationalContext creationalContext) {
        CollectionTemplateExtensions instance = this.create(creationalContext);
        // Casting to CreationalContextImpl requires ArC's own implementation. If there are no
        // dependent instances, nothing is recorded and the new object is returned as it is.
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
        return CollectionTemplateExtensions.class;
    }
}
