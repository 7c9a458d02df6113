/*
 * Checks the generated payloads against the default configuration. One run with seed 5 sends four
 * payloads, parsed once into a shared list that the tests read; other tests start further runs to
 * compare seeds, render a template directly through the Qute engine, or load extra configuration
 * files. Expected sample values are read from the configuration resources on the classpath.
 */
package io.privirel.fakeomatic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.privirel.fakeomatic.spi.Faker;
import io.privirel.fakeomatic.spi.Faker_ValueResolver;
import io.quarkus.qute.Engine;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PayloadTest {
  private static Program program;
  /**
   * Filled once by run and only read afterwards, so the order of the tests does not change it.
   */
  private static final List<JsonNode> payloads = new ArrayList<>();

  @BeforeAll
  static void run() throws Exception {
    program = new Program();
    program.run("-e", program.endpoint(), "-t", "4", "-s", "5");
    for (String body : program.bodies) {
      payloads.add(new ObjectMapper().readTree(body));
    }
  }

  @AfterAll
  static void close() {
    program.close();
  }

  @Test
  void eachPayloadIsTheTemplateRenderedAnew() {
    // Four distinct JSON trees show each payload was rendered anew rather than repeated.
    assertEquals(4, payloads.stream().distinct().count(), program.output);
    for (JsonNode payload : payloads) {
      assertTrue(payload.get("id").asInt() >= 0);
      assertTrue(payload.get("priority").asInt() < 5);
      assertTrue(payload.get("ticket").asText().matches("[A-Z]{3}-[0-9]+"), payload.toString());
      assertTrue(List.of("OPEN", "ACKNOWLEDGED", "RESOLVED").contains(payload.get("status").asText()));
      assertTrue(payload.at("/reporter/login").asText().matches("[a-z]{4,6}[0-9]{0,2}"), payload.toString());
      assertTrue(payload.at("/reporter/email").asText().matches("[a-z]{4,6}@example.com"), payload.toString());
      // A blank name or a leftover #{ would mean a placeholder was not resolved.
      assertTrue(!payload.at("/reporter/name").asText().isBlank() && !payload.at("/reporter/name").asText().contains("#{"));
    }
  }

  @Test
  void someOfACharGivesADigitOrALetter() {
    // The Faker value resolver is registered so the template can call faker.some; a fixed Random
    // seed keeps the result repeatable.
    Engine engine = Engine.builder().addDefaults().addValueResolver(new Faker_ValueResolver()).build();
    String some = engine.parse("{faker.some(digit)}{faker.some(letter)}")
      .data("faker", new Faker(new Random(1))).data("digit", '#').data("letter", '?').render();
    assertTrue(some.matches("[0-9][a-z]"), some);
  }

  @Test
  void namedSamplesComeFromInlineValuesFilesAndRefs() throws Exception {
    List<String> causes = lines("causes.txt");
    List<String> flips = lines("table_flips.txt");
    for (JsonNode payload : payloads) {
      assertTrue(causes.contains(payload.get("cause").asText()), payload.toString());
      assertTrue(flips.contains(payload.at("/reporter/mood").asText()), payload.toString());
      // Both the reporter's mood and the reaction draw from the same table_flips list.
      assertTrue(flips.contains(payload.get("reaction").asText()), payload.toString());
      assertTrue(List.of("api", "database", "cache", "queue", "scheduler", "frontend")
        .contains(payload.get("component").asText()), payload.toString());
    }
  }

  @Test
  void theSameSeedGivesTheSamePayloads() throws Exception {
    try (Program again = new Program(); Program other = new Program()) {
      again.run("-e", again.endpoint(), "-t", "4", "-s", "5");
      other.run("-e", other.endpoint(), "-t", "4", "-s", "6");
      // Seed 5 again reproduces the shared run's bodies exactly, while seed 6 changes them.
      assertEquals(program.bodies, again.bodies);
      assertNotEquals(program.bodies, other.bodies);
    }
  }

  @Test
  void readsEveryConfigurationFileAndNamesAMissingOne(@TempDir Path dir) throws Exception {
    // The later file overrides the components sample of the default configuration, leaving
    // only-this as its single value.
    Path extra = Files.writeString(dir.resolve("extra.yaml"), "samples:\n  components:\n    sample: [only-this]\n");
    try (Program more = new Program()) {
      more.run("-e", more.endpoint(), "-t", "2", "-c", "META-INF/resources/config/fakeomatic.yaml," + extra);
      assertEquals(0, more.exitCode, more.output);
      for (String body : more.bodies) {
        assertEquals("only-this", new ObjectMapper().readTree(body).get("component").asText());
      }
      more.run("-e", more.endpoint(), "-c", dir.resolve("missing.yaml").toString());
      assertNotEquals(0, more.exitCode);
      assertTrue(more.output.contains("Cannot read the file " + dir.resolve("missing.yaml")), more.output);
      // The failing run sends nothing, so the count stays at the two bodies from the first run.
      assertEquals(2, more.bodies.size());
    }
  }

  private static List<String> lines(String file) throws Exception {
    // Resources are read as UTF-8 and split into lines, one sample per line.
    try (InputStream in = PayloadTest.class.getResourceAsStream("/META-INF/resources/config/" + file)) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8).lines().collect(Collectors.toList());
    }
  }
}
