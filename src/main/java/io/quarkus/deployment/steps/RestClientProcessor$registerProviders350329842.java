/*
 * Initializes the RESTEasy provider factory for the REST client. It builds two HashSets of
 * provider class names, one of all providers and one of those handled as beans. It passes both,
 * with the value under proxykey61 and the literal false, to
 * RestClientRecorder.initializeResteasyProviderFactory. proxykey61 is stored by the
 * RESTEasy-injection task, which in turn needs the container under proxykey56, so this task runs
 * after both that task and the bean-container task.
 */
package io.quarkus.deployment.steps;

import io.quarkus.restclient.runtime.RestClientRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class RestClientProcessor$registerProviders350329842 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // Five slots: 0 the recorder, 1 and 2 the provider set, 3 and 4 the bean-provider set.
        deploy_0(context, new Object[5]);
    }

    public void deploy_0(StartupContext context, Object[] result) {
        // Receives 29 distinct class names; as a HashSet it ignores a repeated name, and its
        // iteration order need not match the order of the adds.
        result[1] = new HashSet();
        Object providers = result[1];
        ((Collection) providers).add("org.jboss.resteasy.plugins.providers.sse.SseEventOutputProvider");
        ((Collection) providers).add("io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver");
        ((Collection) providers).add("org.jboss.resteasy.client.jaxrs.internal.CompletionStageRxInvokerProvider");
        ((Collection) providers).add("io.quarkus.resteasy.runtime.vertx.JsonObjectWriter");
        ((Collection) providers).add("org.jboss.resteasy.plugins.providers.ReactiveStreamProvider");
        ((Collection) providers).add("org.jboss.resteasy.plugins.interceptors.CacheControlFeature");
        ((Collection) providers).add("org.jboss.resteasy.plugins.interceptors.ServerContentEncodingAnnotationFeature");
        ((Collection) providers).add("org.jboss.resteasy.plugins.providers.CompletionStageProvider");
        ((Collection) providers).add("org.jboss.resteasy.plugins.interceptors.ClientContentEncodingAnnotationFeature");
        ((Collection) providers).add("org.jboss.resteasy.plugins.providers.jackson.ResteasyJackson2Provider");
        ((Collection) providers).add(
                "org.jboss.resteasy.plugins.providers.jackson.UnrecognizedPropertyExceptionHandler");
        ((Collection) providers).add("org.jboss.resteasy.plugins.providers.FileProvider");
        ((Collection) providers).add("io.quarkus.resteasy.runtime.ForbiddenExceptionMapper");
        ((Collection) providers).add(
                "org.jboss.resteasy.plugins.interceptors.MessageSanitizerContainerResponseFilter");
        ((Collection) providers).add("org.jboss.resteasy.plugins.providers.jackson.PatchMethodFilter");
        ((Collection) providers).add("io.quarkus.resteasy.qute.runtime.TemplateResponseFilter");
        ((Collection) providers).add("org.jboss.resteasy.plugins.providers.MultiValuedParamConverterProvider");
        ((Collection) providers).add("org.jboss.resteasy.plugins.providers.ByteArrayProvider");
        ((Collection) providers).add("org.jboss.resteasy.plugins.providers.StringTextStar");
        ((Collection) providers).add("io.quarkus.resteasy.runtime.vertx.JsonArrayWriter");
        ((Collection) providers).add("io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper");
        ((Collection) providers).add("io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper");
        ((Collection) providers).add("org.jboss.resteasy.plugins.providers.StreamingOutputProvider");
        ((Collection) providers).add("org.jboss.resteasy.plugins.providers.ReaderProvider");
        ((Collection) providers).add("org.jboss.resteasy.plugins.providers.sse.SseEventSinkInterceptor");
        ((Collection) providers).add("org.jboss.resteasy.plugins.providers.DataSourceProvider");
        ((Collection) providers).add("org.jboss.resteasy.plugins.providers.AsyncStreamingOutputProvider");
        ((Collection) providers).add("org.jboss.resteasy.plugins.providers.FileRangeWriter");
        ((Collection) providers).add("org.jboss.resteasy.plugins.providers.InputStreamProvider");
        result[2] = providers;
        // Each of the five names here also appears in the provider set above, so the bean
        // providers are a subset of it; ForbiddenExceptionMapper, for example, is in both.
        result[3] = new HashSet();
        Object beanProviders = result[3];
        ((Collection) beanProviders).add("io.quarkus.resteasy.runtime.ForbiddenExceptionMapper");
        ((Collection) beanProviders).add("io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper");
        ((Collection) beanProviders)
                .add("io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver");
        ((Collection) beanProviders).add("io.quarkus.resteasy.qute.runtime.TemplateResponseFilter");
        ((Collection) beanProviders).add("io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper");
        result[4] = beanProviders;
        result[0] = new RestClientRecorder();
        // The value is cast to RuntimeValue at the call below, and the task that stores proxykey61
        // must already have run.
        Object injectorFactory = context.getValue("proxykey61");
        ((RestClientRecorder) result[0]).initializeResteasyProviderFactory((RuntimeValue) injectorFactory,
                false, (Set) providers, (Set) beanProviders);
    }
}
