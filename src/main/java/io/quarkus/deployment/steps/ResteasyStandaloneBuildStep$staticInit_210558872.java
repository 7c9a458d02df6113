/*
 * Collects four configuration paths into a set and passes it, together with null and the root path
 * "/", to the recorder's staticInit. Nothing is stored in the StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashSet;
import java.util.Set;

/**
 * ResteasyStandaloneBuildStep#staticInit()
 */
public class ResteasyStandaloneBuildStep$staticInit_210558872 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] os) {
        // A HashSet keeps one copy of each path in no particular order, so adding the same path
        // twice has no effect.
        Set<java.lang.String> param1 = new HashSet<>();
        os[1] = param1;
        param1.add("/config/payload.json");
        param1.add("/config/table_flips.txt");
        param1.add("/config/causes.txt");
        param1.add("/config/fakeomatic.yaml");
        // Slot 1 and slot 2 hold the same set object.
        os[2] = param1;
        ResteasyStandaloneRecorder target0 = new ResteasyStandaloneRecorder();
        os[0] = target0;
        target0.staticInit(null, "/",
                param1);
    }

}
