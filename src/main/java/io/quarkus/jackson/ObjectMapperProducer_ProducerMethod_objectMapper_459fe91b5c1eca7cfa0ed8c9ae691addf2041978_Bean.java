/*
 * Exposes ObjectMapperProducer#objectMapper(Instance) as a singleton default bean of type
 * ObjectMapper and its supertypes. create first fetches the declaring ObjectMapperProducer through
 * the declaring bean. It then resolves an Instance of ObjectMapperCustomizer beans in a child of
 * the caller's creational context and passes it to objectMapper. get goes through the active
 * Singleton context, so create runs for the first request only and later calls reuse that mapper.
 */
package io.quarkus.jackson;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Instance;
import javax.inject.Singleton;

/** @see ObjectMapperProducer#objectMapper(Instance) */
public class ObjectMapperProducer_ProducerMethod_objectMapper_459fe91b5c1eca7cfa0ed8c9ae691addf2041978_Bean
        implements InjectableBean, Supplier {

    private final Set types;

    /**
     * Supplies the declaring bean. Its get() result is cast to InjectableReferenceProvider in
     * create and to InjectableBean in getDeclaringBean, so it must be both.
     */
    private final Supplier declaringProviderSupplier;

    // javax.enterprise.inject.Instance<io.quarkus.jackson.ObjectMapperCustomizer>
    private final Supplier injectProviderSupplier1;

    public ObjectMapperProducer_ProducerMethod_objectMapper_459fe91b5c1eca7cfa0ed8c9ae691addf2041978_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            // Built here rather than passed in: a FixedValueSupplier around an InstanceProvider
            // for Instance<ObjectMapperCustomizer>. It is given empty sets, this bean, the
            // objectMapper(Instance) method found by Reflections.findMethod, and index 0, the
            // position of that method's only parameter.
            this.injectProviderSupplier1 = new FixedValueSupplier(new InstanceProvider(
                    new ParameterizedTypeImpl(Class.forName("javax.enterprise.inject.Instance", true, cl),
                            Class.forName("io.quarkus.jackson.ObjectMapperCustomizer", true, cl)),
                    new HashSet(),
                    this,
                    Collections.emptySet(),
                    Reflections.findMethod(ObjectMapperProducer.class, "objectMapper", Instance.class),
                    0));
            // Each listed class is a type the mapper can be injected as, so an injection point
            // asking for ObjectCodec or Versioned also matches this bean.
            HashSet typesValue = new HashSet();
            typesValue.add(Class.forName("com.fasterxml.jackson.databind.ObjectMapper", true, cl));
            typesValue.add(Class.forName("com.fasterxml.jackson.core.ObjectCodec", true, cl));
            typesValue.add(Class.forName("com.fasterxml.jackson.core.TreeCodec", true, cl));
            typesValue.add(Class.forName("com.fasterxml.jackson.core.Versioned", true, cl));
            typesValue.add(Class.forName("java.io.Serializable", true, cl));
            typesValue.add(Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(typesValue);
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    public String getIdentifier() {
        return "f88ee0f3147467fb5d6ddd8743b8232795b4dbb2";
    }

    public Object get() {
        return this;
    }

    public ObjectMapper create(CreationalContext creationalContext) {
        // The declaring instance is fetched with a fresh CreationalContextImpl for this bean, not
        // the caller's context. It is used exactly as returned, with no client-proxy unwrapping.
        ObjectMapperProducer declaringInstance = (ObjectMapperProducer) ((InjectableReferenceProvider) declaringProviderSupplier.get())
                .get(new CreationalContextImpl(this));
        InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProviderSupplier1.get();
        // The Instance is created in a child of the caller's creational context, which ties its
        // lifecycle to this mapper's creation.
        Instance customizers = (Instance) provider.get(CreationalContextImpl.child(provider, creationalContext));
        return declaringInstance.objectMapper(customizers);
    }

    public ObjectMapper get(CreationalContext creationalContext) {
        // The passed creationalContext is ignored. The Singleton context gets a new
        // CreationalContextImpl and calls create only when it holds no mapper yet.
        return (ObjectMapper) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    /**
     * Returns true, which marks the mapper as a default bean for the container. Choosing between
     * it and any other ObjectMapper bean is left to the container.
     */
    public boolean isDefaultBean() {
        return true;
    }

    /**
     * Returns whatever the constructor's supplier yields; an object that is not an InjectableBean
     * fails this cast.
     */
    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        return ObjectMapperProducer.class;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
