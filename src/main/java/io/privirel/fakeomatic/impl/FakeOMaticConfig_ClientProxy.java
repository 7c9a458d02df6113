/*
 * Stands in for FakeOMaticConfig. Each overridden accessor fetches the instance that the context
 * active for the bean's scope currently holds and forwards the call to it. That context is
 * captured once in the constructor, so it must already be active when the proxy is built. When
 * bean is null, each method falls back to the superclass implementation, running on the proxy
 * object itself.
 */
package io.privirel.fakeomatic.impl;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Random;

public class FakeOMaticConfig_ClientProxy
        extends
            FakeOMaticConfig
        implements
            ClientProxy {

    private final FakeOMaticConfig_Bean bean;
    private final InjectableContext context;

    public FakeOMaticConfig_ClientProxy(FakeOMaticConfig_Bean bean) {
        this.bean = bean;
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    /**
     * Looks up an existing instance first. Only on null does it call the two-argument get, which
     * may create one using a new creational context for this bean.
     */
    private FakeOMaticConfig arc$delegate() {
        Object instance = this.context.get(this.bean);
        if (instance == null) {
            instance = this.context.get(this.bean, new CreationalContextImpl(this.bean));
        }
        return (FakeOMaticConfig) instance;
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public String endpoint() {
        // A null bean means there is nothing to delegate to, so the inherited behaviour runs
        // instead.
        if (bean != null) {
            return arc$delegate().endpoint();
        }

        return super.endpoint();
    }

    public String toString() {
        if (bean != null) {
            return arc$delegate().toString();
        }

        return super.toString();
    }

    public Random random() {
        if (bean != null) {
            return arc$delegate().random();
        }

        return super.random();
    }

    public int total() {
        if (bean != null) {
            return arc$delegate().total();
        }

        return super.total();
    }

    /**
     * Hands back whatever array the delegate returns; the proxy makes no copy of its own.
     */
    public String[] configs() {
        if (bean != null) {
            return arc$delegate().configs();
        }

        return super.configs();
    }
}
