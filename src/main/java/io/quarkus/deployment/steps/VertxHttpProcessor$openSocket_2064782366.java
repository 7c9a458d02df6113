/*
 * Starts the HTTP server with the Vert.x supplier (proxykey37), the ShutdownContext, the HTTP
 * configuration, NORMAL launch mode and the event-loop count supplier (proxykey29).
 * VertxCoreProcessor build and eventLoopCount must therefore have run first. Any Throwable from
 * the call is rethrown as it is, without wrapping.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

/**
 * VertxHttpProcessor#openSocket()
 */
public class VertxHttpProcessor$openSocket_2064782366 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] os) {
        try {
            HttpConfiguration param1 = Config.HttpConfiguration_2;
            os[1] = param1;
            VertxHttpRecorder target0 = new VertxHttpRecorder();
            os[0] = target0;
            target0.startServer((java.util.function.Supplier) context.getValue("proxykey37"),
                    (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                    param1, LaunchMode.valueOf("NORMAL"), false,
                    true, (java.util.function.Supplier) context.getValue("proxykey29"), "");
        } catch (java.lang.Throwable thrown) {
            // The original Throwable propagates with its own type, not wrapped in another
            // exception.
            rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends java.lang.Throwable> RuntimeException rethrow(java.lang.Throwable thrown)
            throws T {
        // T is erased at runtime, so this unchecked cast has no effect and the object is thrown
        // unchanged. At the call site T is inferred as RuntimeException, so deploy_0 needs no
        // throws clause.
        throw (T) thrown;
    }

}
