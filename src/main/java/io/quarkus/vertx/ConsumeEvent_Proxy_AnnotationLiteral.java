/*
 * Implements ConsumeEvent as an AnnotationLiteral that returns the four member values passed to
 * its constructor; AnnotationLiteral derives equals, hashCode and annotationType from these
 * accessors.
 */
package io.quarkus.vertx;

import io.vertx.core.eventbus.MessageCodec;

import javax.enterprise.util.AnnotationLiteral;

public class ConsumeEvent_Proxy_AnnotationLiteral extends AnnotationLiteral<ConsumeEvent> implements ConsumeEvent {

    private final boolean blocking;

    private final Class codec;

    private final boolean local;

    private final String value;

    public ConsumeEvent_Proxy_AnnotationLiteral(boolean blocking, Class codec, boolean local, String value) {
        this.blocking = blocking;
        this.codec = codec;
        this.local = local;
        this.value = value;
    }

    public boolean blocking() {
        return blocking;
    }

    /**
     * Returns the raw Class field as given; the constructor puts no bound on it.
     */
    public Class<? extends MessageCodec> codec() {
        return codec;
    }

    public boolean local() {
        return local;
    }

    public String value() {
        return value;
    }
}
