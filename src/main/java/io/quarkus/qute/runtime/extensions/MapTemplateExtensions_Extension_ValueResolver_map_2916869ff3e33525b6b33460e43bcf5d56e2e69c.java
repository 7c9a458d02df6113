/*
 * Resolves a parameterless member name on a Map; for example, map.colors passes the name "colors"
 * to MapTemplateExtensions.map. With no parameters to evaluate, the future is already complete
 * when it is returned.
 */
package io.quarkus.qute.runtime.extensions;

import io.quarkus.qute.EvalContext;
import io.quarkus.qute.ValueResolver;

import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

/**
 * {@code map.anyName}, see {@link MapTemplateExtensions} (matchName "*").
 */
public class MapTemplateExtensions_Extension_ValueResolver_map_2916869ff3e33525b6b33460e43bcf5d56e2e69c implements ValueResolver {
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
        // The name is not checked, so any parameterless name on a Map matches this resolver.
        return ctx.getParams().size() == 0;
    }

    @Override
    public CompletionStage resolve(EvalContext evalContext) {
        Object base = evalContext.getBase();
        String name = evalContext.getName();
        return CompletableFuture.completedFuture(MapTemplateExtensions.map((Map) base, name));
    }
}
