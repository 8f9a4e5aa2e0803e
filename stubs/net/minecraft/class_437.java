// Stand-in for Minecraft 1.19.4 (built and tested against here, never shipped in the mod jar).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Screen: a title, a size, children that are drawn and clicked, Escape to close. */
public abstract class class_437 extends class_332 implements class_4068 {
    protected final class_2561 field_22785;
    public int field_22789;
    public int field_22790;
    protected class_310 field_22787;
    protected class_327 field_22793;
    private final List<class_364> children = new ArrayList<>();

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    protected void method_25426() {
    }

    public void method_25423(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22793 = client.field_1772;
        this.field_22789 = width;
        this.field_22790 = height;
        method_41843();
    }

    protected <T extends class_364 & class_4068> T method_37063(T child) {
        children.add(child);
        return child;
    }

    protected void method_41843() {
        children.clear();
        method_25426();
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        for (class_364 child : children) {
            ((class_4068) child).method_25394(matrices, mouseX, mouseY, delta);
        }
    }

    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Escape always closes here, while Minecraft first asks shouldCloseOnEsc and also moves
        // focus on Tab.
        if (keyCode == 256) {
            method_25419();
            return true;
        }
        return false;
    }

    public boolean method_25401(double mouseX, double mouseY, double amount) {
        return false;
    }

    /** The first child under the cursor takes the click; a press may rebuild the children. */
    public boolean method_25402(double mouseX, double mouseY, int button) {
        for (class_364 child : children) {
            if (child.method_25402(mouseX, mouseY, button)) {
                return true;
            }
        }
        return false;
    }

    public void method_30901(class_4587 matrices, List<class_2561> lines, int x, int y) {
        int width = 0;
        for (class_2561 line : lines) {
            width = Math.max(width, field_22793.method_1727(line.getString()));
        }
        // Unlike Minecraft, this stub never shifts the tooltip to keep it on screen and draws a
        // flat box, not the gradient frame.
        int left = x + 12, top = y - 12;
        method_25294(matrices, left - 3, top - 3, left + width + 3, top + lines.size() * 10 + 1, 0xF0100010);
        method_49601(matrices, left - 3, top - 3, width + 6, lines.size() * 10 + 4, 0x505000FF);
        for (int i = 0; i < lines.size(); i++) {
            field_22793.method_30881(matrices, lines.get(i), left, top + i * 10, 0xFFFFFFFF);
        }
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }
}
