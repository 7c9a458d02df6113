/*
 * Checks that Config.fill populates a @ConfigRoot object from a SmallRyeConfig whose keys sit
 * under quarkus.sample: defaults apply to absent keys, present keys are converted, and optionals,
 * nested groups, a parent group and a map of groups are filled.
 */
package io.quarkus.runtime.generated;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.quarkus.runtime.annotations.ConfigGroup;
import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.annotations.ConfigRoot;
import io.smallrye.config.PropertiesConfigSource;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.SmallRyeConfigBuilder;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.junit.jupiter.api.Test;

class ConfigTest {

  @ConfigRoot
  public static class SampleRuntimeConfig {
    @ConfigItem(defaultValue = "8080")
    public int port;
    @ConfigItem(defaultValue = "localhost")
    public String host;
    @ConfigItem
    public Optional<String> name;
    @ConfigItem
    public Optional<List<String>> tags;
    public Group group;
    /**
     * Its fields are read at the root level, so with no quarkus.sample.idle-timeout it keeps the
     * 30S default.
     */
    @ConfigItem(name = ConfigItem.PARENT)
    public Group parent;
    @ConfigItem(name = "category")
    public Map<String, Group> categories;
  }

  @ConfigGroup
  public static class Group {
    @ConfigItem(defaultValue = "30S")
    public Duration idleTimeout;
  }

  @Test
  void fillsDefaultsConfiguredValuesOptionalsNestedGroupsAndMaps() {
    SmallRyeConfig config = new SmallRyeConfigBuilder().addDiscoveredConverters()
      .withSources(new PropertiesConfigSource(Map.of(
        "quarkus.sample.host", "example.org",
        "quarkus.sample.tags", "a,b",
        "quarkus.sample.group.idle-timeout", "2M",
        "quarkus.sample.category.\"io.privirel\".idle-timeout", "5S",
        "quarkus.sample.category.vertx.idle-timeout", "1S"), "test", 100)).build();
    SampleRuntimeConfig root = Config.fill(new SampleRuntimeConfig(), config);
    assertEquals(8080, root.port);
    assertEquals("example.org", root.host);
    assertEquals(Optional.empty(), root.name);
    assertEquals(Optional.of(List.of("a", "b")), root.tags);
    assertEquals(Duration.ofMinutes(2), root.group.idleTimeout);
    // The 2M set for group does not reach parent, which falls back to 30 seconds.
    assertEquals(Duration.ofSeconds(30), root.parent.idleTimeout);
    assertEquals(Duration.ofSeconds(5), root.categories.get("io.privirel").idleTimeout);
    assertEquals(Duration.ofSeconds(1), root.categories.get("vertx").idleTimeout);
  }
}
