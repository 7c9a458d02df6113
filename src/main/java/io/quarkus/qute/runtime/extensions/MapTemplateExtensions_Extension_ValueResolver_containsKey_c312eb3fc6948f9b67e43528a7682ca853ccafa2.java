/*
 * Lets templates call containsKey with one argument on any Map. The resolver matches a non-null
 * Map base with the name containsKey and exactly one parameter, evaluates that parameter
 * asynchronously and passes the result to MapTemplateExtensions.containsKey.
 */
package io.quarkus.qute.runtime.extensions;

import io.quarkus.qute.EvalContext;
import io.quarkus.qute.EvaluatedParams;
import io.quarkus.qute.ValueResolver;

import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

/**
 * {@code map.containsKey(key)}, see {@link MapTemplateExtensions}.
 */
public class MapTemplateExtensions_Extension_ValueResolver_containsKey_c312eb3fc6948f9b67e43528a7682ca853ccafa2 implements ValueResolver {
    @Override
    public int getPriority() {
        return 5;
    }

    @Override
    public boolean appliesTo(EvalContext ctx) {
        Object baseObject = ctx.getBase();
        if (baseObject == null || !Map.class.isAssignableFrom(baseObject.getClass())) {
            return false;
        }
        return "containsKey".equals(ctx.getName()) && ctx.getParams().size() == 1;
    }

    @Override
    public CompletionStage resolve(EvalContext evalContext) {
        Object base = evalContext.getBase();
        CompletableFuture promise = new CompletableFuture();
        EvaluatedParams realParams = EvaluatedParams.evaluate(evalContext);
        // The promise completes only once the parameter stage has finished; errors from that stage
        // and from the extension both complete it exceptionally.
        realParams.stage.whenComplete((parameterValue, error) -> {
            if (error != null) {
                promise.completeExceptionally((Throwable) error);
                return;
            }
            try {
                // The key is passed as evaluated, whatever its type; unlike the get and mod
                // resolvers, this one has no type check.
                promise.complete(MapTemplateExtensions.containsKey((Map) base, realParams.getResult(0)));
            } catch (Throwable e) {
                promise.completeExceptionally(e);
            }
        });
        return promise;
    }
}
