/*
 * Lets templates call mod with one argument on an Integer. appliesTo requires an Integer base, the
 * name mod and exactly one parameter. resolve evaluates the divisor asynchronously and then
 * delegates to NumberTemplateExtensions.mod.
 */
package io.quarkus.qute.runtime.extensions;

import io.quarkus.qute.EvalContext;
import io.quarkus.qute.EvaluatedParams;
import io.quarkus.qute.Results;
import io.quarkus.qute.ValueResolver;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

/**
 * {@code number.mod(divisor)}, see {@link NumberTemplateExtensions}.
 */
public class NumberTemplateExtensions_Extension_ValueResolver_mod_bd066910099671b808afec3771a44518fddd2bc9 implements ValueResolver {
    @Override
    public int getPriority() {
        return 5;
    }

    @Override
    public boolean appliesTo(EvalContext ctx) {
        Object baseObject = ctx.getBase();
        // Integer is a final class, so this check matches only Integer bases; a Long or Double
        // base is not handled here.
        if (baseObject == null || !Integer.class.isAssignableFrom(baseObject.getClass())) {
            return false;
        }
        return "mod".equals(ctx.getName()) && ctx.getParams().size() == 1;
    }

    @Override
    public CompletionStage resolve(EvalContext evalContext) {
        Object base = evalContext.getBase();
        CompletableFuture promise = new CompletableFuture();
        EvaluatedParams realParams = EvaluatedParams.evaluate(evalContext);
        realParams.stage.whenComplete((parameterValue, error) -> {
            if (error != null) {
                promise.completeExceptionally((Throwable) error);
                return;
            }
            try {
                Object divisor = realParams.getResult(0);
                // A divisor that is not an Integer, for example 2.5, yields NOT_FOUND rather than
                // an exception.
                if (!(divisor instanceof Integer)) {
                    promise.complete(Results.Result.NOT_FOUND);
                    return;
                }
                promise.complete(NumberTemplateExtensions.mod((Integer) base, (Integer) divisor));
            } catch (Throwable e) {
                // Anything thrown by the mod call fails the future instead of escaping the
                // callback.
                promise.completeExceptionally(e);
            }
        });
        return promise;
    }
}
