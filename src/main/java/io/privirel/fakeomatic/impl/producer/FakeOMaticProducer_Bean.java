/*
 * Makes the singleton FakeOMaticProducer from three injected beans: the Config, the Mutiny Vertx
 * and the Qute Engine. The constructor keeps the three provider suppliers in that order. create
 * resolves them one after another, each through a child of the caller's creational context, and
 * hands them to the producer constructor. get routes through the Singleton context, so every
 * caller shares one producer. The types exposed are FakeOMaticProducer and Object.
 */
package io.privirel.fakeomatic.impl.producer;

import io.privirel.fakeomatic.spi.Config;
import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.qute.Engine;
import io.vertx.mutiny.core.Vertx;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/** @see FakeOMaticProducer */
public class FakeOMaticProducer_Bean implements InjectableBean, Supplier {

    /**
     * Rethrows the Throwable unchecked. The generic cast is erased, so nothing wraps or checks it.
     */
    static private <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private final Set types;

    private final Supplier injectProviderSupplier1;

    private final Supplier injectProviderSupplier2;

    private final Supplier injectProviderSupplier3;

    /**
     * Parameter order is binding: the first supplier must yield a Config, the second a Vertx and
     * the third an Engine, to match the casts in create.
     */
    public FakeOMaticProducer_Bean(Supplier config, Supplier vertx, Supplier engine) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = config;
            this.injectProviderSupplier2 = vertx;
            this.injectProviderSupplier3 = engine;
            HashSet typesValue = new HashSet();
            typesValue.add(Class.forName("io.privirel.fakeomatic.impl.producer.FakeOMaticProducer", true, cl));
            typesValue.add(Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(typesValue);
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    public String getIdentifier() {
        return "7e631ab91f366249e640877431a40df1f4a32a29";
    }

    public Object get() {
        return this;
    }

    public FakeOMaticProducer create(CreationalContext creationalContext) {
        // One provider variable is reused for all three lookups. Each lookup reads its supplier
        // immediately before its own get, so swapping lines would pair a provider with the wrong
        // cast.
        InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProviderSupplier1.get();
        Config config = (Config) provider.get(CreationalContextImpl.child(provider, creationalContext));
        provider = (InjectableReferenceProvider) injectProviderSupplier2.get();
        Vertx vertx = (Vertx) provider.get(CreationalContextImpl.child(provider, creationalContext));
        provider = (InjectableReferenceProvider) injectProviderSupplier3.get();
        Engine engine = (Engine) provider.get(CreationalContextImpl.child(provider, creationalContext));
        // Config is resolved first. If it throws, Vertx and Engine are never requested and no
        // producer is built.
        return new FakeOMaticProducer(config, vertx, engine);
    }

    public FakeOMaticProducer get(CreationalContext creationalContext) {
        // A new root creational context is made per call. The Singleton context calls create only
        // while it holds no producer.
        return (FakeOMaticProducer) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return FakeOMaticProducer.class;
    }
}
