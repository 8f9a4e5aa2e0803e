// Stand-in for Minecraft 1.19.4 (built and tested against here, never shipped in the mod jar).
package net.minecraft;

/** World. */
public abstract class class_1937 {
}
