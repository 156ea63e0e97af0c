package net.evrenix.dynmus.fabric.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.autoconfig.AutoConfig;

import net.evrenix.dynmus.config.DynamicMusicConfig;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@SuppressWarnings({ "deprecation", "unused" })
@Environment(EnvType.CLIENT)
public class ModMenuCompat implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // A new config screen is built each time one is requested, with parent as the screen to
        // return to.
        return parent -> AutoConfig.getConfigScreen(DynamicMusicConfig.class, parent).get();
    }
}
