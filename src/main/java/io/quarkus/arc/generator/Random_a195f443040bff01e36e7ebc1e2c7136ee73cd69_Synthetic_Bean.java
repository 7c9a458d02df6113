/*
 * Describes a bean of type java.util.Random whose instances come from ConfigBeanCreator, which is
 * handed the caller's creational context and a parameter map naming "java.util.Random" as the
 * required type. The constructor resolves the type through the thread context class loader and
 * builds unmodifiable type and qualifier sets. Any failure during construction is rethrown
 * unchecked. Each get(context) call creates a fresh instance and registers it with the parent
 * context.
 */
package io.quarkus.arc.generator;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.runtime.ConfigBeanCreator;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

public class Random_a195f443040bff01e36e7ebc1e2c7136ee73cd69_Synthetic_Bean
        implements InjectableBean,
        Supplier {
    /**
     * Holds only the java.util.Random class, loaded and initialized through the thread context
     * class loader, so a loading failure surfaces from the constructor.
     */
    private final Set types;

    private final Set qualifiers;

    private final Map params;

    public Random_a195f443040bff01e36e7ebc1e2c7136ee73cd69_Synthetic_Bean() {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            HashSet typeSet = new HashSet();
            typeSet.add(Class.forName("java.util.Random", true, contextClassLoader));
            this.types = Collections.unmodifiableSet(typeSet);
            HashSet qualifierSet = new HashSet();
            // A ConfigProperty literal with this name and an empty default, together with Any,
            // forms the qualifiers matched against injection points.
            qualifierSet.add(new ConfigProperty_Shared_AnnotationLiteral(
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            qualifierSet.add(Any.Literal.INSTANCE);
            this.qualifiers = Collections.unmodifiableSet(qualifierSet);
            HashMap paramMap = new HashMap();
            paramMap.put("requiredType", "java.util.Random");
            // This map is not wrapped unmodifiable, and the same instance is passed to every
            // create call.
            this.params = paramMap;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public String getIdentifier() {
        return "a195f443040bff01e36e7ebc1e2c7136ee73cd69";
    }

    @Override
    public Object get() {
        // The Supplier view yields the bean object itself, not a Random instance.
        return this;
    }

    @Override
    public Random create(CreationalContext context) {
        return (Random) (new ConfigBeanCreator()).create(context, params);
    }

    @Override
    public Random get(CreationalContext context) {
        Random random = this.create(context);
        // Ties the new instance to the caller's context so it is released along with that context.
        CreationalContextImpl.addDependencyToParent(this, random, context);
        return random;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Set getQualifiers() {
        return qualifiers;
    }

    @Override
    public Class getBeanClass() {
        return Random.class;
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged; the
        // RuntimeException return type lets callers write "throw".
        throw (T) thrown;
    }
}
