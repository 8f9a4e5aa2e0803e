// Stand-in for Fabric API (built and tested against here, never shipped in the mod jar).
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;

public final class KeyBindingHelper {
    private KeyBindingHelper() {
    }

    /** A key binding takes its presses from the moment it is made, so this hands it back. */
    public static class_304 registerKeyBinding(class_304 keyBinding) {
        return keyBinding;
    }
}
