/*
 * Lets templates fetch a list element by index through List.get.
 */
package io.quarkus.qute.runtime.extensions;

import io.quarkus.qute.TemplateExtension;

import java.util.List;

@TemplateExtension
public class CollectionTemplateExtensions {

    static Object get(List<?> list, int idx) {
        return list.get(idx);
    }

}
