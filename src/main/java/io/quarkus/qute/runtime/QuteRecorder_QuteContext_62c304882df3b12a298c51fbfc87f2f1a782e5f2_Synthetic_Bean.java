/*
 * Provides QuteRecorder.QuteContext from a supplier stored in ArcRecorder's static supplierMap
 * under a fixed key. create looks the supplier up on every call and returns what it yields. get
 * runs create on each request and links the result to the parent context when that context holds
 * dependent instances. The map entry must exist before any injection of this type.
 */
package io.quarkus.qute.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.CreationException;

/**
 * @see QuteRecorder.QuteContext
 */
public class QuteRecorder_QuteContext_62c304882df3b12a298c51fbfc87f2f1a782e5f2_Synthetic_Bean implements InjectableBean, Supplier {

    static private <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Key of the supplier in ArcRecorder.supplierMap; it is also quoted in the error message when
     * the lookup fails.
     */
    private static final String SUPPLIER_KEY =
            "io_quarkus_qute_runtime_QuteRecorder$QuteContext_97d170e1550eee4afc0af065b78cda302a97674c";

    private final Set types;

    public QuteRecorder_QuteContext_62c304882df3b12a298c51fbfc87f2f1a782e5f2_Synthetic_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            HashSet typesValue = new HashSet();
            typesValue.add(Class.forName("io.quarkus.qute.runtime.QuteRecorder$QuteContext", true, cl));
            typesValue.add(Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(typesValue);
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    public String getIdentifier() {
        return "62c304882df3b12a298c51fbfc87f2f1a782e5f2";
    }

    public Object get() {
        return this;
    }

    public QuteRecorder.QuteContext create(CreationalContext creationalContext) {
        // A null map and a missing key both end in the same CreationException below. Asking for
        // this bean before its supplier is registered therefore fails rather than yielding null.
        Supplier supplier = ArcRecorder.supplierMap == null ? null : ArcRecorder.supplierMap.get(SUPPLIER_KEY);
        if (supplier == null) {
            throw new CreationException("Synthetic bean instance not initialized yet: " + SUPPLIER_KEY);
        }
        // Nothing here caches the result, so whether repeated calls share one QuteContext depends
        // on the stored supplier.
        return (QuteRecorder.QuteContext) supplier.get();
    }

    public QuteRecorder.QuteContext get(CreationalContext creationalContext) {
        QuteRecorder.QuteContext instance = this.create(creationalContext);
        // A context not of type CreationalContextImpl fails this cast. Without dependent
        // instances, the result is returned without being linked to a parent.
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
        return QuteRecorder.QuteContext.class;
    }
}
