/*
 * Draws the combo overlay around an anchor offset from the screen centre. It shows the count
 * tinted by a quality-based color, a best line in a tiered color, a quality bar, and a thin bar
 * that drains toward the combo timeout. render reads all its state from ComboManager and
 * ComboConfig on each call and places everything relative to the anchor, scaled by the configured
 * scale times a short bump after a hit.
 */
package com.example.combomod;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4587;

public final class ComboHud {
    private static final int BAR_WIDTH = 53;
    private static final int BAR_HEIGHT = 4;

    private ComboHud() {
    }

    /** Max-combo thresholds; the configured best colors are interpolated between them. */
    private static final int[] BEST_THRESHOLDS = {1, 10, 15, 20, 25, 35};

    public static void render(class_4587 matrices, class_310 client) {
        int combo = ComboManager.getComboCount();
        // Hide the HUD entirely when combo is 0 (starts at 0, shows when >= 1)
        if (combo <= 0) {
            return;
        }

        int screenWidth = client.method_22683().method_4486();
        int screenHeight = client.method_22683().method_4502();
        int anchorX = screenWidth / 2 + ComboConfig.getOffsetX();
        int anchorY = screenHeight / 2 + ComboConfig.getOffsetY();

        float quality = ComboManager.getQuality();
        int qualityColor = lerpColor(ComboConfig.getBadColor(), ComboConfig.getGoodColor(), quality);

        // Bump animation: ticks since last hit (0 when just hit, grows after)
        long sinceAnim = ComboManager.ticksSinceHitAnim();
        // Scale grows by 0.05 for each remaining tick: 1.20 right at the hit, 1.05 at tick 3, then
        // 1.0 from tick 4 on.
        float bumpScale = sinceAnim < 4 ? 1.0f + (4 - sinceAnim) * 0.05f : 1.0f;

        float finalScale = ComboConfig.getScale() * bumpScale;

        matrices.method_22903();
        // Later coordinates are relative to the anchor and multiplied by the scale, so the bump
        // enlarges everything around it.
        matrices.method_46416(anchorX, anchorY, 0);
        matrices.method_22905(finalScale, finalScale, 1.0f);

        // Combo text
        String comboText = "Combo x" + combo;
        int textWidth = client.field_1772.method_1727(comboText);
        client.field_1772.method_30881(matrices, class_2561.method_43470(comboText), -textWidth / 2f, 0, qualityColor);

        // Max combo line (own tiered color based on how high the combo has been)
        int maxCombo = ComboManager.getMaxCombo();
        int bestLineY = 10;
        if (maxCombo > 0) {
            String bestText = "Best: " + maxCombo;
            int bestColor = colorForBestCombo(maxCombo);
            int bestWidth = client.field_1772.method_1727(bestText);
            client.field_1772.method_30881(matrices, class_2561.method_43470(bestText), -bestWidth / 2f, bestLineY, bestColor);
        }

        int barX = -BAR_WIDTH / 2;
        // Bar stays 12 pixels below the best line even when that line is hidden, keeping the
        // layout fixed.
        int barY = bestLineY + 12;

        // Background
        class_332.method_25294(matrices, barX, barY, barX + BAR_WIDTH, barY + BAR_HEIGHT, 0x88000000);

        // Fill based on quality
        int filled = (int) (BAR_WIDTH * quality);
        if (filled > 0) {
            class_332.method_25294(matrices, barX, barY, barX + filled, barY + BAR_HEIGHT, qualityColor);
        }

        // Combo timeout bar (drains as combo nears expiring)
        long ticksSinceLastHit = ComboManager.ticksSinceLastHit();
        long ticksLeft = ComboManager.getComboTimeoutTicks() - ticksSinceLastHit;
        // Ratio is clamped to 0..1. With a timeout of 60 and 15 ticks since the hit, 45 ticks are
        // left, giving a ratio of 0.75 and 39 pixels, drawn as a 1-pixel line just above the
        // quality bar.
        float timeoutRatio = Math.max(0f, Math.min(1f, ticksLeft / (float) ComboManager.getComboTimeoutTicks()));
        int timeoutFill = (int) (BAR_WIDTH * timeoutRatio);
        class_332.method_25294(matrices, barX, barY - 4, barX + timeoutFill, barY - 3, 0xAAFFFFFF);

        matrices.method_22909();
    }

    /**
     * Returns the color to display the max combo value with, based on the thresholds
     * and the configured best colors, interpolated between.
     */
    private static int colorForBestCombo(int value) {
        int[] bestColors = ComboConfig.getBestColors();
        // Values at or below 1 take the first color and values at or above 35 the last; 12 lies
        // between 10 and 15, so t is 0.4, 40 percent of the way from bestColors[1] to
        // bestColors[2].
        if (value <= BEST_THRESHOLDS[0]) return bestColors[0];
        int last = BEST_THRESHOLDS.length - 1;
        if (value >= BEST_THRESHOLDS[last]) return bestColors[last];

        for (int i = 0; i < last; i++) {
            int from = BEST_THRESHOLDS[i];
            int to = BEST_THRESHOLDS[i + 1];
            if (value >= from && value <= to) {
                float t = (float) (value - from) / (to - from);
                return lerpColor(bestColors[i], bestColors[i + 1], t);
            }
        }
        return bestColors[last];
    }

    private static int lerpColor(int colorA, int colorB, float t) {
        // t is clamped first so no channel leaves 0..255; each ARGB channel is then interpolated
        // separately and truncated.
        t = Math.max(0f, Math.min(1f, t));
        int aA = (colorA >> 24) & 0xff, rA = (colorA >> 16) & 0xff, gA = (colorA >> 8) & 0xff, bA = colorA & 0xff;
        int aB = (colorB >> 24) & 0xff, rB = (colorB >> 16) & 0xff, gB = (colorB >> 8) & 0xff, bB = colorB & 0xff;
        int a = (int) (aA + (aB - aA) * t);
        int r = (int) (rA + (rB - rA) * t);
        int g = (int) (gA + (gB - gA) * t);
        int b = (int) (bA + (bB - bA) * t);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }
}
