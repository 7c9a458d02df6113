/*
 * Exposes the registry returned by MetricRegistries.getApplicationRegistry() as an
 * application-scoped MetricRegistry bean. It carries that method's RegistryType annotation
 * together with Default and Any as qualifiers. The declaring MetricRegistries bean comes in
 * through a supplier. create() obtains the declaring instance from that bean and calls the
 * producer method on it. get(CreationalContext) goes through the active application context, so
 * the producer runs once per context and every injection point shares its result.
 */
package io.smallrye.metrics;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Default;

import org.eclipse.microprofile.metrics.MetricRegistry;
import org.eclipse.microprofile.metrics.annotation.RegistryType;

/** @see MetricRegistries#getApplicationRegistry() */
public class MetricRegistries_ProducerMethod_getApplicationRegistry_3084f885749d4d534e6c1a0434dc45444ee9cbec_Bean
        implements InjectableBean, Supplier {

    /**
     * Throws any Throwable unchecked; the generic cast lets reflection and class-loading
     * exceptions leave the constructor without a throws clause.
     */
    static private <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private final Set types;

    /**
     * Unmodifiable qualifier set built in the constructor; injection points are matched against
     * these annotations.
     */
    private final Set qualifiers;

    /**
     * Supplies the MetricRegistries bean; it is read on each create and getDeclaringBean call, not
     * stored as an instance at construction.
     */
    private final Supplier declaringProviderSupplier;

    public MetricRegistries_ProducerMethod_getApplicationRegistry_3084f885749d4d534e6c1a0434dc45444ee9cbec_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            HashSet typesValue = new HashSet();
            typesValue.add(Class.forName("java.lang.Object", true, cl));
            // Only Object and MetricRegistry are bean types, so injection must ask for
            // MetricRegistry, not for the class of the object the producer returns.
            typesValue.add(Class.forName("org.eclipse.microprofile.metrics.MetricRegistry", true, cl));
            this.types = Collections.unmodifiableSet(typesValue);
            HashSet qualifiersValue = new HashSet();
            // @RegistryType(type = APPLICATION), as declared on the producer method itself
            qualifiersValue.add(MetricRegistries.class.getMethod("getApplicationRegistry").getAnnotation(RegistryType.class));
            // Default sits beside the RegistryType qualifier, so an injection point of
            // MetricRegistry with no qualifier also resolves to this bean.
            qualifiersValue.add(Default.Literal.INSTANCE);
            qualifiersValue.add(Any.Literal.INSTANCE);
            this.qualifiers = Collections.unmodifiableSet(qualifiersValue);
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    public String getIdentifier() {
        return "0d791bee718f7cb74b66ef826d40ab530d020963";
    }

    public Object get() {
        return this;
    }

    public MetricRegistry create(CreationalContext creationalContext) {
        // The declaring bean gets a fresh context of its own instead of a child of
        // creationalContext, so the MetricRegistries instance is not tied to the registry's
        // lifecycle.
        MetricRegistries declaring = (MetricRegistries) ((InjectableBean) declaringProviderSupplier.get()).get(new CreationalContextImpl(this));
        return declaring.getApplicationRegistry();
    }

    public MetricRegistry get(CreationalContext creationalContext) {
        // The cast holds because the context returns the object create() produced for this bean.
        return (MetricRegistry) Arc.container().getActiveContext(getScope()).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return this.types;
    }

    public Set getQualifiers() {
        return this.qualifiers;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public InjectableBean getDeclaringBean() {
        // Resolved from the supplier on each call, giving the same bean object that create() uses.
        return (InjectableBean) declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        return MetricRegistries.class;
    }
}
