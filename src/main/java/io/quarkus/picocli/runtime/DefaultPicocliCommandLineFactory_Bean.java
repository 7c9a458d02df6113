/*
 * Describes the application-scoped DefaultPicocliCommandLineFactory bean to the Arc container. The
 * constructor builds one provider for each of the factory's three constructor parameters and
 * records the bean's types. create asks each provider for a value under its own child creational
 * context and passes the three values to the factory constructor in parameter order. get never
 * builds the factory; it returns one lazily made client proxy shared through a volatile field.
 */
package io.quarkus.picocli.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;

import java.util.function.Supplier;

/**
 * @implements {@link javax.enterprise.inject.spi.Bean}<{@link io.quarkus.picocli.runtime.DefaultPicocliCommandLineFactory}>
 */
public class DefaultPicocliCommandLineFactory_Bean implements InjectableBean, Supplier {

    private final java.util.Set types;
    private volatile DefaultPicocliCommandLineFactory_ClientProxy proxy;

    /**
     * Lazy init with no lock: two racing threads can each build a proxy, and the last write wins;
     * volatile makes a published proxy fully visible to other threads.
     */
    private DefaultPicocliCommandLineFactory_ClientProxy proxy() {
        DefaultPicocliCommandLineFactory_ClientProxy result = proxy;
        if (result == null) {
            result = new DefaultPicocliCommandLineFactory_ClientProxy(this);
            proxy = result;
        }
        return result;
    }

    //javax.enterprise.inject.Instance<java.lang.Object>
    private final java.util.function.Supplier injectProviderSupplier1;
    //io.quarkus.picocli.runtime.PicocliConfiguration
    private final java.util.function.Supplier injectProviderSupplier2;
    //picocli.CommandLine.IFactory
    private final java.util.function.Supplier injectProviderSupplier3;

    /**
     * The first parameter does not become the first field; it is passed as an input to the second
     * provider, while the first field gets a new InstanceProvider.
     */
    public DefaultPicocliCommandLineFactory_Bean(java.util.function.Supplier injectProviderSupplier1, java.util.function.Supplier injectProviderSupplier3) {
        try {
                java.lang.ClassLoader tccl = java.lang.Thread.currentThread().getContextClassLoader();
                java.util.Set annotationsForFactory = new java.util.HashSet();
                // The TopCommand literal set is passed as the annotation set of the Instance
                // injection point.
                annotationsForFactory.add(new io.quarkus.picocli.runtime.annotations.TopCommand_Shared_AnnotationLiteral());
                
                {java.lang.reflect.Type[] typeArgs = new java.lang.reflect.Type[1];
                typeArgs[0] = java.lang.Class.forName("java.lang.Object", true, java.lang.Thread.currentThread().getContextClassLoader());
                // Builds the Instance<Object> parameterized type that the first provider reports
                // as its required type.
                java.lang.reflect.Type pType = new io.quarkus.arc.impl.ParameterizedTypeImpl(java.lang.Class.forName("javax.enterprise.inject.Instance", true, java.lang.Thread.currentThread().getContextClassLoader()), typeArgs);
                java.util.Set qualifiers = new java.util.HashSet();
                // A separate set from annotationsForFactory, though it holds the same TopCommand
                // literal, used as the required qualifiers.
                qualifiers.add(new io.quarkus.picocli.runtime.annotations.TopCommand_Shared_AnnotationLiteral());
                // The trailing 0 here and 1 below match the positions of Instance and
                // PicocliConfiguration in the constructor found by findConstructor.
                this.injectProviderSupplier1 = new io.quarkus.arc.impl.FixedValueSupplier<io.quarkus.arc.impl.InstanceProvider>(new io.quarkus.arc.impl.InstanceProvider(
                            pType, 
                            annotationsForFactory,
                            this,
                            qualifiers,
                            io.quarkus.arc.impl.Reflections.findConstructor(
                                    io.quarkus.picocli.runtime.DefaultPicocliCommandLineFactory.class, 
                                    javax.enterprise.inject.Instance.class, 
                                    io.quarkus.picocli.runtime.PicocliConfiguration.class, 
                                    picocli.CommandLine.IFactory.class),
                                    0));}
                // The configuration injection point uses the default qualifier set for its
                // annotations, and qualifiers1 stays empty.
                java.util.Set annotationsForFactory1 = io.quarkus.arc.impl.Qualifiers.IP_DEFAULT_QUALIFIERS;
                java.util.Set qualifiers1 = new java.util.HashSet();
                
                this.injectProviderSupplier2 = new io.quarkus.arc.impl.FixedValueSupplier<io.quarkus.arc.impl.CurrentInjectionPointProvider>(new io.quarkus.arc.impl.CurrentInjectionPointProvider(
                            this,
                            injectProviderSupplier1,
                            java.lang.Class.forName("io.quarkus.picocli.runtime.PicocliConfiguration", true, tccl), 
                            annotationsForFactory1,
                            qualifiers1,
                            io.quarkus.arc.impl.Reflections.findConstructor(
                                    io.quarkus.picocli.runtime.DefaultPicocliCommandLineFactory.class, 
                                    javax.enterprise.inject.Instance.class, 
                                    io.quarkus.picocli.runtime.PicocliConfiguration.class, 
                                    picocli.CommandLine.IFactory.class),
                                    1));
                // The IFactory supplier is kept exactly as given by the caller.
                this.injectProviderSupplier3 = injectProviderSupplier3;
                java.util.HashSet types = new java.util.HashSet();
                types.add(java.lang.Class.forName("java.lang.Object", true, tccl));
                types.add(java.lang.Class.forName("io.quarkus.picocli.runtime.DefaultPicocliCommandLineFactory", true, tccl));
                types.add(java.lang.Class.forName("io.quarkus.picocli.runtime.PicocliCommandLineFactory", true, tccl));

                // Wrapped as unmodifiable so callers of getTypes cannot change the bean's type
                // set.
                this.types = java.util.Collections.unmodifiableSet(types);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        // A fixed string used as this bean's identifier; it must stay stable for the container to
        // find the bean by it.
        return "77cd0cdd32b0ad9a2b99b8924ae88af10776ad2c";
    }

    @Override
    public Object get() {
        // Returns itself, so the bean object also serves as its own Supplier.
        return this;
    }

    @Override
    public io.quarkus.picocli.runtime.DefaultPicocliCommandLineFactory create(javax.enterprise.context.spi.CreationalContext ccc) {
        javax.enterprise.context.spi.CreationalContext childCtx = null;
        InjectableReferenceProvider instanceProvider1 = null;
        javax.enterprise.context.spi.CreationalContext childCtx1 = null;
        InjectableReferenceProvider instanceProvider2 = null;
        javax.enterprise.context.spi.CreationalContext childCtx2 = null;
        InjectableReferenceProvider instanceProvider3 = null;

        // Arguments are resolved in parameter order; each gets a child of ccc, and each provider
        // is fetched from its supplier on every call.
        instanceProvider1 = (InjectableReferenceProvider)injectProviderSupplier1.get();
        childCtx = io.quarkus.arc.impl.CreationalContextImpl.child(instanceProvider1, ccc);
        Object injected1 = instanceProvider1.get(childCtx);
        
        instanceProvider2 = (InjectableReferenceProvider)injectProviderSupplier2.get();
        childCtx1 = io.quarkus.arc.impl.CreationalContextImpl.child(instanceProvider2, ccc);
        Object injected2 = instanceProvider2.get(childCtx1);
        
        instanceProvider3 = (InjectableReferenceProvider)injectProviderSupplier3.get();
        childCtx2 = io.quarkus.arc.impl.CreationalContextImpl.child(instanceProvider3, ccc);
        Object injected3 = instanceProvider3.get(childCtx2);
        
        
        // The casts throw ClassCastException if a provider yields a value of the wrong type.
        return new DefaultPicocliCommandLineFactory((javax.enterprise.inject.Instance)injected1, (io.quarkus.picocli.runtime.PicocliConfiguration)injected2, (picocli.CommandLine.IFactory)injected3);
    }

    @Override
    public io.quarkus.picocli.runtime.DefaultPicocliCommandLineFactory get(javax.enterprise.context.spi.CreationalContext ccc) {
        // ccc is ignored: callers get the shared proxy, and the real instance is made later
        // through create.
        return proxy();
    }

    @Override
    public java.util.Set getTypes() {
        return types;
    }

    @Override
    public java.lang.Class getScope() {
        // Application scope is the key the proxy uses to look up its active context.
        return javax.enterprise.context.ApplicationScoped.class;
    }

    @Override
    public java.lang.Class getBeanClass() {
        return io.quarkus.picocli.runtime.DefaultPicocliCommandLineFactory.class;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable origin) throws T {
        throw (T)origin;
    }

}
