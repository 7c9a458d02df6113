/*
 * Jackson builds a Payload through newInstance. The Qute engine and the root Faker are injected
 * values rather than JSON fields. The template and content-type properties bind as Configuration
 * objects, and QutePayloadTemplate produces the instance.
 */
package io.privirel.fakeomatic.spi;

import com.fasterxml.jackson.annotation.JacksonInject;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.privirel.fakeomatic.impl.QutePayloadTemplate;
import io.quarkus.qute.Engine;
import io.quarkus.runtime.annotations.RegisterForReflection;

/**
 * Represents the payload to be sent on every request.
 *
 * @see QutePayloadTemplate
 */
@RegisterForReflection
public interface Payload {
  String contentType();

  String content();

  @JsonCreator
  static Payload newInstance(
    @JacksonInject Engine engine,
    @JacksonInject("root") Faker faker,
    @JsonProperty("template") Configuration template,
    @JsonProperty("content-type") Configuration contentType) {
    return QutePayloadTemplate.newInstance(engine, faker, template, contentType);
  }
}
