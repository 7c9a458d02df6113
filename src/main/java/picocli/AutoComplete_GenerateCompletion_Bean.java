/*
 * Exposes picocli's AutoComplete.GenerateCompletion to the container as a dependent bean, creating
 * each instance with its no-argument constructor. Its bean types are GenerateCompletion, Runnable
 * and Object, resolved once in the constructor; get registers the new instance with the parent
 * creational context only when creation recorded dependent objects.
 */
package picocli;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

/** @see AutoComplete.GenerateCompletion */
public class AutoComplete_GenerateCompletion_Bean implements InjectableBean, Supplier {

    private final Set types;

    public AutoComplete_GenerateCompletion_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            HashSet typesValue = new HashSet();
            // Each type is loaded and initialized by name through the context class loader; a
            // failure escapes the constructor via rethrow without wrapping.
            typesValue.add(Class.forName("picocli.AutoComplete$GenerateCompletion", true, cl));
            typesValue.add(Class.forName("java.lang.Runnable", true, cl));
            typesValue.add(Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(typesValue);
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    public String getIdentifier() {
        return "dc556af6933eecea8dee59ba8fa78e8f893c481b";
    }

    public Object get() {
        return this;
    }

    public AutoComplete.GenerateCompletion create(CreationalContext creationalContext) {
        return new AutoComplete.GenerateCompletion();
    }

    public AutoComplete.GenerateCompletion get(CreationalContext creationalContext) {
        AutoComplete.GenerateCompletion instance = this.create(creationalContext);
        // Nothing to release means nothing to record, so the instance goes straight back to the
        // caller.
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
        return AutoComplete.GenerateCompletion.class;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
