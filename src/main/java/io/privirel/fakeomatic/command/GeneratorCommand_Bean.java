/*
 * Describes GeneratorCommand to the Arc container. The constructor fixes its bean types
 * (Callable<Integer>, Object and the class itself) and its qualifiers (the picocli top-command
 * literal and Any), so a lookup for the top command or for Callable<Integer> can match it. Every
 * get(CreationalContext) builds a new GeneratorCommand through create instead of consulting a
 * context. It links that instance to the parent creational context only when the context tracks
 * dependent instances.
 */
package io.privirel.fakeomatic.command;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.picocli.runtime.annotations.TopCommand_Shared_AnnotationLiteral;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;

public class GeneratorCommand_Bean implements InjectableBean, Supplier {

    /**
     * Same rethrow helper: lets any Throwable from the constructor leave unwrapped and undeclared.
     */
    static private <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private final Set types;

    private final Set qualifiers;

    public GeneratorCommand_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            HashSet typesValue = new HashSet();
            // The single type argument records the type as Callable<Integer> specifically, not as
            // an unparameterized Callable.
            Type[] array = { Class.forName("java.lang.Integer", true, cl) };
            typesValue.add(new ParameterizedTypeImpl(Class.forName("java.util.concurrent.Callable", true, cl), array));
            typesValue.add(Class.forName("java.lang.Object", true, cl));
            typesValue.add(Class.forName("io.privirel.fakeomatic.command.GeneratorCommand", true, cl));
            this.types = Collections.unmodifiableSet(typesValue);
            HashSet qualifiersValue = new HashSet();
            qualifiersValue.add(new TopCommand_Shared_AnnotationLiteral());
            qualifiersValue.add(Any.Literal.INSTANCE);
            this.qualifiers = Collections.unmodifiableSet(qualifiersValue);
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    public String getIdentifier() {
        return "eba2054832dd0485714dad9d5fd46ad672081390";
    }

    public Object get() {
        return this;
    }

    public GeneratorCommand create(CreationalContext creationalContext) {
        return new GeneratorCommand();
    }

    public GeneratorCommand get(CreationalContext creationalContext) {
        GeneratorCommand instance = this.create(creationalContext);
        // The cast means a creational context of any other class fails with ClassCastException.
        // With no dependents to track, the instance is returned unlinked; otherwise
        // addDependencyToParent registers it with the parent context first.
        if (!((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            return instance;
        }
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    public Set getTypes() {
        return this.types;
    }

    public Set getQualifiers() {
        return this.qualifiers;
    }

    public Class getBeanClass() {
        return GeneratorCommand.class;
    }
}
