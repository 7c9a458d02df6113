/*
 * Describes to the container a bean of type String whose value comes from
 * ConfigProducer.produceStringConfigProperty, called with the InjectionPoint being served.
 * get(CreationalContext) uses no scope context: every lookup runs create, which asks the declaring
 * ConfigProducer for a new value. The declaring producer comes from declaringProviderSupplier, and
 * the injection point comes from a fixed InjectionPointProvider built in the constructor. The
 * result can be injected as String, CharSequence, Comparable<String>, Serializable or Object,
 * under a ConfigProperty literal and Any as qualifiers.
 */
package io.smallrye.config.inject;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InjectionPointProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.spi.InjectionPoint;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

/**
 * @see ConfigProducer#produceStringConfigProperty(InjectionPoint): the key (and type) comes from the current injection point,
 *      which the injecting bean sets with a CurrentInjectionPointProvider.
 */
public class ConfigProducer_ProducerMethod_produceStringConfigProperty_75511873be6a3e578c4555b07b03c7231f99c7bc_Bean implements InjectableBean, Supplier {

    /**
     * Unmodifiable set of the five types the String result can be injected as, built once at
     * construction.
     */
    private final Set types;

    /**
     * Unmodifiable qualifier set: the ConfigProperty literal and Any, which the container compares
     * with each injection point.
     */
    private final Set qualifiers;

    /**
     * Supplies the ConfigProducer bean. create casts it to InjectableReferenceProvider and
     * getDeclaringBean casts it to InjectableBean, so the supplied object must implement both
     * interfaces.
     */
    private final Supplier declaringProviderSupplier;

    // javax.enterprise.inject.spi.InjectionPoint
    private final Supplier injectProviderSupplier1;

    public ConfigProducer_ProducerMethod_produceStringConfigProperty_75511873be6a3e578c4555b07b03c7231f99c7bc_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            // Created here rather than passed in: one InjectionPointProvider, wrapped so that
            // every supplier call returns that same object.
            this.injectProviderSupplier1 = new FixedValueSupplier(new InjectionPointProvider());
            HashSet typesValue = new HashSet();
            typesValue.add(Class.forName("java.lang.String", true, cl));
            typesValue.add(Class.forName("java.lang.CharSequence", true, cl));
            // A hand-built parameterized type, so lookups for Comparable<String> can match, not
            // only the raw Comparable.
            typesValue.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, cl),
                    new Type[] { Class.forName("java.lang.String", true, cl) }));
            typesValue.add(Class.forName("java.io.Serializable", true, cl));
            typesValue.add(Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(typesValue);
            // The literal below takes its two strings as given; together with Any it forms the
            // qualifier set.
            HashSet qualifiersValue = new HashSet();
            qualifiersValue.add(new ConfigProperty_Shared_AnnotationLiteral(
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            qualifiersValue.add(Any.Literal.INSTANCE);
            this.qualifiers = Collections.unmodifiableSet(qualifiersValue);
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    public String getIdentifier() {
        return "c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89";
    }

    public Object get() {
        return this;
    }

    public String create(CreationalContext creationalContext) {
        // The producer lookup uses a new context owned by this bean. Through ConfigProducer_Bean
        // this resolves to the application-scoped instance.
        ConfigProducer declaringInstance = (ConfigProducer) ((InjectableReferenceProvider) declaringProviderSupplier.get())
                .get(new CreationalContextImpl(this));
        InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProviderSupplier1.get();
        // A child of the caller's context is used, so the provider answers for the injection
        // currently in progress. The result is cast unchecked to InjectionPoint.
        InjectionPoint injectionPoint = (InjectionPoint) provider.get(CreationalContextImpl.child(provider, creationalContext));
        return declaringInstance.produceStringConfigProperty(injectionPoint);
    }

    public String get(CreationalContext creationalContext) {
        // A new String is produced on every lookup, since no context stores it.
        String instance = this.create(creationalContext);
        // The cast requires a CreationalContextImpl. When create recorded no dependents, the value
        // is returned directly and no parent bookkeeping is done.
        if (!((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            return instance;
        }
        // Only when dependents were recorded is this instance added to the parent context, so
        // those dependents can be destroyed together with it.
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    public Set getTypes() {
        return this.types;
    }

    public Set getQualifiers() {
        return this.qualifiers;
    }

    public InjectableBean getDeclaringBean() {
        // The same supplied object that create treats as InjectableReferenceProvider is returned
        // here as an InjectableBean.
        return (InjectableBean) declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        return ConfigProducer.class;
    }

    /**
     * Throws the Throwable unchanged; the generic parameter keeps checked exceptions off the
     * constructor signature.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
