/*
 * Turns the raw command-line arguments held in the StartupContext into a BeanContainerListener
 * through ArcRecorder.initCommandLineArgs and stores it under proxykey23, the second of the two
 * listeners the bean-container task collects.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.arc.runtime.BeanContainerListener;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.function.Supplier;

public class CommandLineArgumentsProcessor$commandLineArgs71756378 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] result) {
        result[0] = new ArcRecorder();
        Object rawArgs = context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args");
        // The context value is cast to a raw Supplier; a value of another type fails here with
        // ClassCastException.
        BeanContainerListener ret = ((ArcRecorder) result[0]).initCommandLineArgs((Supplier) rawArgs);
        context.putValue("proxykey23", ret);
    }
}
