/*
 * Obtains a detector from VertxCoreRecorder and stores it under proxykey35. It reads nothing from
 * the StartupContext, so it has no dependency on earlier steps.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

/**
 * VertxCoreProcessor#ioThreadDetector()
 */
public class VertxCoreProcessor$ioThreadDetector_1463825589 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] os) {
        VertxCoreRecorder target0 = new VertxCoreRecorder();
        os[0] = target0;
        context.putValue("proxykey35", target0.detector());
    }

}
