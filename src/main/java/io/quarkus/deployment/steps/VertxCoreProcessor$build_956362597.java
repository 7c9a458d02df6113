/*
 * Configures Vert.x and publishes three values that most HTTP steps depend on: the configureVertx
 * result under proxykey37, the main supplier under proxykey43 and the boss supplier under
 * proxykey44. All three calls go to one recorder instance in this order.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * VertxCoreProcessor#build()
 */
public class VertxCoreProcessor$build_956362597 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[4]);
    }

    public void deploy_0(StartupContext context, Object[] os) {
        VertxConfiguration param1 = Config.VertxConfiguration_2;
        os[1] = param1;
        // An empty list is passed to configureVertx; slots 2 and 3 both refer to it.
        List param2 = new ArrayList<>();
        os[2] = param2;
        os[3] = param2;
        VertxCoreRecorder target0 = new VertxCoreRecorder();
        os[0] = target0;
        context.putValue("proxykey37",
                target0.configureVertx(param1, LaunchMode.valueOf("NORMAL"),
                (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                param2));
        context.putValue("proxykey43", target0.mainSupplier());
        context.putValue("proxykey44", target0.bossSupplier());
    }

}
