/*
 * Describes to the Arc container a singleton EventLoopGroup qualified with MainEventLoopGroup and
 * Any. The instance itself comes from a supplier stored in ArcRecorder.supplierMap. The
 * constructor builds the fixed type and qualifier sets once. get(CreationalContext) asks the
 * active Singleton context for the instance, and that context calls create, which looks up the
 * supplier by key and casts its result. The no-argument get returns the bean itself, so using this
 * object as a Supplier yields the bean descriptor rather than the group.
 */
package io.netty.channel;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.netty.MainEventLoopGroup;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.inject.Singleton;

/**
 * @see io.quarkus.vertx.core.runtime.VertxCoreRecorder#mainSupplier
 */
public class EventLoopGroup_6ef9dd9271a740aaa271e8a1efa2231088d015f4_Synthetic_Bean implements InjectableBean, Supplier {

    /**
     * Throws any Throwable unchecked. The cast to T is erased, so checked exceptions pass through
     * without wrapping. The RuntimeException return type only lets callers write throw rethrow(e).
     */
    static private <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private final Set types;

    private final Set qualifiers;

    public EventLoopGroup_6ef9dd9271a740aaa271e8a1efa2231088d015f4_Synthetic_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            HashSet typesValue = new HashSet();
            // Class.forName with initialize set to true loads the type through the context class
            // loader and runs its static initializers. If the class is missing, the failure is
            // rethrown unchanged by the catch below.
            typesValue.add(Class.forName("io.netty.channel.EventLoopGroup", true, cl));
            this.types = Collections.unmodifiableSet(typesValue);
            HashSet qualifiersValue = new HashSet();
            qualifiersValue.add(MainEventLoopGroup.Literal.INSTANCE);
            qualifiersValue.add(Any.Literal.INSTANCE);
            this.qualifiers = Collections.unmodifiableSet(qualifiersValue);
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    public String getIdentifier() {
        return "6ef9dd9271a740aaa271e8a1efa2231088d015f4";
    }

    public Object get() {
        return this;
    }

    public EventLoopGroup create(CreationalContext creationalContext) {
        // The supplier under this exact key must already be in supplierMap when the first instance
        // is requested; otherwise the call on the missing entry fails.
        return (EventLoopGroup) ArcRecorder.supplierMap.get("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0").get();
    }

    public EventLoopGroup get(CreationalContext creationalContext) {
        // Each call makes a fresh CreationalContextImpl, but the Singleton context reuses the
        // instance it already holds, so every caller shares one group.
        return (EventLoopGroup) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return this.types;
    }

    public Set getQualifiers() {
        return this.qualifiers;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return EventLoopGroup.class;
    }
}
