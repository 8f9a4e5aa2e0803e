// Stand-in for Minecraft 1.19.4 (built and tested against here, never shipped in the mod jar).
package net.minecraft;

/** PlayerEntity: its weapon recharges over 12.5 ticks after an attack, as a sword's does. */
public abstract class class_1657 extends class_1297 {
    int ticksSinceAttack = 100;

    public float method_7261(float baseTime) {
        return Math.max(0f, Math.min(1f, (ticksSinceAttack + baseTime) / 12.5f));
    }
}
