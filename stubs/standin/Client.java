// Stand-in host for Fabric Loader and the game.
package standin;

import java.io.InputStreamReader;
import java.lang.reflect.AccessibleObject;
import java.util.Map;
import java.util.Optional;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.evrenix.dynmus.DynamicMusic;
import net.evrenix.dynmus.mixin.BiomeAmbientSoundsHandlerMixin;
import net.evrenix.dynmus.mixin.MinecraftClientMixin;
import net.fabricmc.api.ClientModInitializer;
import net.minecraft.*;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class Client {
    private static final Map<String, class_5195> VANILLA = Map.of("game", class_1143.field_5586, "creative", class_1143.field_5581,
            "under_water", class_1143.field_5576, "dragon", class_1143.field_5580, "end", class_1143.field_5583);

    static class Input {
        boolean mine, creative;
        String music = "game";
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("music: " + run(args) + " (vanilla: minecraft:music." + input(args, Input.class).music + ")\ncave: " + DynamicMusic.isInCave()
                + ", pseudo mine: " + DynamicMusic.isInPseudoMine() + ", darkness: " + DynamicMusic.getAverageDarkness() + "\nmood: " + mood()
                + "\nscreen: " + configScreen(new class_437() {}));
    }

    public static void start() throws Exception {
        ((ClientModInitializer) entrypoint("client")).onInitializeClient();
    }

    public static class_437 configScreen(class_437 parent) throws Exception {
        return ((ModMenuApi) entrypoint("modmenu")).getModConfigScreenFactory().create(parent);
    }

    private static Object entrypoint(String type) throws Exception {
        var mod = new Gson().fromJson(new InputStreamReader(Client.class.getResourceAsStream("/fabric.mod.json")), JsonObject.class);
        // Builds a fresh instance of only the first listed class on each call; Fabric Loader
        // creates entrypoints once, for every listed class.
        return Class.forName(mod.getAsJsonObject("entrypoints").getAsJsonArray(type).get(0).getAsString()).getConstructor().newInstance();
    }

    private static <T> T input(String[] args, Class<T> type) {
        return new Gson().fromJson("{" + String.join(",", args).replace('=', ':') + "}", type);
    }

    // 20 ticks of a player in a pocket of air in stone (on planks in a mine); gives the music chosen.
    public static String run(String... args) throws Exception {
        var in = input(args, Input.class);
        var world = input(args, class_638.class);
        var at = new class_2338(0, 64, 0);
        world.blocks = pos -> new class_2680(pos.equals(at), in.mine && pos.y() == 63 ? class_3481.field_15471 : class_3481.field_25806);
        var abilities = new class_1656();
        abilities.field_7477 = abilities.field_7478 = in.creative;
        // The mixin class is created and its handlers are called by reflection here; under Mixin
        // they are merged into the target class and run from its injection points.
        var client = new MinecraftClientMixin();
        client.field_1687 = world;
        client.field_1724 = new class_746(at, abilities);
        for (int i = 0; i < 20; i++) {
            call(client, "dynmus$tick", new CallbackInfo("tick", false));
        }
        var info = new CallbackInfoReturnable<>("getSituationalMusic", true, VANILLA.get(in.music));
        call(client, "dynmus$getSituationalMusic", info);
        return info.getReturnValue().method_27279().comp_349().method_14833().toString();
    }

    // The mood after 100 ticks of a mood sound of 6000 cultivation ticks.
    public static float mood() throws Exception {
        var handler = new BiomeAmbientSoundsHandlerMixin();
        open(handler.getClass().getDeclaredField("field_22801")).set(handler, Optional.of(new class_4968(6000)));
        for (int i = 0; i < 100; i++) {
            call(handler, "dynmus$tick", new CallbackInfo("tick", false));
        }
        return open(handler.getClass().getDeclaredField("field_23189")).getFloat(handler);
    }

    private static void call(Object mixin, String handler, CallbackInfo info) throws Exception {
        open(mixin.getClass().getDeclaredMethod(handler, info.getClass())).invoke(mixin, info);
    }

    private static <T extends AccessibleObject> T open(T member) {
        member.setAccessible(true);
        return member;
    }
}
