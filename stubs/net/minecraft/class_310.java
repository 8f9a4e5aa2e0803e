// Stand-in for Minecraft 1.19.4 (built and tested against here, never shipped in the mod jar).
package net.minecraft;

/** MinecraftClient: the one client, its window, its text renderer and the open screen. */
public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    private final class_1041 window = new class_1041(640, 360);
    public final class_327 field_1772 = new class_327();
    public class_437 field_1755;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public class_1041 method_22683() {
        return window;
    }

    /** Opens the screen at the window's size; null closes the open one. */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            screen.method_25423(this, window.method_4486(), window.method_4502());
        }
    }
}
