/*
 * Describes ObjectMapperProducer as an application-scoped bean. The constructor records the types
 * it can be injected as, and create makes a plain new instance with no dependencies. get asks the
 * active application-scoped context for the shared instance, and that context calls create only
 * when it holds none yet. The object is its own Supplier, so other beans can hold it through
 * get().
 */
package io.quarkus.jackson;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

/** @see ObjectMapperProducer */
public class ObjectMapperProducer_Bean implements InjectableBean, Supplier {

    private final Set types;

    public ObjectMapperProducer_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            HashSet typesValue = new HashSet();
            // Class.forName with initialize=true also initializes each class, and a class the
            // context class loader cannot see aborts construction through rethrow.
            typesValue.add(Class.forName("io.quarkus.jackson.ObjectMapperProducer", true, cl));
            typesValue.add(Class.forName("java.lang.Object", true, cl));
            // Wrapped read-only so that callers of getTypes cannot change the bean's types.
            this.types = Collections.unmodifiableSet(typesValue);
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    public String getIdentifier() {
        return "7f01717766ad602cbb8025e03fed6aba9823b38b";
    }

    public Object get() {
        return this;
    }

    public ObjectMapperProducer create(CreationalContext creationalContext) {
        return new ObjectMapperProducer();
    }

    public ObjectMapperProducer get(CreationalContext creationalContext) {
        // The caller's creationalContext is not used; the context receives a new
        // CreationalContextImpl owned by this bean.
        return (ObjectMapperProducer) Arc.container().getActiveContext(getScope()).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return ObjectMapperProducer.class;
    }

    /**
     * Throws the given Throwable unchanged, even a checked ClassNotFoundException, because T is
     * inferred as unchecked at the call site. Declaring a RuntimeException return lets callers
     * write throw rethrow(e), so the final field needs no assignment on that path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
