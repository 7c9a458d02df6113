/*
 * Provides PicocliRunner, which can be injected as itself or as QuarkusApplication. create
 * resolves a CommandLine through the supplier passed to the constructor and wraps it in a new
 * PicocliRunner. No scoped context is used: each get runs create, so every request gets a new
 * runner.
 */
package io.quarkus.picocli.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

import picocli.CommandLine;

/** @see PicocliRunner */
public class PicocliRunner_Bean implements InjectableBean, Supplier {

    private final Set types;

    // picocli.CommandLine
    private final Supplier injectProviderSupplier1;

    public PicocliRunner_Bean(Supplier injectProviderSupplier1) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            HashSet typesValue = new HashSet();
            typesValue.add(Class.forName("io.quarkus.picocli.runtime.PicocliRunner", true, cl));
            typesValue.add(Class.forName("io.quarkus.runtime.QuarkusApplication", true, cl));
            typesValue.add(Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(typesValue);
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    public String getIdentifier() {
        return "8f32cf90528080349ad40145ca615a1937c9fed4";
    }

    public Object get() {
        return this;
    }

    public PicocliRunner create(CreationalContext creationalContext) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProviderSupplier1.get();
        // The CommandLine is resolved in a child of the caller's creational context, so it is
        // created as part of this runner's creation.
        CommandLine commandLine = (CommandLine) provider.get(CreationalContextImpl.child(provider, creationalContext));
        return new PicocliRunner(commandLine);
    }

    public PicocliRunner get(CreationalContext creationalContext) {
        PicocliRunner instance = this.create(creationalContext);
        // With no dependent instances in the context, the runner is returned directly; otherwise
        // addDependencyToParent records it with the parent. A context that is not a
        // CreationalContextImpl makes the cast throw.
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
        return PicocliRunner.class;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
