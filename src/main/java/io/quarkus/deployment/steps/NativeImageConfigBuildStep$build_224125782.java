/*
 * A startup task that turns native SSL support on by calling setSslNativeEnabled(true) on a new
 * SslContextConfigurationRecorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ssl.SslContextConfigurationRecorder;

/**
 * NativeImageConfigBuildStep#build()
 */
public class NativeImageConfigBuildStep$build_224125782 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] os) {
        SslContextConfigurationRecorder target0 = new SslContextConfigurationRecorder();
        os[0] = target0;
        target0.setSslNativeEnabled(true);
    }

}
