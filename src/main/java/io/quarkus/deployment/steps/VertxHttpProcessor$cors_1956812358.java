/*
 * Builds the CORS handler from the HTTP configuration and stores it under proxykey31.
 * VertxHttpProcessor finalizeRouter wraps that handler in a filter with priority 300.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;

/**
 * VertxHttpProcessor#cors()
 */
public class VertxHttpProcessor$cors_1956812358 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] os) {
        CORSRecorder target0 = new CORSRecorder();
        HttpConfiguration param1 = Config.HttpConfiguration_2;
        os[0] = target0;
        os[1] = param1;
        context.putValue("proxykey31", target0.corsHandler(param1));
    }

}
