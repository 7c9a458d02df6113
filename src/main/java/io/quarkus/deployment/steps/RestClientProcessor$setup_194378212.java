/*
 * Has a fresh RestClientRecorder set the REST client builder resolver; it reads and stores nothing
 * in the StartupContext, so it depends on no other task's keys.
 */
package io.quarkus.deployment.steps;

import io.quarkus.restclient.runtime.RestClientRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class RestClientProcessor$setup_194378212 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] result) {
        result[0] = new RestClientRecorder();
        ((RestClientRecorder) result[0]).setRestClientBuilderResolver();
    }
}
