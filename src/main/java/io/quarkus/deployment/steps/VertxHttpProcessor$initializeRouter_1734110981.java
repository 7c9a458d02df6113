/*
 * Creates the router from the Vert.x supplier under proxykey37 and stores it under proxykey66. It
 * then attaches the two metrics routes published by SmallRyeMetricsProcessor createRoute, both
 * with the BLOCKING handler type.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

/**
 * VertxHttpProcessor#initializeRouter()
 */
public class VertxHttpProcessor$initializeRouter_1734110981 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] os) {
        VertxHttpRecorder target0 = new VertxHttpRecorder();
        os[0] = target0;
        // The router must be stored first, because each addRoute call below reads it back from the
        // context under proxykey66.
        context.putValue("proxykey66",
                target0.initializeRouter((java.util.function.Supplier) context.getValue("proxykey37"),
                LaunchMode.valueOf("NORMAL"),
                (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")));
        target0.addRoute((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey66"),
                (java.util.function.Function) context.getValue("proxykey41"),
                (io.vertx.core.Handler) context.getValue("proxykey47"), HandlerType.valueOf("BLOCKING"));
        // Pairs the "/metrics" route (proxykey45) with the handler stored under proxykey48.
        target0.addRoute((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey66"),
                (java.util.function.Function) context.getValue("proxykey45"),
                (io.vertx.core.Handler) context.getValue("proxykey48"), HandlerType.valueOf("BLOCKING"));
    }

}
