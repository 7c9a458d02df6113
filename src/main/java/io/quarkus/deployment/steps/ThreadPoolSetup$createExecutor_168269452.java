/*
 * Sets up the runtime executor from the thread pool configuration and the ShutdownContext in
 * NORMAL launch mode, and stores it under proxykey25. ResteasyStandaloneBuildStep boot and
 * VertxHttpProcessor finalizeRouter read it from there as an Executor.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

/**
 * ThreadPoolSetup#createExecutor()
 */
public class ThreadPoolSetup$createExecutor_168269452 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] os) {
        ExecutorRecorder target0 = new ExecutorRecorder();
        ThreadPoolConfig param1 = Config.ThreadPoolConfig_2;
        os[0] = target0;
        os[1] = param1;
        // LaunchMode.valueOf looks up the enum constant by name; a name with no matching constant
        // would throw IllegalArgumentException.
        context.putValue("proxykey25",
                target0.setupRunTime((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                param1, LaunchMode.valueOf("NORMAL")));
    }

}
