/*
 * Calls RestClientRecorder.hackAroundExtension with no inputs and stores the result under
 * proxykey21, the first listener the bean-container task collects.
 */
package io.quarkus.deployment.steps;

import io.quarkus.restclient.runtime.RestClientRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class RestClientProcessor$fixExtension949875177 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] result) {
        result[0] = new RestClientRecorder();
        Object ret = ((RestClientRecorder) result[0]).hackAroundExtension();
        context.putValue("proxykey21", ret);
    }
}
