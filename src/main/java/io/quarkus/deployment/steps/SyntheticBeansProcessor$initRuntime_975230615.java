/*
 * Gathers values produced by earlier steps into a map keyed by bean identifier strings and passes
 * it to ArcRecorder initRuntimeSupplierBeans. The entries come from the boss and main suppliers of
 * VertxCoreProcessor build (proxykey44, proxykey43), the Vert.x supplier (proxykey37) and
 * proxykey27. The steps that store those keys must run before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

/**
 * SyntheticBeansProcessor#initRuntime()
 */
public class SyntheticBeansProcessor$initRuntime_975230615 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] os) {
        // In a HashMap a repeated key would overwrite the earlier entry; the four keys put here
        // all differ.
        Map param1 = new HashMap<>();
        os[1] = param1;
        param1.put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d",
                context.getValue("proxykey44"));
        param1.put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey37"));
        param1.put(
                "io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey27"));
        param1.put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0",
                context.getValue("proxykey43"));
        // Slots 1 and 2 both point at the same map.
        os[2] = param1;
        ArcRecorder target0 = new ArcRecorder();
        os[0] = target0;
        target0.initRuntimeSupplierBeans(param1);
    }

}
