/*
 * Runtime instance of the ResourcePath annotation. Its value() returns the string given to the
 * constructor, so lookups can name a chosen path.
 */
package io.quarkus.qute.api;

import javax.enterprise.util.AnnotationLiteral;

public class ResourcePath_Shared_AnnotationLiteral extends AnnotationLiteral<ResourcePath> implements ResourcePath {

    private final String value;

    public ResourcePath_Shared_AnnotationLiteral(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }
}
