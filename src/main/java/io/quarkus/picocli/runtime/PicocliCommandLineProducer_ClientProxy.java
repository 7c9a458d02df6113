/*
 * Subclasses PicocliCommandLineProducer so it can be injected where the producer is expected. Each
 * overridden call looks up the current instance in the active context for the bean's scope, has
 * the context create it if absent, and forwards the call to it. The context is captured once, when
 * the proxy is built.
 */
package io.quarkus.picocli.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;

/**
 * @extends {@link io.quarkus.picocli.runtime.PicocliCommandLineProducer}<br>
 * @implements {@link io.quarkus.arc.ClientProxy}
 */
public class PicocliCommandLineProducer_ClientProxy extends io.quarkus.picocli.runtime.PicocliCommandLineProducer implements ClientProxy {

    private final io.quarkus.picocli.runtime.PicocliCommandLineProducer_Bean bean;
    private final io.quarkus.arc.InjectableContext context;

    public PicocliCommandLineProducer_ClientProxy(io.quarkus.picocli.runtime.PicocliCommandLineProducer_Bean bean) {
        this.bean = bean;
        // The context for the bean's scope is looked up once here, so it must already be active
        // when the proxy is built.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private io.quarkus.picocli.runtime.PicocliCommandLineProducer arc$delegate() {
        // First tries to fetch an existing instance; only if that returns null does it ask the
        // context to create one with a new creational context.
        Object instance = this.context.get(this.bean);
        if (instance == null) {
            instance = this.context.get(this.bean, new io.quarkus.arc.impl.CreationalContextImpl(this.bean));
        }
        return (io.quarkus.picocli.runtime.PicocliCommandLineProducer) instance;
    }

    @Override
    public java.lang.Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override
    public io.quarkus.arc.InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public java.lang.String toString() {
        // bean is null only if null was passed in, or while the superclass constructor runs before
        // fields are set; then the inherited method runs on the proxy itself.
        if (bean != null) {
            return arc$delegate().toString();
        } else {
            return super.toString();
        }
    }

    @Override
    public picocli.CommandLine picocliCommandLine(io.quarkus.picocli.runtime.PicocliCommandLineFactory arg0) {
        if (bean != null) {
            return arc$delegate().picocliCommandLine(arg0);
        } else {
            return super.picocliCommandLine(arg0);
        }
    }

    @Override
    public picocli.CommandLine.IFactory picocliFactory() {
        if (bean != null) {
            return arc$delegate().picocliFactory();
        } else {
            return super.picocliFactory();
        }
    }
}
