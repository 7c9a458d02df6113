package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.metrics.runtime.SmallRyeMetricsRecorder;

/**
 * SmallRyeMetricsProcessor#createRoute()
 */
public class SmallRyeMetricsProcessor$createRoute_1294367046 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] os) {
        SmallRyeMetricsRecorder target0 = new SmallRyeMetricsRecorder();
        os[0] = target0;
        context.putValue("proxykey41", target0.route("/metrics/*"));
        context.putValue("proxykey45", target0.route("/metrics"));
        // handler is called once per route, so each addRoute call in initializeRouter gets its own
        // stored value.
        context.putValue("proxykey47", target0.handler("/metrics"));
        context.putValue("proxykey48", target0.handler("/metrics"));
    }

}
