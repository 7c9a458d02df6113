/*
 * Starts the application in two phases that share one StartupContext. The static initializer sets
 * system properties and the launch mode and initializes configuration and the logger. It then runs
 * a fixed sequence of static-init steps, each deploying into that context. doStart reuses the same
 * context, stores the command-line arguments and runs config setup followed by runtime steps,
 * ending with the socket and the shutdown listener. A failure in either phase closes the context
 * and rethrows it wrapped in a RuntimeException. doStop closes the context.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.logging.InitialConfigurator;
import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.BootstrapConfigSetup;
import io.quarkus.deployment.steps.RuntimeConfigSetup;
import io.quarkus.runtime.generated.Config;

import java.util.logging.ConsoleHandler;
import java.util.logging.Handler;

import org.jboss.logging.Logger;

public class ApplicationImpl extends io.quarkus.runtime.Application {

    /**
     * Assigned in the static block before any step runs, so the error path of doStart can always
     * log through it.
     */
    static Logger LOG;
    /**
     * Set once by the static initializer and read by doStart and doStop; it carries whatever
     * static-init steps store for the runtime steps.
     */
    public static io.quarkus.runtime.StartupContext STARTUP_CONTEXT;

    static {
        // These properties are set before configuration and logging are touched, because
        // java.util.logging reads its manager property only once, when its LogManager is first
        // loaded.
        System.setProperty("io.netty.allocator.maxOrder", "1");
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        System.setProperty("io.netty.machineId", "75:6f:15:7c:32:23:cf:9e");

        io.quarkus.runtime.configuration.ProfileManager.setLaunchMode(io.quarkus.runtime.LaunchMode.NORMAL);
        Timing.staticInitStarted();
        Config.ensureInitialized();
        LOG = Logger.getLogger("io.quarkus.application");
        final io.quarkus.runtime.StartupContext startupContext = new io.quarkus.runtime.StartupContext();
        STARTUP_CONTEXT = startupContext;
        // Steps run strictly in this order and each receives the same context, so a step may
        // depend on values that earlier steps placed there; reordering them can break later steps.
        try {
            new io.quarkus.deployment.steps.LoggingResourceProcessor$setupLoggingStaticInit_1235809433().deploy(startupContext);
            new io.quarkus.deployment.steps.RestClientProcessor$fixExtension949875177().deploy(startupContext);
            new io.quarkus.deployment.steps.CommandLineArgumentsProcessor$commandLineArgs71756378().deploy(startupContext);
            new io.quarkus.deployment.steps.VertxCoreProcessor$ioThreadDetector_1463825589().deploy(startupContext);
            new io.quarkus.deployment.steps.RestClientProcessor$setup_194378212().deploy(startupContext);
            new io.quarkus.deployment.steps.BlockingOperationControlBuildStep$blockingOP558072755().deploy(startupContext);
            new io.quarkus.deployment.steps.SmallRyeMetricsProcessor$createRoute_1294367046().deploy(startupContext);
            new io.quarkus.deployment.steps.NativeImageConfigBuildStep$build_224125782().deploy(startupContext);
            new io.quarkus.deployment.steps.QuteProcessor$initialize_1439536959().deploy(startupContext);
            new io.quarkus.deployment.steps.SyntheticBeansProcessor$initStatic1190120725().deploy(startupContext);
            new io.quarkus.deployment.steps.ArcProcessor$generateResources_1120260799().deploy(startupContext);
            new io.quarkus.deployment.steps.SmallRyeMetricsProcessor$build1733216629().deploy(startupContext);
            new io.quarkus.deployment.steps.ResteasyCommonProcessor$setupResteasyInjection_1799175235().deploy(startupContext);
            new io.quarkus.deployment.steps.RestClientProcessor$registerProviders350329842().deploy(startupContext);
            new io.quarkus.deployment.steps.ResteasyStandaloneBuildStep$staticInit_210558872().deploy(startupContext);
        } catch (Throwable t) {
            // Failure is reported and the context is closed, releasing whatever earlier steps
            // registered. Because this runs in a static initializer, the thrown exception makes
            // the class fail to initialize.
            io.quarkus.dev.appstate.ApplicationStateNotification.notifyStartupFailed(t);
            startupContext.close();
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    protected final void doStart(String[] args) {
        System.setProperty("io.netty.allocator.maxOrder", "1");
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        System.setProperty("io.netty.machineId", "75:6f:15:7c:32:23:cf:9e");
        io.quarkus.runtime.NativeImageRuntimePropertiesRecorder.doRuntime();
        io.quarkus.bootstrap.runner.Timing.mainStarted();

        final io.quarkus.runtime.StartupContext startupContext = STARTUP_CONTEXT;
        // The arguments are stored before any runtime step runs, so every step can read them from
        // the context.
        startupContext.setCommandLineArguments(args);
        try {
            // Bootstrap and runtime configuration are set up first, ahead of all the other runtime
            // steps that follow.
            new BootstrapConfigSetup().deploy(startupContext);
            new RuntimeConfigSetup().deploy(startupContext);
            new io.quarkus.deployment.steps.HttpSecurityProcessor$initBasicAuth583370107().deploy(startupContext);
            new io.quarkus.deployment.steps.ThreadPoolSetup$createExecutor_168269452().deploy(startupContext);
            new io.quarkus.deployment.steps.SmallRyeMetricsProcessor$registerBaseAndVendorMetrics349750083().deploy(startupContext);
            new io.quarkus.deployment.steps.NettyProcessor$eagerlyInitClass_1832577802().deploy(startupContext);
            new io.quarkus.deployment.steps.VertxHttpProcessor$cors_1956812358().deploy(startupContext);
            new io.quarkus.deployment.steps.BannerProcessor$recordBanner_1279842229().deploy(startupContext);
            new io.quarkus.deployment.steps.ArcProcessor$setupExecutor_1831044820().deploy(startupContext);
            new io.quarkus.deployment.steps.SmallRyeMetricsProcessor$dropRegistriesAtShutdown_2138000565().deploy(startupContext);
            new io.quarkus.deployment.steps.LoggingResourceProcessor$setupLoggingRuntimeInit_509186666().deploy(startupContext);
            new io.quarkus.deployment.steps.VertxCoreProcessor$build_956362597().deploy(startupContext);
            new io.quarkus.deployment.steps.VertxCoreProcessor$eventLoopCount1012482323().deploy(startupContext);
            new io.quarkus.deployment.steps.VertxHttpProcessor$bodyHandler1204734842().deploy(startupContext);
            new io.quarkus.deployment.steps.SyntheticBeansProcessor$initRuntime_975230615().deploy(startupContext);
            new io.quarkus.deployment.steps.ConfigBuildStep$validateConfigProperties1249763973().deploy(startupContext);
            new io.quarkus.deployment.steps.ResteasyStandaloneBuildStep$boot_614950547().deploy(startupContext);
            // The router is initialized and finalized before the startup event fires and before
            // the socket is opened below.
            new io.quarkus.deployment.steps.VertxHttpProcessor$initializeRouter_1734110981().deploy(startupContext);
            new io.quarkus.deployment.steps.VertxHttpProcessor$finalizeRouter_105225859().deploy(startupContext);
            new io.quarkus.deployment.steps.VertxProcessor$build_71201489().deploy(startupContext);
            new io.quarkus.deployment.steps.LifecycleEventsBuildStep$startupEvent_858218658().deploy(startupContext);
            new io.quarkus.deployment.steps.VertxHttpProcessor$openSocket_2064782366().deploy(startupContext);
            new io.quarkus.deployment.steps.ShutdownListenerBuildStep$setupShutdown24485890().deploy(startupContext);
            // Startup time is printed only after every step has succeeded, with the active profile
            // read at this moment.
            Timing.printStartupTime("fakeomatic", "0.9.1", "1.5.2.Final", "cdi, mutiny, picocli, qute, rest-client, rest-client-jackson, resteasy, resteasy-jackson, resteasy-qute, smallrye-metrics, vertx", io.quarkus.runtime.configuration.ProfileManager.getActiveProfile(), false);
        } catch (Throwable t) {
            LOG.error("Failed to start application", t);
            final org.jboss.logmanager.handlers.DelayedHandler delayedHandler = InitialConfigurator.DELAYED_HANDLER;
            // Without an activated handler the error just logged would stay buffered, so a plain
            // console handler is installed to make it visible.
            if (!delayedHandler.isActivated()) {
                // handlers were not yet activated
                delayedHandler.setHandlers(new Handler[] { new ConsoleHandler() });
            }
            // The context is closed before rethrowing so resources from the steps that already ran
            // are released.
            startupContext.close();
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    protected final void doStop() {
        // Closes the same shared context that both startup phases filled, releasing what their
        // steps registered.
        STARTUP_CONTEXT.close();
    }

    public String getName() {
        // Returns the same fixed name that doStart passes to printStartupTime.
        return "fakeomatic";
    }
}
