// Stand-in for Minecraft 1.19.4 (built and tested against here, never shipped in the mod jar).
package net.minecraft;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

/** Window: its scaled size, and the image that each frame is drawn into. */
public class class_1041 {
    final BufferedImage image;
    final Graphics2D graphics;

    class_1041(int width, int height) {
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        graphics = image.createGraphics();
    }

    public int method_4486() {
        return image.getWidth();
    }

    public int method_4502() {
        return image.getHeight();
    }
}
