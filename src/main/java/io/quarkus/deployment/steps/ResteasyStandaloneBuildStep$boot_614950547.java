/*
 * Builds a ResteasyStandaloneRecorder, starts it with values that earlier steps left in the
 * StartupContext, and stores the result under proxykey64. VertxHttpProcessor finalizeRouter reads
 * that value back as a Consumer.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

import java.util.function.Supplier;

/**
 * ResteasyStandaloneBuildStep#boot()
 */
public class ResteasyStandaloneBuildStep$boot_614950547 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // The two slots receive the recorder and the HTTP configuration in deploy_0.
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] os) {
        ResteasyStandaloneRecorder target0 = new ResteasyStandaloneRecorder();
        HttpConfiguration param1 = Config.HttpConfiguration_2;
        os[0] = target0;
        os[1] = param1;
        // Reads the Vert.x supplier stored by VertxCoreProcessor build (proxykey37) and the
        // executor from ThreadPoolSetup createExecutor (proxykey25), so both of those steps must
        // have run first.
        context.putValue("proxykey64", target0.start((Supplier) context.getValue("proxykey37"),
                (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                (io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey56"), false,
                true, (java.util.concurrent.Executor) context.getValue("proxykey25"),
                param1));
    }

}
