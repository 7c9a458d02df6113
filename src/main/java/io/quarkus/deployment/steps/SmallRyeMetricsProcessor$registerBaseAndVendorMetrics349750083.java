/*
 * A startup task that registers the base metrics and then the vendor metrics through a single
 * SmallRyeMetricsRecorder, in that order.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.metrics.runtime.SmallRyeMetricsRecorder;

/**
 * SmallRyeMetricsProcessor#registerBaseAndVendorMetrics()
 */
public class SmallRyeMetricsProcessor$registerBaseAndVendorMetrics349750083 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] os) {
        SmallRyeMetricsRecorder target0 = new SmallRyeMetricsRecorder();
        os[0] = target0;
        target0.registerBaseMetrics();
        target0.registerVendorMetrics();
    }

}
