/*
 * Shows the main settings screen: sliders for the X and Y offsets and the scale, reset buttons for
 * position and size, a button that opens ComboColorConfigScreen with this screen as its parent,
 * and Done. Each slider turns its normalized field_22753 into a config value in method_25344 and
 * writes it straight into ComboConfig, while method_25346 builds the matching label. method_25419
 * saves and passes the parent to method_1507.
 */
package com.example.combomod;

import java.util.function.IntConsumer;

import net.minecraft.class_2561;
import net.minecraft.class_357;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;

public class ComboConfigScreen extends class_437 {

    private final class_437 parent;

    public ComboConfigScreen(class_437 parent) {
        super(class_2561.method_43470("Leokols Combo Settings"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        int centerX = this.field_22789 / 2;
        int widgetWidth = 200;
        int y = 40;
        int rowHeight = 24;

        // Offset X slider (-150 to 150)
        this.method_37063(new OffsetSlider(centerX - widgetWidth / 2, y, widgetWidth, 20,
                "Position X", -150, 150, ComboConfig.getOffsetX(), ComboConfig::setOffsetX));
        y += rowHeight;

        // Offset Y slider (-150 to 200)
        this.method_37063(new OffsetSlider(centerX - widgetWidth / 2, y, widgetWidth, 20,
                "Position Y", -150, 200, ComboConfig.getOffsetY(), ComboConfig::setOffsetY));
        y += rowHeight;

        // Scale slider (0.5 to 2.0)
        this.method_37063(new ScaleSlider(centerX - widgetWidth / 2, y, widgetWidth, 20));
        y += rowHeight;

        // Reset position button
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Reset Position"), b -> {
            ComboConfig.resetPosition();
            this.method_41843(); // rebuild widgets
        }).method_46434(centerX - widgetWidth / 2, y, widgetWidth / 2 - 2, 20).method_46431());

        // Reset size button
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Reset Size"), b -> {
            ComboConfig.resetSize();
            this.method_41843();
        }).method_46434(centerX + 2, y, widgetWidth / 2 - 2, 20).method_46431());
        y += rowHeight + 10;

        // Colors button
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Colors..."), b -> {
            // With this screen as parent, closing the color screen saves and comes back here.
            this.field_22787.method_1507(new ComboColorConfigScreen(this));
        }).method_46434(centerX - widgetWidth / 2, y, widgetWidth, 20).method_46431());
        y += rowHeight + 10;

        // Done button
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Done"), b -> {
            this.method_25419();
        }).method_46434(centerX - widgetWidth / 2, y, widgetWidth, 20).method_46431());
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        super.method_25394(matrices, mouseX, mouseY, delta);
        method_27534(matrices, this.field_22793, this.field_22785, this.field_22789 / 2, 15, 0xFFFFFFFF);
    }

    @Override
    public void method_25419() {
        ComboConfig.save();
        this.field_22787.method_1507(this.parent);
    }

    // ── Offset slider (integer range) ──

    private static class OffsetSlider extends class_357 {
        private final String label;
        private final int min, max;
        private final IntConsumer setter;

        /**
         * The super call gets an empty text, so method_25346 is called once here to show the
         * starting value before any drag.
         */
        OffsetSlider(int x, int y, int width, int height, String label,
                     int min, int max, int initial, IntConsumer setter) {
            super(x, y, width, height, class_2561.method_43470(""), normalize(initial, min, max));
            this.label = label;
            this.min = min;
            this.max = max;
            this.setter = setter;
            this.method_25346();
        }

        /**
         * For the X slider, 0 maps to (0 + 150) / 300 = 0.5; max must exceed min.
         */
        private static double normalize(int value, int min, int max) {
            return (double) (value - min) / (max - min);
        }

        @Override
        protected void method_25346() {
            // Rounding keeps the label and the stored value on whole steps: position 0.5 on the Y
            // slider gives -150 + round(175.0) = 25.
            int current = min + (int) Math.round(this.field_22753 * (max - min));
            this.method_25355(class_2561.method_43470(label + ": " + current));
        }

        @Override
        protected void method_25344() {
            // Repeats the mapping from method_25346 so the stored value matches the label for the
            // same position.
            int current = min + (int) Math.round(this.field_22753 * (max - min));
            setter.accept(current);
        }
    }

    // ── Scale slider (0.5 to 2.0) ──

    private static class ScaleSlider extends class_357 {
        ScaleSlider(int x, int y, int width, int height) {
            // Inverse of the mapping below: a stored scale of 1.0 starts the slider at 0.5 / 1.5 ≈
            // 0.333.
            super(x, y, width, height, class_2561.method_43470(""),
                  (ComboConfig.getScale() - 0.5f) / 1.5f);
            this.method_25346();
        }

        @Override
        protected void method_25346() {
            // Map slider [0,1] back to [0.5, 2.0]
            float scale = 0.5f + (float)(this.field_22753 * 1.5);
            // %.0f rounds the percentage: position 0.4 gives 0.5 + 0.6 = 1.1, shown as Size: 110%.
            this.method_25355(class_2561.method_43470(
                String.format("Size: %.0f%%", scale * 100)));
        }

        @Override
        protected void method_25344() {
            // Unlike the offsets, the scale is stored unrounded, so position 0.4023 stores about
            // 1.1035 while the label reads 110%.
            float scale = 0.5f + (float)(this.field_22753 * 1.5);
            ComboConfig.setScale(scale);
        }
    }
}
