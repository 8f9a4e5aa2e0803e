// Stand-in for Minecraft 1.19.4 (built and tested against here, never shipped in the mod jar).
package net.minecraft;

import java.awt.Color;
import java.awt.Graphics2D;

/** DrawableHelper: rectangles and centred text through the matrix stack. */
public abstract class class_332 {
    /**
     * This stub paints straight onto an AWT Graphics2D, not through Minecraft's render pipeline
     * and shaders.
     */
    public static void method_25294(class_4587 matrices, int x1, int y1, int x2, int y2, int color) {
        Graphics2D g = class_310.method_1551().method_22683().graphics;
        g.setTransform(matrices.peek());
        g.setColor(new Color(color, true));
        g.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    public static void method_27534(class_4587 matrices, class_327 renderer, class_2561 text, int centerX, int y, int color) {
        renderer.method_30881(matrices, text, centerX - renderer.method_1727(text.getString()) / 2f, y, color);
    }

    public static void method_49601(class_4587 matrices, int x, int y, int width, int height, int color) {
        method_25294(matrices, x, y, x + width, y + 1, color);
        method_25294(matrices, x, y + height - 1, x + width, y + height, color);
        method_25294(matrices, x, y + 1, x + 1, y + height - 1, color);
        method_25294(matrices, x + width - 1, y + 1, x + width, y + height - 1, color);
    }
}
