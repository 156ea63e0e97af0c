/*
 * Fabric client entrypoint that passes client initialization straight to DynamicMusic.init() when
 * Fabric runs client initializers.
 */
package net.evrenix.dynmus.fabric;

import net.evrenix.dynmus.DynamicMusic;
import net.fabricmc.api.ClientModInitializer;

@SuppressWarnings("unused")
public class DynamicMusicFabric implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        DynamicMusic.init();
    }
}
