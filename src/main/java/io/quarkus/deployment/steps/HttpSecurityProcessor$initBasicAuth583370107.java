/*
 * Asks HttpSecurityRecorder.setupBasicAuth for a value built from the HTTP build-time config in
 * Config.HttpBuildTimeConfig_2 and stores it under proxykey27 in the shared context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

public class HttpSecurityProcessor$initBasicAuth583370107 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // Two slots: 1 the config, filled first, then 0 the recorder.
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] result) {
        result[1] = Config.HttpBuildTimeConfig_2;
        result[0] = new HttpSecurityRecorder();
        Object buildTimeConfig = result[1];
        Object ret = ((HttpSecurityRecorder) result[0]).setupBasicAuth((HttpBuildTimeConfig) buildTimeConfig);
        context.putValue("proxykey27", ret);
    }
}
