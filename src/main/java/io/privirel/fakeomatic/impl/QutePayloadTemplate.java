/*
 * Parses a Qute template once, when the instance is built, and keeps it with its content type.
 * Each content() call renders that template again with the shared Faker bound as "faker", so each
 * payload can hold fresh random values. Instances are made only through newInstance.
 */
package io.privirel.fakeomatic.impl;

import io.privirel.fakeomatic.spi.Configuration;
import io.privirel.fakeomatic.spi.Faker;
import io.privirel.fakeomatic.spi.Payload;
import io.quarkus.qute.Engine;
import io.quarkus.qute.Template;

import java.util.Objects;

/**
 * A payload from a Qute template, parsed once and rendered anew, with the {@code faker}, for each content.
 */
public class QutePayloadTemplate implements Payload {
  private final Template template;
  private final Faker faker;
  private final String contentType;

  private QutePayloadTemplate(Template template, Faker faker, String contentType) {
    this.template = template;
    this.faker = faker;
    this.contentType = contentType;
  }

  public static QutePayloadTemplate newInstance(Engine engine, Faker faker, Configuration template, Configuration contentType) {
    // Both settings are required; a payload that lacks either one fails while the configuration
    // file is read, and the message names the missing one.
    Objects.requireNonNull(template, "The payload has no template");
    Objects.requireNonNull(contentType, "The payload has no content-type");
    return new QutePayloadTemplate(engine.parse(template.value()), faker, contentType.value());
  }

  @Override
  public String contentType() {
    return contentType;
  }

  @Override
  public String content() {
    // The Faker is bound again on each render; successive calls give different text because the
    // Faker's Random moves on between calls.
    return template.data("faker", faker).render();
  }
}
