// Stand-in for Cloth Config's GsonConfigSerializer: reads or writes config/<name>.json.
package me.shedaniel.autoconfig.serializer;

import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.GsonBuilder;

import me.shedaniel.autoconfig.annotation.Config;

public record GsonConfigSerializer<T>(Config definition, Class<T> type) {
    public T deserialize() {
        var file = Path.of("config", definition.name() + ".json");
        var gson = new GsonBuilder().setPrettyPrinting().create();
        try {
            T config = gson.fromJson(Files.exists(file) ? Files.readString(file) : "{}", type);
            Files.createDirectories(file.getParent());
            Files.writeString(file, gson.toJson(config));
            return config;
        } catch (java.io.IOException e) {
            // Cloth Config throws its SerializationException for I/O failures instead.
            throw new java.io.UncheckedIOException(e);
        }
    }
}
