package io.quarkus.jackson.customizer;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;

import io.quarkus.jackson.ObjectMapperCustomizer;

import javax.inject.Singleton;

/**
 * Registers the application's custom serializers and deserializers with the ObjectMapper;
 * this application declares none, so the module is empty.
 */
@Singleton
public class RegisterSerializersAndDeserializersCustomizer implements ObjectMapperCustomizer {

    public void customize(ObjectMapper objectMapper) {
        SimpleModule module = new SimpleModule();
        objectMapper.registerModule(module);
    }
}
