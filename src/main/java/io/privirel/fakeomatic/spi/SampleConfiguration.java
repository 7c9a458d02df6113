/*
 * Jackson-created supplier of a Sample: it either looks the sample up by reference on the injected
 * root Faker or wraps an inline one.
 */
package io.privirel.fakeomatic.spi;

import com.fasterxml.jackson.annotation.JacksonInject;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.quarkus.runtime.annotations.RegisterForReflection;

import java.util.function.Supplier;

/**
 * @see Sample
 */
@RegisterForReflection
public interface SampleConfiguration extends Supplier<Sample<?>> {

  @Override
  Sample<?> get();

  @JsonCreator
  static SampleConfiguration create(
    @JacksonInject("root") Faker faker,
    @JsonProperty("ref") String ref,
    @JsonProperty("sample") Sample sample
  ) {
    // ref wins when both are given. faker.sample runs on each get call, not at creation. Null is
    // returned when neither is set.
    if (ref != null) return () -> faker.sample(ref);
    if (sample != null) return () -> sample;
    return null;
  }
}
