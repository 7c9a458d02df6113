/*
 * Runtime instance of the TopCommand annotation, for use wherever a TopCommand value is needed.
 */
package io.quarkus.picocli.runtime.annotations;

import javax.enterprise.util.AnnotationLiteral;

public class TopCommand_Shared_AnnotationLiteral extends AnnotationLiteral<TopCommand> implements TopCommand {
}
