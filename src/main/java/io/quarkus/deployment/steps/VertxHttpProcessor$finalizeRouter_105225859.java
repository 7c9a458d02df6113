/*
 * Completes the HTTP router. It creates the graceful shutdown handler and stores it under
 * proxykey68, then wraps the CORS handler from proxykey31 in a single filter with priority 300.
 * Finally it calls finalizeRouter with the bean container (proxykey56), the ResteasyStandalone
 * result (proxykey64), the Vert.x supplier (proxykey37), the router from initializeRouter
 * (proxykey66), the executor (proxykey25) and the HTTP and shutdown configurations.
 * ShutdownListenerBuildStep setupShutdown later reads proxykey68.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;

import java.util.ArrayList;
import java.util.List;

/**
 * VertxHttpProcessor#finalizeRouter()
 */
public class VertxHttpProcessor$finalizeRouter_105225859 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[7]);
    }

    public void deploy_0(StartupContext context, Object[] os) {
        VertxHttpRecorder target0 = new VertxHttpRecorder();
        os[0] = target0;
        // This must be stored before the finalizeRouter call below, which reads it back from the
        // context under the same key.
        context.putValue("proxykey68", target0.createGracefulShutdownHandler());
        List<io.quarkus.vertx.http.runtime.filters.Filter> param1 = new ArrayList<>();
        os[3] = param1;
        Filters.SimpleFilter filter1 = new Filters.SimpleFilter();
        os[1] = filter1;
        filter1.setHandler((io.vertx.core.Handler) context.getValue("proxykey31"));
        // 300 is autoboxed to an Integer; this filter is the only entry in the list.
        Integer param2 = 300;
        filter1.setPriority(param2);
        os[2] = filter1;

        param1.add(filter1);
        os[4] = param1;
        HttpConfiguration param3 = Config.HttpConfiguration_2;
        ShutdownConfig param4 = Config.ShutdownConfig_2;
        os[5] = param3;
        os[6] = param4;
        // The RuntimeValue under proxykey66 already carries the two metrics routes added by
        // initializeRouter.
        target0.finalizeRouter((io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey56"),
                (java.util.function.Consumer) context.getValue("proxykey64"), (List) param1,
                (java.util.function.Supplier) context.getValue("proxykey37"),
                (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey66"),
                "/", LaunchMode.valueOf("NORMAL"), false, null,
                param3, (io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter) context.getValue("proxykey68"),
                param4,
                (java.util.concurrent.Executor) context.getValue("proxykey25"));
    }

}
