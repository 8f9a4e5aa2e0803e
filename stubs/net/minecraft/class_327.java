// Stand-in for Minecraft 1.19.4 (built and tested against here, never shipped in the mod jar).
package net.minecraft;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.font.FontRenderContext;

/** TextRenderer: one small AWT font, drawn with a darker shadow one pixel down and right. */
public class class_327 {
    private static final Font FONT = new Font(Font.SANS_SERIF, Font.PLAIN, 8);
    private static final FontRenderContext CONTEXT = new FontRenderContext(null, false, false);

    public final int field_2000 = 9;

    public int method_1727(String text) {
        return (int) Math.ceil(FONT.getStringBounds(text, CONTEXT).getWidth());
    }

    public int method_30881(class_4587 matrices, class_2561 text, float x, float y, int color) {
        int shadow = (color & 0xFF000000) | (color & 0xFCFCFC) >> 2;
        draw(matrices, text.getString(), x + 1, y + 1, shadow);
        draw(matrices, text.getString(), x, y, color);
        return (int) x + method_1727(text.getString()) + 1;
    }

    private static void draw(class_4587 matrices, String text, float x, float y, int color) {
        Graphics2D g = class_310.method_1551().method_22683().graphics;
        g.setTransform(matrices.peek());
        g.setFont(FONT);
        g.setColor(new Color(color, true));
        g.drawString(text, x, y + 7);
    }
}
