package com.example.combomod;

public final class ComboManager {
    /** Three seconds of client ticks without a hit end the combo. */
    private static final int COMBO_TIMEOUT_TICKS = 60;

    private static int comboCount = 0;
    private static int maxCombo = 0;
    /** Sum of the attack charges (0..1) of the current combo's hits. */
    private static float chargeSum = 0f;
    private static long ticks = 0;
    private static long lastHitTick = 0;

    private ComboManager() {
    }

    /** A hit with the given attack charge; after a combo ended, this starts the next at 1. */
    static void onHit(float charge) {
        comboCount++;
        chargeSum += charge;
        lastHitTick = ticks;
        maxCombo = Math.max(maxCombo, comboCount);
    }

    /** Called once per client tick; ends the combo when the last hit is the timeout old. */
    static void tick() {
        ticks++;
        if (comboCount > 0 && ticksSinceLastHit() >= COMBO_TIMEOUT_TICKS) {
            ComboHistoryManager.recordCombo(comboCount);
            comboCount = 0;
            chargeSum = 0f;
        }
    }

    public static int getComboCount() {
        return comboCount;
    }

    /** Mean attack charge of the current combo's hits. */
    public static float getQuality() {
        return comboCount == 0 ? 0f : chargeSum / comboCount;
    }

    public static long ticksSinceHitAnim() {
        return ticksSinceLastHit();
    }

    public static long ticksSinceLastHit() {
        return ticks - lastHitTick;
    }

    public static int getMaxCombo() {
        return maxCombo;
    }

    public static int getComboTimeoutTicks() {
        return COMBO_TIMEOUT_TICKS;
    }
}
