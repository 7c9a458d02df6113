/*
 * Exposes EngineProducer#getEngine() as an application-scoped Engine bean. create obtains the
 * EngineProducer from the declaring bean and returns its getEngine result. get asks the active
 * application-scoped context, which calls create only when it holds no Engine yet.
 * getDeclaringBean returns the object from the constructor's supplier.
 */
package io.quarkus.qute.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.qute.Engine;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * @see EngineProducer#getEngine()
 */
public class EngineProducer_ProducerMethod_getEngine_c290ac77b5ddc72ba3c5d947ca626000e2af78bc_Bean implements InjectableBean, Supplier {

    static private <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private final Set types;

    private final Supplier declaringProviderSupplier;

    public EngineProducer_ProducerMethod_getEngine_c290ac77b5ddc72ba3c5d947ca626000e2af78bc_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            HashSet typesValue = new HashSet();
            typesValue.add(Class.forName("io.quarkus.qute.Engine", true, cl));
            typesValue.add(Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(typesValue);
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    public String getIdentifier() {
        return "165f12e94049de99105a7bf41d730c6e744503f2";
    }

    public Object get() {
        return this;
    }

    public Engine create(CreationalContext creationalContext) {
        // The declaring instance is used as returned, without client-proxy unwrapping. It gets a
        // fresh CreationalContextImpl for this bean instead of the caller's context.
        EngineProducer declaringInstance = (EngineProducer) ((InjectableBean) declaringProviderSupplier.get())
                .get(new CreationalContextImpl(this));
        return declaringInstance.getEngine();
    }

    public Engine get(CreationalContext creationalContext) {
        // The passed creationalContext is ignored; the application-scoped context receives a new
        // CreationalContextImpl for this bean.
        return (Engine) Arc.container().getActiveContext(ApplicationScoped.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        return EngineProducer.class;
    }
}
