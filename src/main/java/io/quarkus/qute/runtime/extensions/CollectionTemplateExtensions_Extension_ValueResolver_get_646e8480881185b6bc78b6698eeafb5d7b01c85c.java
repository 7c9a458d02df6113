/*
 * Lets templates call get with one argument on any List. appliesTo accepts only a non-null List
 * base with the name get and exactly one parameter. resolve evaluates that parameter
 * asynchronously and then delegates to CollectionTemplateExtensions.get.
 */
package io.quarkus.qute.runtime.extensions;

import io.quarkus.qute.EvalContext;
import io.quarkus.qute.EvaluatedParams;
import io.quarkus.qute.Results;
import io.quarkus.qute.ValueResolver;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

/**
 * {@code list.get(index)}, see {@link CollectionTemplateExtensions}.
 */
public class CollectionTemplateExtensions_Extension_ValueResolver_get_646e8480881185b6bc78b6698eeafb5d7b01c85c implements ValueResolver {
    @Override
    public int getPriority() {
        return 5;
    }

    @Override
    public boolean appliesTo(EvalContext ctx) {
        Object baseObject = ctx.getBase();
        if (baseObject == null || !List.class.isAssignableFrom(baseObject.getClass())) {
            return false;
        }
        return "get".equals(ctx.getName()) && ctx.getParams().size() == 1;
    }

    @Override
    public CompletionStage resolve(EvalContext evalContext) {
        Object base = evalContext.getBase();
        CompletableFuture promise = new CompletableFuture();
        EvaluatedParams realParams = EvaluatedParams.evaluate(evalContext);
        // The returned future completes only after the parameter stage does; an error from that
        // stage is passed on unchanged.
        realParams.stage.whenComplete((parameterValue, error) -> {
            if (error != null) {
                promise.completeExceptionally((Throwable) error);
                return;
            }
            try {
                Object index = realParams.getResult(0);
                // An index that is not an Integer, for example the string "1", yields NOT_FOUND
                // rather than an exception.
                if (!(index instanceof Integer)) {
                    promise.complete(Results.Result.NOT_FOUND);
                    return;
                }
                promise.complete(CollectionTemplateExtensions.get((List) base, (Integer) index));
            } catch (Throwable e) {
                promise.completeExceptionally(e);
            }
        });
        return promise;
    }
}
