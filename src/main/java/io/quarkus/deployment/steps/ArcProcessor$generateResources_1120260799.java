/*
 * Builds the bean container at startup: an ArcRecorder first obtains a container tied to the
 * shutdown context, then initializes it with a list of listeners and a set of type names. deploy
 * hands deploy_0 a five-slot scratch array that keeps each intermediate value. The task reads
 * proxykey21 and proxykey23 from the shared StartupContext, so the tasks storing those keys must
 * run earlier. It publishes proxykey54 and proxykey56; the lifecycle-event and RESTEasy-injection
 * tasks here read proxykey56. Any throwable leaves unchanged through rethrow.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public class ArcProcessor$generateResources_1120260799 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // Five slots because deploy_0 writes indices 0 to 4: 0 the recorder, 1 and 2 the same
        // listener list, 3 and 4 the same type-name set.
        deploy_0(context, new Object[5]);
    }

    /**
     * result must have at least five slots, or a write throws ArrayIndexOutOfBoundsException,
     * which the catch below passes on unchanged.
     */
    public void deploy_0(StartupContext context, Object[] result) {
        // The whole body sits in one try so that any throwable, checked or not, leaves through
        // rethrow, even though deploy_0 declares no checked exceptions.
        try {
            result[0] = new ArcRecorder();
            // The shutdown context is looked up with its class name as a plain string key.
            Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
            Object recorder = result[0];
            // The cast fails with ClassCastException if the context value is not a
            // ShutdownContext; the container is published under proxykey54 before it is
            // initialized.
            Object ret = ((ArcRecorder) recorder).getContainer((ShutdownContext) shutdownContext);
            context.putValue("proxykey54", ret);
            // An ArrayList keeps insertion order and duplicates, so the proxykey21 value comes
            // first and proxykey23 second, and the same value under both keys would appear twice.
            result[1] = new ArrayList();
            Object listeners = result[1];
            ((Collection) listeners).add(context.getValue("proxykey21"));
            ((Collection) listeners).add(context.getValue("proxykey23"));
            result[2] = listeners;
            // A HashSet drops repeated names and keeps no order; the 53 names added below are all
            // distinct.
            result[3] = new HashSet();
            Object typeNames = result[3];
            ((Collection) typeNames).add("java.lang.Float");
            ((Collection) typeNames).add("io.quarkus.runtime.shutdown.ShutdownConfig");
            ((Collection) typeNames).add("org.eclipse.microprofile.metrics.Histogram");
            ((Collection) typeNames).add("io.smallrye.metrics.MetricProducer");
            ((Collection) typeNames).add("org.eclipse.microprofile.metrics.Meter");
            ((Collection) typeNames).add("io.quarkus.vertx.core.runtime.config.VertxConfiguration");
            ((Collection) typeNames).add("org.eclipse.microprofile.metrics.ConcurrentGauge");
            ((Collection) typeNames).add("java.lang.Enum");
            ((Collection) typeNames).add("java.lang.Character");
            ((Collection) typeNames).add("java.lang.Long");
            ((Collection) typeNames).add("java.lang.Short");
            ((Collection) typeNames).add("io.quarkus.arc.impl.InjectableRequestContextController");
            ((Collection) typeNames).add("java.lang.Byte");
            ((Collection) typeNames).add("io.quarkus.runtime.ApplicationConfig");
            ((Collection) typeNames).add("java.util.Collection");
            ((Collection) typeNames).add("io.quarkus.qute.runtime.QuteConfig");
            ((Collection) typeNames).add("java.util.Set");
            ((Collection) typeNames).add("org.eclipse.microprofile.config.Config");
            ((Collection) typeNames).add("java.io.Serializable");
            ((Collection) typeNames).add("org.eclipse.microprofile.metrics.Timer");
            ((Collection) typeNames).add("java.util.List");
            ((Collection) typeNames).add("io.quarkus.resteasy.runtime.JaxRsSecurityConfig");
            ((Collection) typeNames).add("io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism");
            ((Collection) typeNames).add("io.quarkus.runtime.logging.LogConfig");
            ((Collection) typeNames).add("java.util.Optional");
            ((Collection) typeNames).add("io.quarkus.runtime.LocalesBuildTimeConfig");
            ((Collection) typeNames).add("org.eclipse.microprofile.metrics.MetricRegistry");
            ((Collection) typeNames).add("org.eclipse.microprofile.metrics.Gauge");
            ((Collection) typeNames).add("java.lang.Double");
            ((Collection) typeNames).add("org.eclipse.microprofile.metrics.Metric");
            ((Collection) typeNames).add("java.util.OptionalDouble");
            ((Collection) typeNames).add("io.quarkus.runtime.LaunchMode");
            ((Collection) typeNames).add("java.util.OptionalInt");
            ((Collection) typeNames).add("java.lang.Iterable");
            ((Collection) typeNames).add("io.quarkus.vertx.http.runtime.HttpConfiguration");
            ((Collection) typeNames).add("java.util.OptionalLong");
            ((Collection) typeNames).add("org.eclipse.microprofile.metrics.SimpleTimer");
            ((Collection) typeNames).add("org.eclipse.microprofile.metrics.Counter");
            ((Collection) typeNames).add("io.quarkus.runtime.BannerRuntimeConfig");
            ((Collection) typeNames).add("io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism");
            ((Collection) typeNames).add("java.lang.Boolean");
            ((Collection) typeNames).add("io.quarkus.vertx.http.runtime.HttpBuildTimeConfig");
            ((Collection) typeNames).add("java.lang.Number");
            ((Collection) typeNames).add("javax.enterprise.context.control.RequestContextController");
            ((Collection) typeNames).add("io.quarkus.runtime.ThreadPoolConfig");
            ((Collection) typeNames).add("org.eclipse.microprofile.metrics.Counting");
            ((Collection) typeNames).add("io.quarkus.runtime.CommandLineRuntimeConfig");
            ((Collection) typeNames).add("org.eclipse.microprofile.metrics.Metered");
            ((Collection) typeNames).add("org.eclipse.microprofile.metrics.Sampling");
            ((Collection) typeNames).add("java.lang.Object");
            ((Collection) typeNames).add("java.lang.Comparable");
            ((Collection) typeNames).add("io.quarkus.runtime.TopLevelRootConfig");
            ((Collection) typeNames).add("io.quarkus.arc.runtime.LaunchModeProducer");
            result[4] = typeNames;
            // Reads back the value stored under proxykey54 a few steps above instead of reusing
            // ret, so the container passed on is whatever the context holds for that key.
            Object beanContainer = context.getValue("proxykey54");
            // The same recorder instance that produced the container also initializes it.
            Object ret0 = ((ArcRecorder) recorder)
                    .initBeanContainer((ArcContainer) beanContainer, (List) listeners, (Collection) typeNames);
            // proxykey56 holds the initialized value that the lifecycle-event and
            // RESTEasy-injection tasks read.
            context.putValue("proxykey56", ret0);
        } catch (Throwable undeclared) {
            // Writing throw before the call lets the compiler treat the catch as ending the
            // method; rethrow never returns normally, and T is inferred as RuntimeException here,
            // so nothing checked needs declaring.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without wrapping it, bypassing checked exception declarations
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable object is thrown with its
        // own type and stack trace.
        throw (T) thrown;
    }
}
