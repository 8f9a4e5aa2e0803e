// Stand-in for Minecraft 1.19.4 (built and tested against here, never shipped in the mod jar).
package net.minecraft;

/** Hand. */
public enum class_1268 {
    field_5808
}
