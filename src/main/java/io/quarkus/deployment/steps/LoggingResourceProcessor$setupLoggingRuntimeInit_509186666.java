/*
 * Initializes runtime logging from the LogConfig in Config.LogConfig_2, three empty lists for
 * extra handlers, named handlers and formatters, and the banner value under proxykey33, so the
 * banner task must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.ArrayList;
import java.util.List;

public class LoggingResourceProcessor$setupLoggingRuntimeInit_509186666 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // Eight slots: 0 the recorder, 1 the config, then three lists each stored twice, in 2 and
        // 3, 4 and 5, and 6 and 7.
        deploy_0(context, new Object[8]);
    }

    public void deploy_0(StartupContext context, Object[] result) {
        result[1] = Config.LogConfig_2;
        result[2] = new ArrayList();
        // Slot 3 refers to the same list object as slot 2; the odd slot is the one read back and
        // passed on, and the same holds for 5 and 7.
        result[3] = result[2];
        result[4] = new ArrayList();
        result[5] = result[4];
        result[6] = new ArrayList();
        result[7] = result[6];
        result[0] = new LoggingSetupRecorder();
        Object logConfig = result[1];
        Object additionalHandlers = result[3];
        Object additionalNamedHandlers = result[5];
        Object possibleFormatters = result[7];
        // The value is cast to RuntimeValue at the call below, so a value of another type under
        // proxykey33 fails there with ClassCastException.
        Object banner = context.getValue("proxykey33");
        ((LoggingSetupRecorder) result[0]).initializeLogging((LogConfig) logConfig, (List) additionalHandlers,
                (List) additionalNamedHandlers, (List) possibleFormatters, (RuntimeValue) banner);
    }
}
