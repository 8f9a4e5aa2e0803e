// Stand-in for Minecraft 1.19.4 (built and tested against here, never shipped in the mod jar).
package net.minecraft;

/** Text. */
public interface class_2561 {
    static class_5250 method_43470(String string) {
        return new class_5250(string);
    }

    String getString();
}
