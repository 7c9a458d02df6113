/*
 * Stands in for the application-scoped CommandLineArgumentsProducer. Each call looks up the real
 * instance in the context captured at construction, creates it there on first use, and forwards
 * the call to it. When the bean field is null, the proxy runs the inherited method on its own
 * state instead.
 */
package io.quarkus.arc.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.function.Supplier;

/** @see CommandLineArgumentsProducer */
public class CommandLineArgumentsProducer_ClientProxy extends CommandLineArgumentsProducer implements ClientProxy {

    private final CommandLineArgumentsProducer_Bean bean;

    private final InjectableContext context;

    public CommandLineArgumentsProducer_ClientProxy(CommandLineArgumentsProducer_Bean bean) {
        this.bean = bean;
        // The active context for the bean's scope is fetched once, so the proxy must be built
        // while that context is active.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private CommandLineArgumentsProducer arc$delegate() {
        // The plain lookup returns null when no instance exists yet; the second call, given a
        // creational context, creates the instance through the bean.
        Object instance = this.context.get(this.bean);
        if (instance == null) {
            instance = this.context.get(this.bean, new CreationalContextImpl(this.bean));
        }
        return (CommandLineArgumentsProducer) instance;
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public String[] getCommandLineArgs() {
        // The bean field is null only while the superclass constructor runs, before the field is
        // assigned; a call made then uses the inherited method.
        if (bean != null) {
            return arc$delegate().getCommandLineArgs();
        }
        return super.getCommandLineArgs();
    }

    public void setCommandLineArgs(Supplier<String[]> commandLineArgs) {
        if (bean != null) {
            arc$delegate().setCommandLineArgs(commandLineArgs);
            return;
        }
        super.setCommandLineArgs(commandLineArgs);
    }

    public String toString() {
        if (bean != null) {
            return arc$delegate().toString();
        }
        return super.toString();
    }
}
