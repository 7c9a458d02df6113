/*
 * Sets up RESTEasy injection: a ResteasyInjectorFactoryRecorder receives the initialized container
 * under proxykey56 and a one-element list holding a new ClientProxyUnwrapper. Its result goes
 * under proxykey61, where the REST client provider task reads it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.arc.runtime.ClientProxyUnwrapper;
import io.quarkus.resteasy.common.runtime.ResteasyInjectorFactoryRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ResteasyCommonProcessor$setupResteasyInjection_1799175235 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // Five slots: 0 the recorder, 1 and 2 the unwrapper, 3 and 4 the list.
        deploy_0(context, new Object[5]);
    }

    public void deploy_0(StartupContext context, Object[] result) {
        // The list is created before the unwrapper but filled only after it exists, with that
        // single element.
        result[3] = new ArrayList();
        result[1] = new ClientProxyUnwrapper();
        result[2] = result[1];
        Object unwrappers = result[3];
        Object unwrapper = result[2];
        ((Collection) unwrappers).add(unwrapper);
        result[4] = unwrappers;
        result[0] = new ResteasyInjectorFactoryRecorder();
        Object beanContainer = context.getValue("proxykey56");
        Object ret = ((ResteasyInjectorFactoryRecorder) result[0]).setup((BeanContainer) beanContainer,
                (List) unwrappers);
        context.putValue("proxykey61", ret);
    }
}
