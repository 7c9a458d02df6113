/*
 * Puts the graceful shutdown handler that VertxHttpProcessor finalizeRouter stores under
 * proxykey68 into a list. It then passes that list with the shutdown configuration to
 * ShutdownRecorder setListeners, so this step must run after finalizeRouter.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

import java.util.ArrayList;
import java.util.List;

/**
 * ShutdownListenerBuildStep#setupShutdown()
 */
public class ShutdownListenerBuildStep$setupShutdown24485890 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[4]);
    }

    public void deploy_0(StartupContext context, Object[] os) {
        // Raw list that accepts whatever object the context holds under the key, with no type
        // check.
        List param1 = new ArrayList<>();
        os[1] = param1;
        param1.add(
                context.getValue("proxykey68"));
        // Slots 1 and 2 both refer to this one list.
        os[2] = param1;
        ShutdownConfig param2 = Config.ShutdownConfig_2;
        os[3] = param2;
        ShutdownRecorder target0 = new ShutdownRecorder();
        os[0] = target0;
        target0.setListeners(param1, param2);
    }

}
