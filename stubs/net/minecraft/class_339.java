// Stand-in for Minecraft 1.19.4 (built and tested against here, never shipped in the mod jar).
package net.minecraft;

/** ClickableWidget: a box with a message, clicked with the left button. */
public abstract class class_339 implements class_364, class_4068 {
    final int x, y, width, height;
    private class_2561 message;

    class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        boolean hovered = mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
        class_332.method_25294(matrices, x, y, x + width, y + height, hovered ? 0xFF6A6A8A : 0xFF505050);
        class_332.method_49601(matrices, x, y, width, height, hovered ? 0xFFFFFFFF : 0xFF000000);
        class_327 renderer = class_310.method_1551().field_1772;
        class_332.method_27534(matrices, renderer, message, x + width / 2, y + (height - 8) / 2, 0xFFFFFFFF);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Unlike Minecraft, this stub has no active or visible flag to check and plays no click
        // sound before onClick.
        if (button != 0 || mouseX < x || mouseY < y || mouseX >= x + width || mouseY >= y + height) {
            return false;
        }
        onClick(mouseX);
        return true;
    }

    abstract void onClick(double mouseX);
}
