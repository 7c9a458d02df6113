/*
 * Sets up bean-container lifecycle event handling by passing the shutdown context and the
 * initialized container under proxykey56 to ArcRecorder.handleLifecycleEvents, so the
 * bean-container task must have run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class LifecycleEventsBuildStep$startupEvent_858218658 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] result) {
        result[0] = new ArcRecorder();
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        Object recorder = result[0];
        // proxykey56 holds the value returned by initBeanContainer, not the uninitialized
        // container stored under proxykey54.
        Object beanContainer = context.getValue("proxykey56");
        ((ArcRecorder) recorder).handleLifecycleEvents((ShutdownContext) shutdownContext, (BeanContainer) beanContainer);
    }
}
