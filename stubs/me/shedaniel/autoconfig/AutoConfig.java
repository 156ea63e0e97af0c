// Stand-in for Cloth Config's AutoConfig.
package me.shedaniel.autoconfig;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Supplier;

import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;
import net.minecraft.class_437;

public class AutoConfig {
    private static final Map<Class<?>, Object> CONFIGS = new HashMap<>();

    public static <T> void register(Class<T> type, BiFunction<Config, Class<T>, GsonConfigSerializer<T>> serializer) {
        // Registering a class again replaces its config in this stub; Cloth Config throws instead.
        CONFIGS.put(type, serializer.apply(type.getAnnotation(Config.class), type).deserialize());
    }

    public static <T> ConfigHolder<T> getConfigHolder(Class<T> type) {
        return new ConfigHolder<>(type.cast(CONFIGS.get(type)));
    }

    public static Supplier<class_437> getConfigScreen(Class<?> type, class_437 parent) {
        return () -> new Screen(CONFIGS.get(type), parent);
    }

    public record ConfigHolder<T>(T getConfig) {
    }

    public record Screen(Object config, class_437 parent) implements class_437 {
    }
}
