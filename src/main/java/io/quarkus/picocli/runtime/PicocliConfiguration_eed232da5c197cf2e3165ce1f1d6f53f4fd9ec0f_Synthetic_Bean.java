/*
 * Serves the PicocliConfiguration object held in the static Config.PicocliConfiguration_2 field.
 * create resolves nothing and only reads that field. get calls create on every request and links
 * the result to its parent when the caller's context holds dependent instances.
 */
package io.quarkus.picocli.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.runtime.generated.Config;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

/**
 * The run-time config root {@link PicocliConfiguration} as a @Dependent bean (ArC's ConfigBuildStep registers
 * every RUN_TIME root so).
 */
public class PicocliConfiguration_eed232da5c197cf2e3165ce1f1d6f53f4fd9ec0f_Synthetic_Bean implements InjectableBean, Supplier {

    private final Set types;

    public PicocliConfiguration_eed232da5c197cf2e3165ce1f1d6f53f4fd9ec0f_Synthetic_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            HashSet typesValue = new HashSet();
            typesValue.add(Class.forName("io.quarkus.picocli.runtime.PicocliConfiguration", true, cl));
            typesValue.add(Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(typesValue);
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    public String getIdentifier() {
        return "eed232da5c197cf2e3165ce1f1d6f53f4fd9ec0f";
    }

    public Object get() {
        return this;
    }

    public PicocliConfiguration create(CreationalContext creationalContext) {
        // The field is read on every call, so each injection sees the object it holds at that
        // moment; this bean keeps no reference of its own.
        return Config.PicocliConfiguration_2;
    }

    public PicocliConfiguration get(CreationalContext creationalContext) {
        PicocliConfiguration instance = this.create(creationalContext);
        // A context that is not a CreationalContextImpl fails this cast. With no dependent
        // instances, the object is returned without being attached to a parent.
        if (!((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            return instance;
        }
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        return PicocliConfiguration.class;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
