/*
 * Creates a request body handler from the HTTP configuration and stores it under proxykey39. It
 * reads nothing from the StartupContext, so it does not depend on the Vert.x or router steps.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

/**
 * VertxHttpProcessor#bodyHandler()
 */
public class VertxHttpProcessor$bodyHandler1204734842 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // The two slots receive the recorder and the configuration.
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] os) {
        VertxHttpRecorder target0 = new VertxHttpRecorder();
        HttpConfiguration param1 = Config.HttpConfiguration_2;
        os[0] = target0;
        os[1] = param1;
        context.putValue("proxykey39", target0.createBodyHandler(param1));
    }

}
