/*
 * Registers RegisterSerializersAndDeserializersCustomizer as a singleton bean. The constructor
 * lists its injectable types, including ObjectMapperCustomizer, so the
 * Instance<ObjectMapperCustomizer> requested by the ObjectMapper producer bean can resolve to it.
 * create returns a new customizer with nothing to inject. get obtains the single instance from the
 * active Singleton context.
 */
package io.quarkus.jackson.customizer;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/** @see RegisterSerializersAndDeserializersCustomizer */
public class RegisterSerializersAndDeserializersCustomizer_Bean implements InjectableBean, Supplier {

    private final Set types;

    public RegisterSerializersAndDeserializersCustomizer_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            HashSet typesValue = new HashSet();
            typesValue.add(Class.forName("io.quarkus.jackson.customizer.RegisterSerializersAndDeserializersCustomizer", true, cl));
            typesValue.add(Class.forName("io.quarkus.jackson.ObjectMapperCustomizer", true, cl));
            // Comparable<ObjectMapperCustomizer> is stored as a ParameterizedTypeImpl rather than
            // a Class, so lookups for that exact generic type also match.
            typesValue.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, cl),
                    Class.forName("io.quarkus.jackson.ObjectMapperCustomizer", true, cl)));
            typesValue.add(Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(typesValue);
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    public String getIdentifier() {
        return "fa01c1511a5093e7091f7f1aaf486740f49a1ec2";
    }

    public Object get() {
        return this;
    }

    public RegisterSerializersAndDeserializersCustomizer create(CreationalContext creationalContext) {
        return new RegisterSerializersAndDeserializersCustomizer();
    }

    public RegisterSerializersAndDeserializersCustomizer get(CreationalContext creationalContext) {
        // The passed creationalContext is unused. A new CreationalContextImpl goes to the
        // Singleton context, which calls create only the first time.
        return (RegisterSerializersAndDeserializersCustomizer) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return RegisterSerializersAndDeserializersCustomizer.class;
    }

    /**
     * Rethrows the original Throwable as is, for example when a listed class cannot be loaded, so
     * construction fails with the real cause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
