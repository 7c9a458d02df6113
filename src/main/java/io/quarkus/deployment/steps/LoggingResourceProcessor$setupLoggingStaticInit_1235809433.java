/*
 * A startup task that initializes logging for the image build through a new LoggingSetupRecorder,
 * keeping the recorder in the first slot of the array.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

/**
 * LoggingResourceProcessor#setupLoggingStaticInit()
 */
public class LoggingResourceProcessor$setupLoggingStaticInit_1235809433 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] os) {
        LoggingSetupRecorder target0 = new LoggingSetupRecorder();
        os[0] = target0;
        target0.initializeLoggingForImageBuild();
    }

}
