/*
 * Computes the event-loop thread count from the Vert.x configuration and stores the result under
 * proxykey29. VertxHttpProcessor openSocket passes that value to startServer as a Supplier.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

/**
 * VertxCoreProcessor#eventLoopCount()
 */
public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] os) {
        VertxCoreRecorder target0 = new VertxCoreRecorder();
        // This is the same configuration object that VertxCoreProcessor build passes to
        // configureVertx.
        VertxConfiguration param1 = Config.VertxConfiguration_2;
        os[0] = target0;
        os[1] = param1;
        context.putValue("proxykey29", target0.calculateEventLoopThreads(param1));
    }

}
