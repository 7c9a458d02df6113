/*
 * Creates the Qute template engine context and stores it under proxykey52.
 * QuteRecorder.createContext receives the QuteConfig from Config.QuteConfig_2, a list of six
 * value-resolver class names, empty lists of template paths and tags, and an empty variants map.
 * The task reads nothing from the StartupContext, so it depends on no other task's keys.
 */
package io.quarkus.deployment.steps;

import io.quarkus.qute.runtime.QuteConfig;
import io.quarkus.qute.runtime.QuteRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuteProcessor$initialize_1439536959 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // Ten slots: 0 the recorder, 1 the config, then each of the four collections stored twice,
        // in 2 and 3, 4 and 5, 6 and 7, and 8 and 9.
        deploy_0(context, new Object[10]);
    }

    public void deploy_0(StartupContext context, Object[] result) {
        result[1] = Config.QuteConfig_2;
        // Resolver names are plain strings kept in insertion order; as an ArrayList it would keep
        // a repeated name twice.
        result[2] = new ArrayList();
        Object resolverClasses = result[2];
        ((Collection) resolverClasses).add(
                "io.quarkus.qute.runtime.extensions.NumberTemplateExtensions_Extension_ValueResolver_mod_bd066910099671b808afec3771a44518fddd2bc9");
        ((Collection) resolverClasses).add(
                "io.quarkus.qute.runtime.extensions.MapTemplateExtensions_Extension_ValueResolver_map_2916869ff3e33525b6b33460e43bcf5d56e2e69c");
        ((Collection) resolverClasses).add(
                "io.privirel.fakeomatic.spi.Faker_ValueResolver");
        ((Collection) resolverClasses).add(
                "io.quarkus.qute.runtime.extensions.MapTemplateExtensions_Extension_ValueResolver_get_c312eb3fc6948f9b67e43528a7682ca853ccafa2");
        ((Collection) resolverClasses).add(
                "io.quarkus.qute.runtime.extensions.CollectionTemplateExtensions_Extension_ValueResolver_get_646e8480881185b6bc78b6698eeafb5d7b01c85c");
        ((Collection) resolverClasses).add(
                "io.quarkus.qute.runtime.extensions.MapTemplateExtensions_Extension_ValueResolver_containsKey_c312eb3fc6948f9b67e43528a7682ca853ccafa2");
        result[3] = resolverClasses;
        // templatePaths and tags stay empty, as does the variants map built after them.
        result[4] = new ArrayList();
        Object templatePaths = result[4];
        result[5] = templatePaths;
        result[6] = new ArrayList();
        Object tags = result[6];
        result[7] = tags;
        result[8] = new HashMap();
        Object variants = result[8];
        result[9] = variants;
        result[0] = new QuteRecorder();
        // The config is cast straight from result[1], while each collection goes through its
        // local, which refers to the same object as its slot.
        Object ret = ((QuteRecorder) result[0]).createContext((QuteConfig) result[1], (List) resolverClasses,
                (List) templatePaths, (List) tags, (Map) variants);
        context.putValue("proxykey52", ret);
    }
}
