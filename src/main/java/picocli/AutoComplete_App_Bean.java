/*
 * Lets the container create picocli's AutoComplete.App as a dependent bean. The bean class is
 * resolved by name once in the constructor and reused both as a bean type and by create, which
 * builds the instance reflectively through the no-argument constructor. The bean answers to App,
 * Callable<Integer> and Object.
 */
package picocli;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

/** @see AutoComplete */
public class AutoComplete_App_Bean implements InjectableBean, Supplier {

    private final Set types;

    private final Class beanClass;

    public AutoComplete_App_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.beanClass = Class.forName("picocli.AutoComplete$App", true, cl);
            HashSet typesValue = new HashSet();
            typesValue.add(this.beanClass);
            // The Callable type keeps its Integer argument, so an injection point of
            // Callable<Integer> matches while another Callable parameterization does not.
            typesValue.add(new ParameterizedTypeImpl(Class.forName("java.util.concurrent.Callable", true, cl),
                    Class.forName("java.lang.Integer", true, cl)));
            typesValue.add(Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(typesValue);
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    public String getIdentifier() {
        return "9f03b04995411bbae12d459c5509c617135a770f";
    }

    public Object get() {
        return this;
    }

    public Object create(CreationalContext creationalContext) {
        // AutoComplete.App is private, with a private constructor
        return Reflections.newInstance(this.beanClass, new Class[0], new Object[0]);
    }

    public Object get(CreationalContext creationalContext) {
        Object instance = this.create(creationalContext);
        // Without dependent objects from creation the instance is returned directly; otherwise it
        // is tied to the parent context for later release.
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
        return this.beanClass;
    }

    /**
     * Throws the caught Throwable unchanged, checked or not, since the cast to T is erased.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
