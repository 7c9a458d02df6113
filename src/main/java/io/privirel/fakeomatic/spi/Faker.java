package io.privirel.fakeomatic.spi;

import io.quarkus.qute.TemplateData;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * The {@code faker} of the payload templates: random values, all drawn from one {@link Random}.
 *
 * @see Faker_ValueResolver
 */
@TemplateData
public class Faker {
  private final Random random;
  private final com.github.javafaker.Faker faker;
  private final Map<String, Sample<?>> samples = new HashMap<>();

  public Faker(Random random) {
    this.random = random;
    this.faker = new com.github.javafaker.Faker(random);
  }

  /**
   * @return A random non-negative int.
   */
  public int random() {
    return random.nextInt(Integer.MAX_VALUE);
  }

  /**
   * @return The samples, by name.
   */
  public Map<String, Sample<?>> samples() {
    return samples;
  }

  /**
   * @return One of the elements, picked at random.
   */
  public Object oneOf(Object... elements) {
    return elements[random.nextInt(elements.length)];
  }

  /**
   * @return The char, with '#' replaced by a random digit and '?' by a random letter.
   */
  public String some(char regex) {
    return faker.bothify(String.valueOf(regex));
  }

  /**
   * @return A random string that matches the regular expression.
   */
  public String some(String regex) {
    return faker.regexify(regex);
  }

  /**
   * @return A random string that matches the regular expression, followed by the endpoint as is.
   */
  public String some(String regex, String endpoint) {
    return some(regex) + endpoint;
  }

  /**
   * @return The data with its java-faker expressions resolved, e.g. {@code #{name.firstName}}.
   */
  public String expression(String data) {
    return faker.expression(data);
  }

  /**
   * @return The sample with that name, or null.
   */
  public Sample<?> sample(String name) {
    return samples.get(name);
  }
}
