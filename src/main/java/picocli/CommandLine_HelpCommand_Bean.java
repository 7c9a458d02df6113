/*
 * Exposes picocli's CommandLine.HelpCommand to the container as a dependent bean built with its
 * no-argument constructor. The bean answers to HelpCommand, both help-command initializer
 * interfaces, Runnable and Object, so an injection point of any of these types can receive it; the
 * type set is built once and shared by every call to getTypes.
 */
package picocli;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

/** @see CommandLine.HelpCommand */
public class CommandLine_HelpCommand_Bean implements InjectableBean, Supplier {

    private final Set types;

    public CommandLine_HelpCommand_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            HashSet typesValue = new HashSet();
            typesValue.add(Class.forName("picocli.CommandLine$HelpCommand", true, cl));
            typesValue.add(Class.forName("picocli.CommandLine$IHelpCommandInitializable", true, cl));
            typesValue.add(Class.forName("picocli.CommandLine$IHelpCommandInitializable2", true, cl));
            typesValue.add(Class.forName("java.lang.Runnable", true, cl));
            typesValue.add(Class.forName("java.lang.Object", true, cl));
            // Wrapped unmodifiable so callers of getTypes cannot change the set the bean was built
            // with.
            this.types = Collections.unmodifiableSet(typesValue);
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    public String getIdentifier() {
        return "8b42262077dd14a73d91afd3141de4214ba3c78c";
    }

    public Object get() {
        return this;
    }

    public CommandLine.HelpCommand create(CreationalContext creationalContext) {
        return new CommandLine.HelpCommand();
    }

    public CommandLine.HelpCommand get(CreationalContext creationalContext) {
        CommandLine.HelpCommand instance = this.create(creationalContext);
        // When creation produced no dependent objects the instance is returned without tying it to
        // the parent context.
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
        return CommandLine.HelpCommand.class;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The erased cast lets a checked exception leave the constructor unwrapped.
        throw (T) throwable;
    }
}
