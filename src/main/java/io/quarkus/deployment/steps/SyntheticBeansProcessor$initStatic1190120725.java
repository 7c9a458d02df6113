/*
 * Wraps the value stored under proxykey52 in a one-entry map keyed by a bean identifier string. It
 * passes that map to ArcRecorder initStaticSupplierBeans, the static-init counterpart of the
 * runtime supplier setup.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

/**
 * SyntheticBeansProcessor#initStatic()
 */
public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] os) {
        Map param1 = new HashMap<>();
        os[1] = param1;
        param1.put("io_quarkus_qute_runtime_QuteRecorder$QuteContext_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey52"));
        // Slots 1 and 2 hold the same map.
        os[2] = param1;
        ArcRecorder target0 = new ArcRecorder();
        os[0] = target0;
        target0.initStaticSupplierBeans(param1);
    }

}
