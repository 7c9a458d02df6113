/*
 * Exposes PicocliCommandLineProducer#picocliCommandLine(PicocliCommandLineFactory) as a default
 * bean of type CommandLine. Both suppliers come from whoever constructs it. create unwraps the
 * declaring producer from its client proxy, resolves the factory in a child of the caller's
 * creational context, and calls the producer method. No scoped context is consulted, so each get
 * runs create and every injection receives a new CommandLine.
 */
package io.quarkus.picocli.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

import picocli.CommandLine;

/** @see PicocliCommandLineProducer#picocliCommandLine(PicocliCommandLineFactory) */
public class PicocliCommandLineProducer_ProducerMethod_picocliCommandLine_9215511af8bf79a5b9761758f9829960bca3fec0_Bean
        implements InjectableBean, Supplier {

    private final Set types;

    private final Supplier declaringProviderSupplier;

    // io.quarkus.picocli.runtime.PicocliCommandLineFactory
    private final Supplier injectProviderSupplier1;

    public PicocliCommandLineProducer_ProducerMethod_picocliCommandLine_9215511af8bf79a5b9761758f9829960bca3fec0_Bean(Supplier declaringProviderSupplier, Supplier injectProviderSupplier1) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            this.injectProviderSupplier1 = injectProviderSupplier1;
            HashSet typesValue = new HashSet();
            typesValue.add(Class.forName("picocli.CommandLine", true, cl));
            typesValue.add(Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(typesValue);
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    public String getIdentifier() {
        return "0ac01eee7f52fe74112313d59fe656070eebc420";
    }

    public Object get() {
        return this;
    }

    public CommandLine create(CreationalContext creationalContext) {
        // The declaring bean's get must return a ClientProxy here, otherwise this cast throws
        // ClassCastException. arc_contextualInstance yields the object behind the proxy, so
        // picocliCommandLine runs on the real producer.
        PicocliCommandLineProducer declaringInstance = (PicocliCommandLineProducer) ((ClientProxy) ((InjectableReferenceProvider) declaringProviderSupplier
                .get()).get(new CreationalContextImpl(this))).arc_contextualInstance();
        InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProviderSupplier1.get();
        // The factory is created in a child of the caller's context, so it belongs to this
        // CommandLine's creation.
        PicocliCommandLineFactory factory = (PicocliCommandLineFactory) provider.get(CreationalContextImpl.child(provider, creationalContext));
        return declaringInstance.picocliCommandLine(factory);
    }

    public CommandLine get(CreationalContext creationalContext) {
        CommandLine instance = this.create(creationalContext);
        // The cast requires a CreationalContextImpl, and a null context throws
        // NullPointerException. When the context holds no dependent instances, the CommandLine is
        // returned without linking it to a parent.
        if (!((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            return instance;
        }
        // Otherwise the new CommandLine is recorded with the parent context, so that context keeps
        // track of it.
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    public Set getTypes() {
        return this.types;
    }

    /**
     * Returns true, which flags this CommandLine bean to the container as a default bean.
     */
    public boolean isDefaultBean() {
        return true;
    }

    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        return PicocliCommandLineProducer.class;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
