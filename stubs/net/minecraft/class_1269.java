// Stand-in for Minecraft 1.19.4 (built and tested against here, never shipped in the mod jar).
package net.minecraft;

/** ActionResult. */
public enum class_1269 {
    field_5811
}
