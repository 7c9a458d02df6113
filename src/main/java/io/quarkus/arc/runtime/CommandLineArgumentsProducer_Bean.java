/*
 * Describes the CommandLineArgumentsProducer bean to the Arc container: its bean types, its
 * application scope, its identifier and how instances are made. get(CreationalContext) hands out a
 * client proxy that is built lazily and cached. create builds the real instance, which the proxy
 * later looks up in the active application context.
 */
package io.quarkus.arc.runtime;

import io.quarkus.arc.InjectableBean;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

/** @see CommandLineArgumentsProducer */
public class CommandLineArgumentsProducer_Bean implements InjectableBean, Supplier {

    /**
     * These are the bean types: the producer class and Object. The set is unmodifiable once the
     * constructor finishes.
     */
    private final Set types;

    private volatile CommandLineArgumentsProducer_ClientProxy proxy;

    /**
     * The proxy is built on first use and cached in the volatile field, so later calls can reuse
     * it.
     */
    private CommandLineArgumentsProducer_ClientProxy proxy() {
        CommandLineArgumentsProducer_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new CommandLineArgumentsProducer_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    public CommandLineArgumentsProducer_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            HashSet typesValue = new HashSet();
            // Both classes are loaded and initialized through the thread's context class loader.
            typesValue.add(Class.forName("io.quarkus.arc.runtime.CommandLineArgumentsProducer", true, cl));
            typesValue.add(Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(typesValue);
        } catch (Throwable exception) {
            // rethrow throws the caught Throwable unchanged, including a checked
            // ClassNotFoundException, without declaring it; its return type only lets the call sit
            // in a throw statement.
            throw rethrow(exception);
        }
    }

    public String getIdentifier() {
        // Returns a fixed identifier string for this bean.
        return "64cd4dad4f02b53662e6c06d41b7432fe7bc6fbe";
    }

    /**
     * As a Supplier, the bean supplies itself.
     */
    public Object get() {
        return this;
    }

    public CommandLineArgumentsProducer create(CreationalContext creationalContext) {
        return new CommandLineArgumentsProducer();
    }

    /**
     * Callers get the shared proxy rather than a new instance, so every lookup reaches the same
     * contextual instance.
     */
    public CommandLineArgumentsProducer get(CreationalContext creationalContext) {
        return this.proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return CommandLineArgumentsProducer.class;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
