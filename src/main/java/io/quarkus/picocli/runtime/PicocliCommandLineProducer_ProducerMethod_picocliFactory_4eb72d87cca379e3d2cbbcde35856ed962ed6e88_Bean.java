/*
 * Exposes PicocliCommandLineProducer#picocliFactory() as a singleton bean of type
 * CommandLine.IFactory. create unwraps the declaring producer from the client proxy its bean
 * returns and calls picocliFactory on it. get goes through the active Singleton context, so the
 * factory is made once and then reused. getDeclaringBean returns the object from the constructor's
 * supplier.
 */
package io.quarkus.picocli.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

import picocli.CommandLine;

/** @see PicocliCommandLineProducer#picocliFactory() */
public class PicocliCommandLineProducer_ProducerMethod_picocliFactory_4eb72d87cca379e3d2cbbcde35856ed962ed6e88_Bean
        implements InjectableBean, Supplier {

    private final Set types;

    private final Supplier declaringProviderSupplier;

    public PicocliCommandLineProducer_ProducerMethod_picocliFactory_4eb72d87cca379e3d2cbbcde35856ed962ed6e88_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            HashSet typesValue = new HashSet();
            // Uses the dollar-sign binary name, which Class.forName needs for the nested
            // CommandLine.IFactory.
            typesValue.add(Class.forName("picocli.CommandLine$IFactory", true, cl));
            typesValue.add(Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(typesValue);
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    public String getIdentifier() {
        return "1ac0c315e9953b7f038e8191a12683898c0cd41c";
    }

    public Object get() {
        return this;
    }

    public CommandLine.IFactory create(CreationalContext creationalContext) {
        // arc_contextualInstance makes picocliFactory run on the producer instance itself rather
        // than on its proxy. Nothing else is resolved, because picocliFactory takes no arguments.
        PicocliCommandLineProducer declaringInstance = (PicocliCommandLineProducer) ((ClientProxy) ((InjectableReferenceProvider) declaringProviderSupplier
                .get()).get(new CreationalContextImpl(this))).arc_contextualInstance();
        return declaringInstance.picocliFactory();
    }

    public CommandLine.IFactory get(CreationalContext creationalContext) {
        // The caller's creationalContext is unused. The Singleton context gets a new
        // CreationalContextImpl and calls create only when it has no factory stored.
        return (CommandLine.IFactory) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public InjectableBean getDeclaringBean() {
        // A supplier that yields anything other than an InjectableBean makes this cast throw
        // ClassCastException.
        return (InjectableBean) declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        return PicocliCommandLineProducer.class;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
