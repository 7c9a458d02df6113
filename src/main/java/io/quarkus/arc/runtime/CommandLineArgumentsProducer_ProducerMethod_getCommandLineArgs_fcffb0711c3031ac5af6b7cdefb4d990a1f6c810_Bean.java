/*
 * Describes a bean of type String[] produced by calling getCommandLineArgs on a
 * CommandLineArgumentsProducer instance. The supplier given to the constructor yields the
 * declaring bean. create asks that bean for a reference in a fresh creational context, unwraps the
 * client proxy to reach the contextual instance, and calls the producer method. get then hands
 * back the array, registering it with the caller's context only when that context already tracks
 * dependent instances. The bean's types are String[] (as a generic array type) and Object, and its
 * qualifiers are CommandLineArguments and Any.
 */
package io.quarkus.arc.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.GenericArrayTypeImpl;
import io.quarkus.runtime.annotations.CommandLineArguments_Shared_AnnotationLiteral;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;

public class CommandLineArgumentsProducer_ProducerMethod_getCommandLineArgs_fcffb0711c3031ac5af6b7cdefb4d990a1f6c810_Bean
        implements InjectableBean,
        Supplier {
    private final Set types;

    private final Set qualifiers;

    /**
     * Whatever this yields is cast both to InjectableReferenceProvider in create and to
     * InjectableBean in getDeclaringBean, so it must implement both.
     */
    private final Supplier declaringProviderSupplier;

    public CommandLineArgumentsProducer_ProducerMethod_getCommandLineArgs_fcffb0711c3031ac5af6b7cdefb4d990a1f6c810_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            HashSet typeSet = new HashSet();
            // String[] is represented as a generic array type wrapping the String class.
            typeSet.add(new GenericArrayTypeImpl(Class.forName("java.lang.String", true, contextClassLoader)));
            typeSet.add(Class.forName("java.lang.Object", true, contextClassLoader));
            this.types = Collections.unmodifiableSet(typeSet);
            HashSet qualifierSet = new HashSet();
            qualifierSet.add(new CommandLineArguments_Shared_AnnotationLiteral());
            qualifierSet.add(Any.Literal.INSTANCE);
            this.qualifiers = Collections.unmodifiableSet(qualifierSet);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public String getIdentifier() {
        return "f447fdf257d3038385b5feaae4eab95076bb7b59";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public String[] create(CreationalContext context) {
        // A new context owned by this bean is used for the lookup, separate from the caller's
        // context.
        CreationalContextImpl declaringContext = new CreationalContextImpl(this);
        // The reference must be a ClientProxy, or this cast throws ClassCastException;
        // arc_contextualInstance gives the actual producer object.
        return (String[]) ((CommandLineArgumentsProducer) ((ClientProxy) (((InjectableReferenceProvider) declaringProviderSupplier
                .get()).get(declaringContext))).arc_contextualInstance()).getCommandLineArgs();
    }

    @Override
    public String[] get(CreationalContext context) {
        String[] args = this.create(context);
        // The caller's context must be a CreationalContextImpl. When it holds no dependent
        // instances, the array is returned without being registered.
        if (!((CreationalContextImpl) context).hasDependentInstances()) {
            return args;
        }
        CreationalContextImpl.addDependencyToParent(this, args, context);
        return args;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Set getQualifiers() {
        return qualifiers;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        // The same supplied object used for lookups in create is reported as the declaring bean.
        return (InjectableBean) declaringProviderSupplier.get();
    }

    @Override
    public Class getBeanClass() {
        return CommandLineArgumentsProducer.class;
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The erased cast lets checked exceptions escape undeclared and leaves the original
        // throwable unchanged.
        throw (T) thrown;
    }
}
