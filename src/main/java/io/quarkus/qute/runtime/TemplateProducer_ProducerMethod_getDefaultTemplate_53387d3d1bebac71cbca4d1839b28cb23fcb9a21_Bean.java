/*
 * Builds Template instances for injection through TemplateProducer.getDefaultTemplate, which is
 * given the InjectionPoint being filled. The constructor keeps a supplier of the declaring bean, a
 * fixed supplier of an InjectionPointProvider, and the two bean types. create gets the declaring
 * TemplateProducer, obtains the current injection point from the provider under a child of the
 * caller's creational context, and calls the producer method with it. get calls create and records
 * the result with the parent context only when that context holds dependent instances.
 */
package io.quarkus.qute.runtime;

public class TemplateProducer_ProducerMethod_getDefaultTemplate_53387d3d1bebac71cbca4d1839b28cb23fcb9a21_Bean
        implements io.quarkus.arc.InjectableBean<io.quarkus.qute.Template>, java.util.function.Supplier {

    private final java.util.Set<java.lang.reflect.Type> types;
    private final java.util.function.Supplier<io.quarkus.arc.InjectableBean> declaringProviderSupplier;
    private final java.util.function.Supplier<io.quarkus.arc.InjectableReferenceProvider> injectProviderSupplier;

    public TemplateProducer_ProducerMethod_getDefaultTemplate_53387d3d1bebac71cbca4d1839b28cb23fcb9a21_Bean(
            java.util.function.Supplier<io.quarkus.arc.InjectableBean<?>> declaringProviderSupplier) {
        // Bean types are loaded through the current thread's context class loader, not through the
        // loader of this class.
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        this.declaringProviderSupplier = (java.util.function.Supplier) declaringProviderSupplier;

        io.quarkus.arc.InjectableReferenceProvider<?> injectProvider = new io.quarkus.arc.impl.InjectionPointProvider();
        // FixedValueSupplier returns the same provider instance on every get, so each create
        // reuses the one InjectionPointProvider built here.
        this.injectProviderSupplier = new io.quarkus.arc.impl.FixedValueSupplier(injectProvider);

        java.util.Set<java.lang.reflect.Type> types = new java.util.HashSet<>();

        try {
            // Class.forName with true also runs static initializers. Any failure, such as a
            // missing class, leaves through sneakyThrow and aborts construction.
            types.add(Class.forName("io.quarkus.qute.Template", true, cl));
            types.add(Class.forName("java.lang.Object", true, cl));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }

        // An unmodifiable view, so callers of getTypes cannot add or remove bean types.
        this.types = java.util.Collections.unmodifiableSet(types);
    }

    public String getIdentifier() {
        return "84dde47640808021ecaf9678eff5bdd4191c4769";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public io.quarkus.qute.Template create(javax.enterprise.context.spi.CreationalContext<io.quarkus.qute.Template> cc) {
        // The declaring TemplateProducer gets a new creational context owned by this bean rather
        // than the caller's cc.
        io.quarkus.arc.impl.CreationalContextImpl<io.quarkus.qute.runtime.TemplateProducer> declaringProviderCc = new io.quarkus.arc.impl.CreationalContextImpl(
                this);
        io.quarkus.qute.runtime.TemplateProducer declaringProviderInstance = (io.quarkus.qute.runtime.TemplateProducer) declaringProviderSupplier
                .get().get(declaringProviderCc);
        io.quarkus.arc.InjectableReferenceProvider<java.lang.Object> injectProvider = injectProviderSupplier.get();
        // The injection point is obtained under a child of cc, which ties it to the creation the
        // caller started.
        io.quarkus.arc.impl.CreationalContextImpl<java.lang.Object> injectCc = io.quarkus.arc.impl.CreationalContextImpl
                .child(injectProvider, cc);
        java.lang.Object injectInstance = injectProvider.get(injectCc);
        return declaringProviderInstance
                .getDefaultTemplate((javax.enterprise.inject.spi.InjectionPoint) injectInstance);
    }

    @Override
    public io.quarkus.qute.Template get(
            javax.enterprise.context.spi.CreationalContext<io.quarkus.qute.Template> creationalContext) {
        io.quarkus.qute.Template instance = create(creationalContext);
        // The cast means cc must be an ArC CreationalContextImpl; any other implementation fails
        // here with ClassCastException.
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
