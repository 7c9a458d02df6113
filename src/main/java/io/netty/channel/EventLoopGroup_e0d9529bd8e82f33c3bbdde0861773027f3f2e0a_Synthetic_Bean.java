/*
 * Describes to the Arc container a singleton EventLoopGroup qualified with BossEventLoopGroup and
 * Any. It has the same shape as the main-group bean, but its instance is read from a different
 * supplierMap entry. The constructor fixes the type and qualifier sets. get(CreationalContext)
 * goes through the active Singleton context, which calls create to fetch and cast the supplier's
 * result. The no-argument get returns this descriptor, so using the object as a Supplier does not
 * produce the group.
 */
package io.netty.channel;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.netty.BossEventLoopGroup;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.inject.Singleton;

/**
 * @see io.quarkus.vertx.core.runtime.VertxCoreRecorder#bossSupplier
 */
public class EventLoopGroup_e0d9529bd8e82f33c3bbdde0861773027f3f2e0a_Synthetic_Bean implements InjectableBean, Supplier {

    /**
     * Throws the given Throwable unchecked, because the erased cast to T is never checked. The
     * RuntimeException return type exists only so callers can write throw rethrow(e).
     */
    static private <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private final Set types;

    private final Set qualifiers;

    public EventLoopGroup_e0d9529bd8e82f33c3bbdde0861773027f3f2e0a_Synthetic_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            HashSet typesValue = new HashSet();
            // Loads and initializes EventLoopGroup through the context class loader. A loading
            // failure escapes through rethrow unchanged.
            typesValue.add(Class.forName("io.netty.channel.EventLoopGroup", true, cl));
            this.types = Collections.unmodifiableSet(typesValue);
            HashSet qualifiersValue = new HashSet();
            // The Boss qualifier is what tells this bean apart from the main-group bean, since
            // both expose the same EventLoopGroup type.
            qualifiersValue.add(BossEventLoopGroup.Literal.INSTANCE);
            qualifiersValue.add(Any.Literal.INSTANCE);
            this.qualifiers = Collections.unmodifiableSet(qualifiersValue);
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    public String getIdentifier() {
        return "e0d9529bd8e82f33c3bbdde0861773027f3f2e0a";
    }

    public Object get() {
        return this;
    }

    public EventLoopGroup create(CreationalContext creationalContext) {
        // This key must be present in supplierMap before the first lookup, or the call on the
        // missing entry fails.
        return (EventLoopGroup) ArcRecorder.supplierMap.get("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d").get();
    }

    public EventLoopGroup get(CreationalContext creationalContext) {
        // The Singleton context calls create only when it holds no group yet, so the fresh
        // creational context made here is used once at most.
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
