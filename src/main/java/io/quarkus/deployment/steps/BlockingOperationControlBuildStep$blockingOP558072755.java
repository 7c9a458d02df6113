/*
 * Passes the blocking-operation control stored under proxykey35 to
 * BlockingOperationRecorder.control, wrapped in a one-element list, so the task storing that key
 * must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BlockingOperationControlBuildStep$blockingOP558072755 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // Three slots: 0 the recorder, 1 and 2 the same list.
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] result) {
        result[1] = new ArrayList();
        Object controls = result[1];
        // An ArrayList accepts null, so if getValue returns null the list still holds one element,
        // that null.
        Object control = context.getValue("proxykey35");
        ((Collection) controls).add(control);
        result[2] = controls;
        result[0] = new BlockingOperationRecorder();
        ((BlockingOperationRecorder) result[0]).control((List) controls);
    }
}
