/*
 * Exposes the result of FakeOMaticProducer.produce() as a singleton bean with types FakeOMatic,
 * PayloadGenerator and Object. create first obtains the declaring producer bean from the stored
 * supplier and asks it for its instance, then calls produce on that instance. The declaring bean's
 * get goes through its own Singleton context, so the producer is shared too. getDeclaringBean and
 * getBeanClass both point back to the producer.
 */
package io.privirel.fakeomatic.impl.producer;

import io.privirel.fakeomatic.spi.FakeOMatic;
import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/** @see FakeOMaticProducer#produce() */
public class FakeOMaticProducer_ProducerMethod_produce_5d93699a651bdbfad100da477277ab480f61b399_Bean implements InjectableBean, Supplier {

    static private <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private final Set types;

    private final Supplier declaringProviderSupplier;

    /**
     * The supplier is stored rather than called, so the declaring bean only needs to exist once
     * create or getDeclaringBean first runs.
     */
    public FakeOMaticProducer_ProducerMethod_produce_5d93699a651bdbfad100da477277ab480f61b399_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            HashSet typesValue = new HashSet();
            typesValue.add(Class.forName("io.privirel.fakeomatic.spi.FakeOMatic", true, cl));
            typesValue.add(Class.forName("io.privirel.fakeomatic.spi.PayloadGenerator", true, cl));
            typesValue.add(Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(typesValue);
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    public String getIdentifier() {
        return "4700d4cb1c756e8664168fe0484556f097a9ab95";
    }

    public Object get() {
        return this;
    }

    public FakeOMatic create(CreationalContext creationalContext) {
        // The declaring instance is fetched with a new context made for this bean, not with the
        // creationalContext passed in.
        FakeOMaticProducer declaringInstance = (FakeOMaticProducer) ((InjectableBean) declaringProviderSupplier.get())
                .get(new CreationalContextImpl(this));
        return declaringInstance.produce();
    }

    public FakeOMatic get(CreationalContext creationalContext) {
        // The cast to FakeOMatic means produce must return that type. The Singleton context keeps
        // the first result, so produce runs once per stored instance.
        return (FakeOMatic) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        return FakeOMaticProducer.class;
    }
}
