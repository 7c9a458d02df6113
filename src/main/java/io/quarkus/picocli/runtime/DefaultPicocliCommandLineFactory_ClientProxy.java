/*
 * Stands in for the DefaultPicocliCommandLineFactory bean. Each call finds the real instance in
 * the context captured at construction, creates it there if none exists yet, and forwards to it.
 * The proxy's own inherited state is used only while the bean field is still null.
 */
package io.quarkus.picocli.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;

import picocli.CommandLine;

/** @see DefaultPicocliCommandLineFactory */
public class DefaultPicocliCommandLineFactory_ClientProxy extends DefaultPicocliCommandLineFactory implements ClientProxy {

    private final DefaultPicocliCommandLineFactory_Bean bean;

    private final InjectableContext context;

    public DefaultPicocliCommandLineFactory_ClientProxy(DefaultPicocliCommandLineFactory_Bean bean) {
        // the class has no no-args constructor; the proxy's own state is never used
        super(null, null, null);
        this.bean = bean;
        // The context is resolved once from the bean's scope, so the proxy must be constructed
        // while that scope's context is active.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private DefaultPicocliCommandLineFactory arc$delegate() {
        Object instance = this.context.get(this.bean);
        // If the lookup finds no instance, a new creational context lets the context create one
        // through the bean.
        if (instance == null) {
            instance = this.context.get(this.bean, new CreationalContextImpl(this.bean));
        }
        return (DefaultPicocliCommandLineFactory) instance;
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public CommandLine create() {
        // The bean field is null only during the superclass constructor, before it is assigned;
        // calls made then fall back on the inherited create.
        if (bean != null) {
            return arc$delegate().create();
        }
        return super.create();
    }

    public String toString() {
        if (bean != null) {
            return arc$delegate().toString();
        }
        return super.toString();
    }
}
