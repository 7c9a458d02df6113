/*
 * Describes an application-scoped bean whose FakeOMaticConfig instances get four fields from the
 * configuration properties fakeomatic.endpoint, fakeomatic.configs, fakeomatic.seed and
 * fakeomatic.total. The constructor wraps each given provider supplier with the injection point of
 * its field. create then resolves the four in field order and assigns them directly to the
 * instance fields. Callers of get(CreationalContext) receive a client proxy built around this
 * bean, not the instance made by create. The types exposed are FakeOMaticConfig, Config and
 * Object.
 */
package io.privirel.fakeomatic.impl;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Reflections;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

public class FakeOMaticConfig_Bean implements InjectableBean, Supplier {

    /**
     * Rethrows any Throwable unchecked through an erased generic cast, without wrapping it.
     */
    static private <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private final Set types;

    /**
     * Built lazily by proxy(). It is volatile so that a proxy written by one thread is seen fully
     * built by the others.
     */
    private volatile FakeOMaticConfig_ClientProxy proxy;

    private final Supplier injectProviderSupplier1;

    private final Supplier injectProviderSupplier2;

    private final Supplier injectProviderSupplier3;

    private final Supplier injectProviderSupplier4;

    /**
     * Check-then-set with no lock. Two racing threads may each build a proxy, and both proxies
     * wrap this same bean.
     */
    private FakeOMaticConfig_ClientProxy proxy() {
        FakeOMaticConfig_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new FakeOMaticConfig_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    public FakeOMaticConfig_Bean(Supplier endpoint, Supplier configs, Supplier random, Supplier total) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = configProperty(endpoint, String.class, "endpoint", "fakeomatic.endpoint");
            this.injectProviderSupplier2 = configProperty(configs, String.class, "configs", "fakeomatic.configs");
            // The random field is fed from the fakeomatic.seed property, so the setting must be
            // convertible to a Random. RandomConverter, for example, parses a trimmed long seed.
            this.injectProviderSupplier3 = configProperty(random, Random.class, "random", "fakeomatic.seed");
            this.injectProviderSupplier4 = configProperty(total, Integer.class, "total", "fakeomatic.total");
            HashSet typesValue = new HashSet();
            typesValue.add(Class.forName("io.privirel.fakeomatic.impl.FakeOMaticConfig", true, cl));
            typesValue.add(Class.forName("io.privirel.fakeomatic.spi.Config", true, cl));
            typesValue.add(Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(typesValue);
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    /**
     * Gives the delegate's provider its current injection point. The ConfigProperty qualifier
     * carries the property name with no default value. The field is found by name on
     * FakeOMaticConfig, so the field argument must match a field declared there.
     */
    private Supplier configProperty(Supplier delegate, Type type, String field, String name) {
        Set qualifiers = new HashSet();
        qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral(ConfigProperty.UNCONFIGURED_VALUE, name));
        return new FixedValueSupplier(new CurrentInjectionPointProvider(this, delegate, type, qualifiers,
                Collections.emptySet(), Reflections.findField(FakeOMaticConfig.class, field), -1));
    }

    public String getIdentifier() {
        return "b30d26e5669eab0d85bdc2f619488a6ce38918e6";
    }

    public Object get() {
        return this;
    }

    /**
     * Each cast must match the type passed to configProperty for that supplier, for example
     * Integer for total and Random for random.
     */
    public FakeOMaticConfig create(CreationalContext creationalContext) {
        FakeOMaticConfig instance = new FakeOMaticConfig();
        instance.endpoint = (String) inject(this.injectProviderSupplier1, creationalContext);
        instance.configs = (String) inject(this.injectProviderSupplier2, creationalContext);
        instance.random = (Random) inject(this.injectProviderSupplier3, creationalContext);
        instance.total = (Integer) inject(this.injectProviderSupplier4, creationalContext);
        return instance;
    }

    /**
     * Each provider resolves under a child of the caller's creational context, so any dependents
     * it creates are tracked with the config instance being built.
     */
    private static Object inject(Supplier supplier, CreationalContext creationalContext) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) supplier.get();
        return provider.get(CreationalContextImpl.child(provider, creationalContext));
    }

    /**
     * Returns the shared proxy. create is never called from here.
     */
    public FakeOMaticConfig get(CreationalContext creationalContext) {
        return this.proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return FakeOMaticConfig.class;
    }
}
