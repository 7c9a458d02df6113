/*
 * Describes the application-scoped PicocliCommandLineProducer bean, which has no injection points.
 * The constructor records its two bean types in an unmodifiable set. create builds a new producer
 * with the no-argument constructor. get returns one client proxy, made on first use, which finds
 * or creates the real instance through the scope's context.
 */
package io.quarkus.picocli.runtime;

import io.quarkus.arc.InjectableBean;

import java.util.function.Supplier;

/**
 * @implements {@link javax.enterprise.inject.spi.Bean}<{@link io.quarkus.picocli.runtime.PicocliCommandLineProducer}>
 */
public class PicocliCommandLineProducer_Bean implements InjectableBean, Supplier {

    private final java.util.Set types;
    private volatile PicocliCommandLineProducer_ClientProxy proxy;

    /**
     * Unlocked lazy creation: racing threads may each build a proxy, and the volatile field keeps
     * whichever was written last.
     */
    private PicocliCommandLineProducer_ClientProxy proxy() {
        PicocliCommandLineProducer_ClientProxy result = proxy;
        if (result == null) {
            result = new PicocliCommandLineProducer_ClientProxy(this);
            proxy = result;
        }
        return result;
    }

    public PicocliCommandLineProducer_Bean() {
        try {
                java.lang.ClassLoader tccl = java.lang.Thread.currentThread().getContextClassLoader();
                // The set holds only the producer class and Object, so the bean can be looked up
                // by either type.
                java.util.HashSet types = new java.util.HashSet();
                types.add(java.lang.Class.forName("io.quarkus.picocli.runtime.PicocliCommandLineProducer", true, tccl));
                types.add(java.lang.Class.forName("java.lang.Object", true, tccl));

                this.types = java.util.Collections.unmodifiableSet(types);
        } catch (Throwable t) {
            // A ClassNotFoundException from the lookups leaves unwrapped through rethrow.
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        // A fixed identifier for this bean that must not change between runs.
        return "1b00800ef39cf48c10290df117e8e81714195f56";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public io.quarkus.picocli.runtime.PicocliCommandLineProducer create(javax.enterprise.context.spi.CreationalContext ccc) {
        // Takes no arguments and ignores ccc, since the producer has no dependencies to resolve.
        return new PicocliCommandLineProducer();
    }

    @Override
    public io.quarkus.picocli.runtime.PicocliCommandLineProducer get(javax.enterprise.context.spi.CreationalContext ccc) {
        // Returns the shared proxy and never a new instance; the proxy calls create through the
        // context when needed.
        return proxy();
    }

    @Override
    public java.util.Set getTypes() {
        return types;
    }

    @Override
    public java.lang.Class getScope() {
        return javax.enterprise.context.ApplicationScoped.class;
    }

    @Override
    public java.lang.Class getBeanClass() {
        return io.quarkus.picocli.runtime.PicocliCommandLineProducer.class;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable origin) throws T {
        throw (T)origin;
    }

}
