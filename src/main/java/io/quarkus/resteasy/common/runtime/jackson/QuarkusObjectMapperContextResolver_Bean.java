/*
 * Describes to ArC the application-scoped QuarkusObjectMapperContextResolver bean, which is also
 * typed as ContextResolver<ObjectMapper>. The constructor receives a supplier of the provider for
 * the ObjectMapper dependency. create builds the resolver and sets its objectMapper field from
 * that provider. get does not call create directly: it asks the active application-scoped context,
 * and that context decides whether to return an existing instance or run create.
 */
package io.quarkus.resteasy.common.runtime.jackson;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

/** @see QuarkusObjectMapperContextResolver */
public class QuarkusObjectMapperContextResolver_Bean implements InjectableBean, Supplier {

    private final Set types;

    // com.fasterxml.jackson.databind.ObjectMapper
    private final Supplier injectProviderSupplier1;

    /**
     * The supplier is stored, not called, here. The ObjectMapper provider is fetched only when
     * create runs.
     */
    public QuarkusObjectMapperContextResolver_Bean(Supplier injectProviderSupplier1) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            HashSet typesValue = new HashSet();
            typesValue.add(Class.forName("io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver", true, cl));
            // ContextResolver<ObjectMapper> is recorded as a parameterized type so injection
            // points asking for that generic type can match this bean.
            typesValue.add(new ParameterizedTypeImpl(Class.forName("javax.ws.rs.ext.ContextResolver", true, cl),
                    Class.forName("com.fasterxml.jackson.databind.ObjectMapper", true, cl)));
            typesValue.add(Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(typesValue);
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    public String getIdentifier() {
        return "cbba353b3c7a0af2446e2b6ef595047923f869bd";
    }

    public Object get() {
        return this;
    }

    public QuarkusObjectMapperContextResolver create(CreationalContext creationalContext) {
        QuarkusObjectMapperContextResolver instance = new QuarkusObjectMapperContextResolver();
        // The provider is fetched from the supplier on every create rather than once at
        // construction.
        InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProviderSupplier1.get();
        // The ObjectMapper is obtained under a child of the given creational context, so it is
        // recorded as part of this resolver's creation.
        instance.objectMapper = (ObjectMapper) provider.get(CreationalContextImpl.child(provider, creationalContext));
        return instance;
    }

    public QuarkusObjectMapperContextResolver get(CreationalContext creationalContext) {
        // A new context owned by this bean is passed, not the caller's, so the scoped instance
        // does not depend on whoever first asked for it.
        return (QuarkusObjectMapperContextResolver) Arc.container().getActiveContext(getScope()).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return QuarkusObjectMapperContextResolver.class;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
