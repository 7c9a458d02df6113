/*
 * Builds LifecycleEventRunner instances whose startup and shutdown fields are CDI Event objects
 * for StartupEvent and ShutdownEvent. Both event providers are made once in the constructor, each
 * with an empty qualifier set, and are wrapped in FixedValueSupplier so every create reuses them.
 * No scope context is involved: get calls create directly, so each caller gets its own runner.
 * When the creational context reports dependent instances, the new runner is attached to its
 * parent. The types exposed are LifecycleEventRunner and Object.
 */
package io.quarkus.arc.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.runtime.ShutdownEvent;
import io.quarkus.runtime.StartupEvent;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.event.Event;

/** @see LifecycleEventRunner */
public class LifecycleEventRunner_Bean implements InjectableBean, Supplier {

    private final Set types;

    // javax.enterprise.event.Event<io.quarkus.runtime.StartupEvent>
    private final Supplier injectProviderSupplier1;

    // javax.enterprise.event.Event<io.quarkus.runtime.ShutdownEvent>
    private final Supplier injectProviderSupplier2;

    public LifecycleEventRunner_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // EventImpl adds @Any to the qualifier set it is given, so it must be mutable
            this.injectProviderSupplier1 = new FixedValueSupplier(
                    new EventProvider(Class.forName("io.quarkus.runtime.StartupEvent", true, cl), new HashSet()));
            // The shutdown provider is built the same way as the startup one, with its own fresh
            // set, so the two providers never share a qualifier set.
            this.injectProviderSupplier2 = new FixedValueSupplier(
                    new EventProvider(Class.forName("io.quarkus.runtime.ShutdownEvent", true, cl), new HashSet()));
            HashSet typesValue = new HashSet();
            typesValue.add(Class.forName("io.quarkus.arc.runtime.LifecycleEventRunner", true, cl));
            typesValue.add(Class.forName("java.lang.Object", true, cl));
            // The unmodifiable view keeps callers of getTypes from changing the exposed types.
            this.types = Collections.unmodifiableSet(typesValue);
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    public String getIdentifier() {
        return "12fc2402a40566a35aaf6bd0cacea9be4bc27e02";
    }

    public Object get() {
        return this;
    }

    public LifecycleEventRunner create(CreationalContext creationalContext) {
        // The runner is made with its no-argument constructor and its events are set afterwards,
        // so its fields are null until create finishes.
        LifecycleEventRunner instance = new LifecycleEventRunner();
        InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProviderSupplier1.get();
        // The generic cast is not checked at runtime. Reading supplier 1 here and supplier 2 below
        // is what pairs each field with its event type.
        instance.startup = (Event<StartupEvent>) provider.get(CreationalContextImpl.child(provider, creationalContext));
        provider = (InjectableReferenceProvider) injectProviderSupplier2.get();
        instance.shutdown = (Event<ShutdownEvent>) provider.get(CreationalContextImpl.child(provider, creationalContext));
        return instance;
    }

    public LifecycleEventRunner get(CreationalContext creationalContext) {
        // Every call yields a new runner. If hasDependentInstances is false the runner is returned
        // untracked; otherwise it is registered with the parent context.
        LifecycleEventRunner instance = this.create(creationalContext);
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
        return LifecycleEventRunner.class;
    }

    /**
     * Throws any Throwable unchecked, since the cast to T is erased. The RuntimeException return
     * type only lets the constructor write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
