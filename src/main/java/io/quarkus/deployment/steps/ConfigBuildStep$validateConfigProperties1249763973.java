/*
 * At startup, records the type each fakeomatic.* property must convert to and hands that table to
 * ConfigRecorder.validateConfigProperties.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ConfigRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * ConfigBuildStep#validateConfigProperties()
 */
public class ConfigBuildStep$validateConfigProperties1249763973 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // Slot 0 of the two-slot array receives the recorder and slot 1 the map that deploy_0
        // builds.
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] os) {
        Map<String, Set<String>> param1 = new HashMap<>();
        os[1] = param1;
        // computeIfAbsent keeps a set of types for each name, so a property injected as several
        // types would collect each of them. Here each name gets one type; for example,
        // fakeomatic.seed maps to java.util.Random, as in FakeOMaticConfig.
        param1.computeIfAbsent("fakeomatic.endpoint", k -> new HashSet<>()).add("java.lang.String");
        param1.computeIfAbsent("fakeomatic.configs", k -> new HashSet<>()).add("java.lang.String");
        param1.computeIfAbsent("fakeomatic.seed", k -> new HashSet<>()).add("java.util.Random");
        param1.computeIfAbsent("fakeomatic.total", k -> new HashSet<>()).add("java.lang.Integer");
        ConfigRecorder target0 = new ConfigRecorder();
        os[0] = target0;
        target0.validateConfigProperties(param1);
    }

}
