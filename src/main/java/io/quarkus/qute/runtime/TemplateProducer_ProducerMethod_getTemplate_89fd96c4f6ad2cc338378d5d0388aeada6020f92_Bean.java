/*
 * Defines the CDI bean for a Template that is produced by calling getTemplate on a
 * TemplateProducer instance with the current injection point. The constructor fixes the bean
 * types, loaded through the context class loader, and the qualifier set. create obtains the
 * declaring TemplateProducer through the supplier, gets the InjectionPoint from an
 * InjectionPointProvider and passes it to getTemplate. get wraps create and attaches the result to
 * the parent context when dependents exist.
 */
package io.quarkus.qute.runtime;

public class TemplateProducer_ProducerMethod_getTemplate_89fd96c4f6ad2cc338378d5d0388aeada6020f92_Bean
        implements io.quarkus.arc.InjectableBean<io.quarkus.qute.Template>, java.util.function.Supplier {

    private final java.util.Set<java.lang.reflect.Type> types;
    private final java.util.Set<java.lang.annotation.Annotation> qualifiers;
    private final java.util.function.Supplier<io.quarkus.arc.InjectableBean> declaringProviderSupplier;
    private final java.util.function.Supplier<io.quarkus.arc.InjectableReferenceProvider> injectProviderSupplier;

    public TemplateProducer_ProducerMethod_getTemplate_89fd96c4f6ad2cc338378d5d0388aeada6020f92_Bean(
            java.util.function.Supplier<io.quarkus.arc.InjectableBean<?>> declaringProviderSupplier) {
        // Both type classes are loaded and initialized through the thread context class loader, so
        // they must be visible from that loader when the bean is constructed.
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        this.declaringProviderSupplier = (java.util.function.Supplier) declaringProviderSupplier;

        io.quarkus.arc.InjectableReferenceProvider<?> injectProvider = new io.quarkus.arc.impl.InjectionPointProvider();
        // The provider is created once here and the supplier always hands back this same instance
        // to create.
        this.injectProviderSupplier = new io.quarkus.arc.impl.FixedValueSupplier(injectProvider);

        java.util.Set<java.lang.reflect.Type> types = new java.util.HashSet<>();

        // Any failure while loading, including the checked ClassNotFoundException, is rethrown
        // unchanged through sneakyThrow and aborts construction.
        try {
            types.add(Class.forName("io.quarkus.qute.Template", true, cl));
            types.add(Class.forName("java.lang.Object", true, cl));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }

        this.types = java.util.Collections.unmodifiableSet(types);

        java.util.Set<java.lang.annotation.Annotation> qualifiers = new java.util.HashSet<>();

        qualifiers.add(new io.quarkus.qute.api.ResourcePath_Shared_AnnotationLiteral("ignored"));

        qualifiers.add(javax.enterprise.inject.Any.Literal.INSTANCE);

        // Types and qualifiers are wrapped unmodifiable, so callers of getTypes and getQualifiers
        // cannot alter the bean definition.
        this.qualifiers = java.util.Collections.unmodifiableSet(qualifiers);
    }

    public String getIdentifier() {
        return "5afc3279e80ac06cc336bb07df7b8eb0d7dd9f81";
    }

    @Override
    public Object get() {
        // Returning this lets the bean object also serve as the Supplier of its own definition.
        return this;
    }

    @Override
    public io.quarkus.qute.Template create(javax.enterprise.context.spi.CreationalContext<io.quarkus.qute.Template> cc) {
        // A fresh creational context owned by this bean is used to fetch the TemplateProducer,
        // kept apart from cc.
        io.quarkus.arc.impl.CreationalContextImpl<io.quarkus.qute.runtime.TemplateProducer> declaringProviderCc = new io.quarkus.arc.impl.CreationalContextImpl(
                this);
        io.quarkus.qute.runtime.TemplateProducer declaringProviderInstance = (io.quarkus.qute.runtime.TemplateProducer) declaringProviderSupplier
                .get().get(declaringProviderCc);
        io.quarkus.arc.InjectableReferenceProvider<java.lang.Object> injectProvider = injectProviderSupplier.get();
        // The injection-point context is a child of cc, tying it to the creation of this Template.
        io.quarkus.arc.impl.CreationalContextImpl<java.lang.Object> injectCc = io.quarkus.arc.impl.CreationalContextImpl
                .child(injectProvider, cc);
        java.lang.Object injectInstance = injectProvider.get(injectCc);
        return declaringProviderInstance
                .getTemplate((javax.enterprise.inject.spi.InjectionPoint) injectInstance);
    }

    @Override
    public io.quarkus.qute.Template get(
            javax.enterprise.context.spi.CreationalContext<io.quarkus.qute.Template> creationalContext) {
        io.quarkus.qute.Template instance = create(creationalContext);
        // The cast assumes cc is a CreationalContextImpl, otherwise a ClassCastException is
        // thrown; the Template is only linked to the parent when cc recorded dependent instances.
        if (!((io.quarkus.arc.impl.CreationalContextImpl<?>) creationalContext).hasDependentInstances()) {
            return instance;
        }
        io.quarkus.arc.impl.CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    @Override
    public java.util.Set<java.lang.reflect.Type> getTypes() {
        return types;
    }

    @Override
    public java.util.Set<java.lang.annotation.Annotation> getQualifiers() {
        return qualifiers;
    }

    @Override
    public io.quarkus.arc.InjectableBean<?> getDeclaringBean() {
        return declaringProviderSupplier.get();
    }

    @Override
    public Class<?> getBeanClass() {
        return io.quarkus.qute.runtime.TemplateProducer.class;
    }

    // Rethrows any throwable (checked ones included) without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
