/*
 * Builds the single FakeOMatic bean from the configured files, reading them in the listed order. A
 * file ending in .json is parsed as JSON and any other file as YAML. Samples are merged by name
 * and a later payload takes the place of an earlier one. After all files are merged, the samples
 * are resolved into the shared Faker, and the last payload found becomes the template behind
 * generate().
 */
package io.privirel.fakeomatic.impl.producer;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.InjectableValues;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.dataformat.yaml.YAMLFactory;

import io.privirel.fakeomatic.spi.Config;
import io.privirel.fakeomatic.spi.FakeOMatic;
import io.privirel.fakeomatic.spi.Faker;
import io.privirel.fakeomatic.spi.Payload;
import io.privirel.fakeomatic.spi.Sample;
import io.privirel.fakeomatic.spi.SampleConfiguration;
import io.quarkus.qute.Engine;
import io.vertx.mutiny.core.Vertx;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import javax.enterprise.inject.Produces;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Produces the {@link FakeOMatic} of the configuration files: later files add or replace samples, and the payload.
 */
@Singleton
public class FakeOMaticProducer {
  private final Config config;
  private final Vertx vertx;
  private final Engine engine;

  @Inject
  public FakeOMaticProducer(Config config, Vertx vertx, Engine engine) {
    this.config = config;
    this.vertx = vertx;
    this.engine = engine;
  }

  @Produces
  @Singleton
  public FakeOMatic produce() {
    // One Faker, built on the configured Random, serves every file's samples and payload, so a
    // fixed seed yields the same sequence of payloads.
    Faker faker = new Faker(config.random());
    // A sample a later file defines under the same name replaces the earlier value, but
    // LinkedHashMap keeps it in its first position.
    Map<String, SampleConfiguration> samples = new LinkedHashMap<>();
    Payload payload = null;
    for (String path : config.configs()) {
      Root root = read(path, faker);
      if (root.samples != null) samples.putAll(root.samples);
      // For example, with configs a.yml,b.yml where both files define a payload, b.yml's payload
      // is used.
      if (root.payload != null) payload = root.payload;
    }
    // Resolution waits until every file is merged so that refs can point across files. The Faker's
    // samples map is filled only here.
    resolve(samples, faker);
    if (payload == null) {
      throw new IllegalStateException("No payload in the configuration files " + String.join(", ", config.configs()));
    }
    // The payload is copied into an effectively final local so the anonymous class can capture it.
    Payload template = payload;
    return new FakeOMatic() {
      @Override
      public String contentType() {
        return template.contentType();
      }

      @Override
      public String generate() {
        return template.content();
      }
    };
  }

  private Root read(String path, Faker faker) {
    String content = readFile(path);
    ObjectMapper mapper = path.endsWith(".json") ? new ObjectMapper() : new ObjectMapper(new YAMLFactory());
    // A file reference is resolved next to the configuration file that holds it; for example,
    // {file: names.txt} inside conf/a.yml reads conf/names.txt.
    Function<String, String> files = file -> readFile(Paths.get(path).resolveSibling(file).toString());
    // The keys "root" and "files" match the @JacksonInject names used by Sample and Configuration;
    // the Qute engine is registered by its class.
    InjectableValues injectables = new InjectableValues.Std()
      .addValue(Engine.class, engine)
      .addValue("root", faker)
      .addValue("files", files);
    try {
      return mapper.readerFor(Root.class).with(injectables).readValue(content);
    } catch (IOException e) {
      // I/O and parse errors are rethrown as IllegalArgumentException, with the file path added to
      // the message.
      throw new IllegalArgumentException("Invalid configuration file " + path + ": " + e.getMessage(), e);
    }
  }

  private String readFile(String path) {
    try {
      // The file is read synchronously, and any runtime failure is wrapped together with the path.
      return vertx.fileSystem().readFileBlocking(path).toString();
    } catch (RuntimeException e) {
      throw new IllegalArgumentException("Cannot read the file " + path, e);
    }
  }

  /**
   * Resolves the samples in any order, as refs may point to samples further down or in other files.
   */
  private static void resolve(Map<String, SampleConfiguration> configurations, Faker faker) {
    // The loop works on a copy, so the caller's map is left as it is.
    Map<String, SampleConfiguration> pending = new LinkedHashMap<>(configurations);
    int before;
    do {
      before = pending.size();
      // In each pass, a configuration whose get() yields a sample is stored in the Faker under its
      // name and dropped from pending; one that yields null, or has a null value, waits for the
      // next pass.
      pending.entrySet().removeIf(entry -> {
        Sample<?> sample = entry.getValue() == null ? null : entry.getValue().get();
        if (sample != null) faker.samples().put(entry.getKey(), sample);
        return sample != null;
      });
    } while (!pending.isEmpty() && pending.size() < before);
    if (!pending.isEmpty()) {
      // Whatever is still pending can never resolve, so the error lists those names.
      throw new IllegalStateException("Samples with neither a sample nor a known ref: " + pending.keySet());
    }
  }

  /**
   * The root of a configuration file.
   */
  private static class Root {
    @JsonProperty
    Map<String, SampleConfiguration> samples;
    @JsonProperty
    Payload payload;
  }
}
