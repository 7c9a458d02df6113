/*
 * Startup task that builds the bootstrap configuration by calling the static
 * Config.createBootstrapConfig when deployed. It does not read the passed context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * BootstrapConfigSetupBuildStep#setupBootstrapConfig()
 */
public class BootstrapConfigSetup implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        Config.createBootstrapConfig();
    }

}
