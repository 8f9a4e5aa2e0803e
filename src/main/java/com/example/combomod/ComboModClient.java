/*
 * Client entry point. It loads the config and the history, then hooks Fabric events. Each client
 * tick advances the combo timer and polls the history key, each HUD render draws ComboHud, and
 * each attack on an entity feeds its charge to ComboManager.
 */
package com.example.combomod;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.class_1269;
import net.minecraft.class_304;
import net.minecraft.class_310;
import org.lwjgl.glfw.GLFW;

public class ComboModClient implements ClientModInitializer {
    /** Opens the history screen; the same key closes it again (ComboHistoryScreen). */
    public static class_304 openHistoryKey;

    @Override
    public void onInitializeClient() {
        // Both loads run before any tick is registered, because a tick can record a combo, and
        // ComboHistoryManager.load replaces the lists it records into.
        ComboConfig.load();
        ComboHistoryManager.load();

        openHistoryKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.combomod.open_history", GLFW.GLFW_KEY_H, "category.combomod"));

        // The combo timer advances on every tick, whether or not a screen is open, so a combo
        // still times out while the history screen is shown.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            ComboManager.tick();
            while (openHistoryKey.method_1436()) {
                client.method_1507(new ComboHistoryScreen());
            }
        });

        HudRenderCallback.EVENT.register((matrices, tickDelta) -> ComboHud.render(matrices, class_310.method_1551()));

        // The hit counts with the weapon's charge (1 when fully recharged); PASS lets the attack go on.
        AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            ComboManager.onHit(player.method_7261(0f));
            return class_1269.field_5811;
        });
    }
}
