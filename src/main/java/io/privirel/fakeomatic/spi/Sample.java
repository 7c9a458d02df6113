package io.privirel.fakeomatic.spi;

import com.fasterxml.jackson.annotation.JacksonInject;
import com.fasterxml.jackson.annotation.JsonCreator;

import io.quarkus.runtime.annotations.RegisterForReflection;

import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * Values to pick from: it renders as one of them, picked at random by the {@link Faker}.
 *
 * @see SampleConfiguration
 */
@RegisterForReflection
public class Sample<T> {
  private final Faker faker;
  private final List<T> values;

  private Sample(Faker faker, List<T> values) {
    if (values.isEmpty()) throw new IllegalArgumentException("A sample needs at least one value");
    this.faker = faker;
    this.values = values;
  }

  /**
   * @return The values, e.g. for {@code faker.oneOf(faker.samples.components.values)}.
   */
  public Object[] values() {
    return values.toArray();
  }

  @Override
  public String toString() {
    return String.valueOf(faker.oneOf(values()));
  }

  /**
   * @param values A list of the values, or a {@link Configuration} (inline or a file) whose non-blank lines are the values.
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static Sample<?> create(
    @JacksonInject("root") Faker faker,
    @JacksonInject("files") Function<String, String> files,
    Object values) {
    if (values instanceof List) return new Sample<>(faker, (List<?>) values);
    String lines = Configuration.create(files, values).value();
    return new Sample<>(faker, lines.lines().filter(line -> !line.isBlank()).collect(Collectors.toList()));
  }
}
