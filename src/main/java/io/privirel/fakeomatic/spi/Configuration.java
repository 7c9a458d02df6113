/*
 * Turns a configuration value into text while the file is being deserialized. A map must carry a
 * file entry, whose text is read through the injected files function. Any other value becomes its
 * string form.
 */
package io.privirel.fakeomatic.spi;

import com.fasterxml.jackson.annotation.JacksonInject;
import com.fasterxml.jackson.annotation.JsonCreator;

import io.quarkus.runtime.annotations.RegisterForReflection;

import java.util.Map;
import java.util.function.Function;

/**
 * A configuration value: given inline, or {@code {file: path}} read from a file next to the configuration.
 */
@RegisterForReflection
public interface Configuration {
  String value();

  /**
   * Delegating mode hands the whole JSON value to create, so one type accepts both a plain scalar
   * and a {file: ...} object.
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static Configuration create(@JacksonInject("files") Function<String, String> files, Object value) {
    String text;
    if (value instanceof Map) {
      Object file = ((Map<?, ?>) value).get("file");
      if (file == null) throw new IllegalArgumentException("Expected a value or {file: <path>}, got " + value);
      text = files.apply(file.toString());
    } else {
      // Numbers and booleans become their text; for example, 42 gives "42".
      text = String.valueOf(value);
    }
    // The text is computed once, and the returned lambda gives back that same string on every
    // call.
    return () -> text;
  }
}
