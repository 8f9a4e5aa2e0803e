/*
 * Shows a screen of buttons, each tied to one ComboConfig color through a getter and setter pair,
 * and a click advances that color to the next PALETTE entry, wrapping from Black back to Green.
 * method_25426 lays the buttons out in two 150-pixel columns around the center: three rows for the
 * quality, line and star colors, then three rows for the six Best colors. Each label is fixed from
 * the getter when its button is built. method_25419 saves ComboConfig before passing the parent to
 * method_1507.
 */
package com.example.combomod;

import java.util.function.IntConsumer;
import java.util.function.IntSupplier;

import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;

public class ComboColorConfigScreen extends class_437 {
    private final class_437 parent;

    // Colors cycled through by each button, in order
    private static final int[] PALETTE = {
        0xFF39D353, // Green
        0xFF3E8EE3, // Blue
        0xFFE33E3E, // Red
        0xFFE3A83E, // Orange
        0xFFB026FF, // Purple
        0xFFFFD700, // Gold
        0xFFFFFFFF, // White
        0xFF39D3C3, // Cyan
        0xFF8B5A2B, // Brown
        0xFF2E8B2E, // Dark green
        0xFFAEEA00, // Lime
        0xFF7B0323, // Maroon
        0xFF000000, // Black
    };
    /**
     * Parallel to PALETTE: index i names the color at index i, so both arrays must keep the same
     * length and order.
     */
    private static final String[] PALETTE_NAMES = {
        "Green", "Blue", "Red", "Orange", "Purple", "Gold", "White",
        "Cyan", "Brown", "DarkGreen", "Lime", "Maroon", "Black"
    };

    public ComboColorConfigScreen(class_437 parent) {
        super(class_2561.method_43470("Leokols Combo Colors"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        int colWidth = 150;
        // For a width of 400 the left column starts at 200 - 150 - 10 = 40 and the right at 210,
        // leaving a 20 pixel gap between them.
        int leftX = this.field_22789 / 2 - colWidth - 10;
        int rightX = this.field_22789 / 2 + 10;
        int y = 36;
        int rowHeight = 22;

        // Row 1: Good / Bad
        addColorButton(leftX, y, colWidth, "Quality: Good",
            ComboConfig::getGoodColor, ComboConfig::setGoodColor);
        addColorButton(rightX, y, colWidth, "Quality: Bad",
            ComboConfig::getBadColor, ComboConfig::setBadColor);
        y += rowHeight;

        // Row 2: Session line / All Time line
        addColorButton(leftX, y, colWidth, "Session line",
            ComboConfig::getSessionLineColor, ComboConfig::setSessionLineColor);
        addColorButton(rightX, y, colWidth, "All Time line",
            ComboConfig::getAllTimeLineColor, ComboConfig::setAllTimeLineColor);
        y += rowHeight;

        // Row 3: On-screen star / All Time star
        addColorButton(leftX, y, colWidth, "On-screen star",
            ComboConfig::getOnScreenStarColor, ComboConfig::setOnScreenStarColor);
        addColorButton(rightX, y, colWidth, "All Time star",
            ComboConfig::getAllTimeStarColor, ComboConfig::setAllTimeStarColor);
        y += rowHeight + 8;

        // Rows for Best 1-6
        String[] bestLabels = {"Best 1 (low)", "Best 2", "Best 3", "Best 4", "Best 5", "Best 6 (high)"};
        for (int i = 0; i < 6; i += 2) {
            // The loop counter i is not effectively final, so each index is copied into a final
            // local before the lambdas capture it.
            final int index1 = i;
            final int index2 = i + 1;
            addColorButton(leftX, y, colWidth, bestLabels[index1],
                () -> ComboConfig.getBestColor(index1),
                c -> ComboConfig.setBestColor(index1, c));
            addColorButton(rightX, y, colWidth, bestLabels[index2],
                () -> ComboConfig.getBestColor(index2),
                c -> ComboConfig.setBestColor(index2, c));
            y += rowHeight;
        }

        // Reset + Done
        y += 8;
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Reset All Colors"), b -> {
            ComboConfig.resetColors();
            this.method_41843();
        }).method_46434(leftX, y, colWidth * 2 + 20, 20).method_46431());
        y += rowHeight + 4;

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Done"), b -> this.method_25419())
            .method_46434(leftX, y, colWidth * 2 + 20, 20).method_46431());
    }

    private void addColorButton(int x, int y, int width, String label,
                                 IntSupplier getter,
                                 IntConsumer setter) {
        // The getter is read again inside the click handler, so the next color follows the value
        // stored at click time rather than the one frozen into the label.
        this.method_37063(class_4185.method_46430(
            class_2561.method_43470(label + ": " + colorName(getter.getAsInt())),
            b -> { setter.accept(nextColor(getter.getAsInt())); this.method_41843(); })
            .method_46434(x, y, width, 20).method_46431());
    }

    private static String colorName(int color) {
        for (int i = 0; i < PALETTE.length; i++) {
            // Matches the whole int, alpha included, so any value not in PALETTE shows as Custom.
            if (PALETTE[i] == color) return PALETTE_NAMES[i];
        }
        return "Custom";
    }

    private static int nextColor(int current) {
        for (int i = 0; i < PALETTE.length; i++) {
            // Black at index 12 gives (12 + 1) % 13 = 0, so the cycle wraps to Green, and a value
            // not found in PALETTE also restarts at Green.
            if (PALETTE[i] == current) return PALETTE[(i + 1) % PALETTE.length];
        }
        return PALETTE[0];
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        super.method_25394(matrices, mouseX, mouseY, delta);
        // The title is drawn after the super call so it sits on top of what that call painted.
        method_27534(matrices, this.field_22793, this.field_22785, this.field_22789 / 2, 15, 0xFFFFFFFF);
    }

    @Override
    public void method_25419() {
        ComboConfig.save();
        this.field_22787.method_1507(this.parent);
    }
}
