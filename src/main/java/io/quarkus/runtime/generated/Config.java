/*
 * Reads runtime configuration into a fixed set of configuration root objects held in static
 * fields. Class initialization first builds a SmallRyeConfig and installs it, then readConfig
 * takes the installed config from ConfigProviderResolver and fills each root by reflection. Each
 * non-static, non-final field maps to a key built from the root's prefix and the field's name.
 * Nested groups recurse with a longer prefix, and map fields collect one group per key found.
 * Other fields are converted from strings, with the ConfigItem default used when no value is set.
 * The static block runs createBootstrapConfig before readConfig, and that order is needed because
 * readConfig reads whatever config the first step installed.
 */
package io.quarkus.runtime.generated;

import io.quarkus.picocli.runtime.PicocliConfiguration;
import io.quarkus.qute.runtime.QuteConfig;
import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.annotations.ConfigGroup;
import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.annotations.ConfigRoot;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.HyphenateEnumConverter;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.smallrye.config.SmallRyeConfig;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.OptionalDouble;
import java.util.OptionalInt;
import java.util.OptionalLong;
import java.util.Set;

import org.eclipse.microprofile.config.spi.ConfigProviderResolver;

/**
 * The configuration roots that the steps read, each filled from the configuration with its {@link ConfigItem} defaults.
 */
public class Config {

    /**
     * Volatile, so another thread that reads a root after readConfig assigns it sees the fully
     * filled object.
     */
    public static volatile BannerRuntimeConfig BannerRuntimeConfig_2;
    public static volatile HttpBuildTimeConfig HttpBuildTimeConfig_2;
    public static volatile LogConfig LogConfig_2;
    public static volatile QuteConfig QuteConfig_2;
    public static volatile ThreadPoolConfig ThreadPoolConfig_2;
    public static volatile VertxConfiguration VertxConfiguration_2;
    public static volatile HttpConfiguration HttpConfiguration_2;
    public static volatile ShutdownConfig ShutdownConfig_2;
    public static volatile PicocliConfiguration PicocliConfiguration_2;

    static {
        // Runs once, when the class is initialized.
        createBootstrapConfig();
        readConfig();
    }

    /**
     * The body is empty. Calling it forces class initialization, which runs the static block once;
     * later calls have no effect.
     */
    public static void ensureInitialized() {
    }

    /**
     * Builds the configuration (application.properties, system properties, environment, discovered converters)
     * and installs it as the application's.
     */
    public static void createBootstrapConfig() {
        SmallRyeConfig config = ConfigUtils.configBuilder(true).build();
        QuarkusConfigFactory.setConfig(config);
        ConfigProviderResolver resolver = ConfigProviderResolver.instance();
        org.eclipse.microprofile.config.Config current = resolver.getConfig();
        // Compared by identity. If setConfig already made this config current, nothing is
        // released.
        if (current != config) {
            resolver.releaseConfig(current);
        }
    }

    /**
     * Fills every configuration root from the installed configuration.
     */
    public static void readConfig() {
        // The cast requires the installed config to be a SmallRyeConfig, as createBootstrapConfig
        // installs.
        SmallRyeConfig config = (SmallRyeConfig) ConfigProviderResolver.instance().getConfig();
        // Each call builds new root objects and replaces the fields. Code that kept an older root
        // keeps the values it had.
        BannerRuntimeConfig_2 = fill(new BannerRuntimeConfig(), config);
        HttpBuildTimeConfig_2 = fill(new HttpBuildTimeConfig(), config);
        LogConfig_2 = fill(new LogConfig(), config);
        QuteConfig_2 = fill(new QuteConfig(), config);
        ThreadPoolConfig_2 = fill(new ThreadPoolConfig(), config);
        VertxConfiguration_2 = fill(new VertxConfiguration(), config);
        HttpConfiguration_2 = fill(new HttpConfiguration(), config);
        ShutdownConfig_2 = fill(new ShutdownConfig(), config);
        PicocliConfiguration_2 = fill(new PicocliConfiguration(), config);
    }

    /**
     * Fills a {@link ConfigRoot} under {@code quarkus.<its name>}.
     */
    public static <T> T fill(T root, SmallRyeConfig config) {
        // The root's class must carry @ConfigRoot; otherwise getAnnotation returns null and this
        // line throws NullPointerException.
        String name = root.getClass().getAnnotation(ConfigRoot.class).name();
        if (name.equals(ConfigItem.HYPHENATED_ELEMENT_NAME)) {
            // The suffix is removed, then the rest is hyphenated. For example, HttpBuildTimeConfig
            // becomes Http and then http, and ThreadPoolConfig becomes ThreadPool and then
            // thread-pool. A root left with the default name is therefore read under a prefix such
            // as quarkus.thread-pool.
            name = hyphenate(root.getClass().getSimpleName()
                    .replaceAll("(Runtime|RunTime|BuildTime|Bootstrap)?Config(uration)?$", ""));
        }
        return fill(root, "quarkus." + name, config);
    }

    static <T> T fill(T object, String prefix, SmallRyeConfig config) {
        try {
            for (Field field : object.getClass().getDeclaredFields()) {
                // Static and final fields never receive configuration values.
                if (Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers())) {
                    continue;
                }
                // Needed so private fields can be read and set.
                field.setAccessible(true);
                ConfigItem item = field.getAnnotation(ConfigItem.class);
                // A field without ConfigItem is treated as the hyphenated default name with no
                // default value.
                String name = item == null ? ConfigItem.HYPHENATED_ELEMENT_NAME : item.name();
                if (name.equals(ConfigItem.HYPHENATED_ELEMENT_NAME)) {
                    name = hyphenate(field.getName());
                } else if (name.equals(ConfigItem.ELEMENT_NAME)) {
                    name = field.getName();
                }
                // With PARENT, the field's keys sit directly under the prefix. Otherwise, for
                // example, prefix quarkus.http with field idleTimeout gives the key
                // quarkus.http.idle-timeout.
                String key = name.equals(ConfigItem.PARENT) ? prefix : prefix + "." + name;
                Class<?> type = field.getType();
                if (type.isAnnotationPresent(ConfigGroup.class)) {
                    // The group type needs an accessible no-argument constructor. A reflection
                    // failure becomes the IllegalStateException below.
                    field.set(object, fill(type.getDeclaredConstructor().newInstance(), key, config));
                } else if (type == Map.class) {
                    field.set(object, fillMap(field.getGenericType(), key, config));
                } else {
                    // A missing key gives null, and the ConfigItem default replaces it only when
                    // one is declared.
                    String value = config.getOptionalValue(key, String.class).orElse(null);
                    if (value == null && item != null && !item.defaultValue().equals(ConfigItem.NO_DEFAULT)) {
                        value = item.defaultValue();
                    }
                    Object converted = convert(field.getGenericType(), value, config);
                    // A null value is not written to a primitive field, because Field.set would
                    // throw. The field keeps its Java default, such as 0 or false.
                    if (converted != null || !type.isPrimitive()) {
                        field.set(object, converted);
                    }
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            // Reflection failures are reported with the prefix being filled, for example
            // quarkus.http.
            throw new IllegalStateException("Cannot fill the configuration " + prefix, e);
        }
    }

    /**
     * Fills a map of groups: each key under {@code prefix}, quoted where it holds dots, gets a group filled under it.
     */
    private static Map<String, Object> fillMap(Type type, String prefix, SmallRyeConfig config)
            throws ReflectiveOperationException {
        // The second type argument is the group class. The field must be declared with concrete
        // arguments, such as Map<String, SomeGroup>; a raw Map fails this cast.
        Class<?> group = (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[1];
        Map<String, Object> map = new HashMap<>();
        // Every property name is scanned for each map field, so the cost grows with the total
        // number of properties.
        for (String property : config.getPropertyNames()) {
            if (property.startsWith(prefix + ".")) {
                String rest = property.substring(prefix.length() + 1);
                // For example, with prefix p, the property p."a.b".level gives the segment "a.b"
                // and the map key a.b, while p.foo.level gives the segment foo. A quoted key keeps
                // its dots because the cut is at the closing quote, not at the first dot.
                String segment = rest.startsWith("\"") ? rest.substring(0, rest.indexOf('"', 1) + 1) : rest.split("\\.")[0];
                String name = segment.replace("\"", "");
                // The first property under a key fills the whole group. Further properties with
                // the same key are skipped, since that group has already read all of its keys.
                if (!map.containsKey(name)) {
                    map.put(name, fill(group.getDeclaredConstructor().newInstance(), prefix + "." + segment, config));
                }
            }
        }
        return map;
    }

    private static Object convert(Type type, String value, SmallRyeConfig config) {
        // Parameterized types, such as List<String>, are reduced to their raw class for the checks
        // below.
        Class<?> raw = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        if (raw == Optional.class) {
            // The element is converted recursively. A missing or empty value converts to null, so
            // the result is Optional.empty().
            return Optional.ofNullable(convert(argument(type), value, config));
        } else if (raw == OptionalInt.class) {
            // The value is trimmed before parsing. A value that is not a number throws
            // NumberFormatException, which is not caught here.
            return value == null ? OptionalInt.empty() : OptionalInt.of(Integer.parseInt(value.trim()));
        } else if (raw == OptionalLong.class) {
            return value == null ? OptionalLong.empty() : OptionalLong.of(Long.parseLong(value.trim()));
        } else if (raw == OptionalDouble.class) {
            return value == null ? OptionalDouble.empty() : OptionalDouble.of(Double.parseDouble(value.trim()));
        } else if (value == null || value.isEmpty()) {
            return null;
        } else if (raw == List.class || raw == Set.class) {
            Collection<Object> items = raw == List.class ? new ArrayList<>() : new HashSet<>();
            // The value a, b,c becomes three items a, b and c, each trimmed and converted to the
            // element type. A List keeps order and duplicates, while a Set drops duplicates.
            for (String item : value.split(",")) {
                items.add(convert(argument(type), item.trim(), config));
            }
            return items;
        } else if (raw.isEnum()) {
            // Enum values are matched by HyphenateEnumConverter rather than by the plain constant
            // name.
            return new HyphenateEnumConverter(raw).convert(value);
        }
        // Any other type goes through the config's registered converters.
        return config.convert(value, raw);
    }

    private static Type argument(Type type) {
        return ((ParameterizedType) type).getActualTypeArguments()[0];
    }

    private static String hyphenate(String name) {
        // A hyphen goes in only where a lowercase letter or digit is followed by a capital. So
        // idleTimeout becomes idle-timeout, while IOThreads becomes iothreads, because a run of
        // capitals is not split.
        return name.replaceAll("([a-z0-9])([A-Z])", "$1-$2").toLowerCase();
    }
}
