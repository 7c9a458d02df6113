/*
 * Represents the CommandLineArguments annotation as an object through AnnotationLiteral, for
 * places that need an annotation instance.
 */
package io.quarkus.runtime.annotations;

import javax.enterprise.util.AnnotationLiteral;

public class CommandLineArguments_Shared_AnnotationLiteral extends AnnotationLiteral<CommandLineArguments>
        implements CommandLineArguments {
}
