/*
 * Drives the settings screens by clicking at fixed pixels through Game and checks the effect on
 * ComboConfig. The first test moves the sliders, saves with Done, resets, then reloads to show
 * that only saved values come back. The second test cycles colour buttons through the palette and
 * resets all colours. ComboConfig is static, so each test resets what it changed.
 */
package com.example.combomod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import org.junit.jupiter.api.Test;

class ComboConfigTest {
    /** Opens the history screen as the player does, then its Settings button. */
    private static void openSettings() throws Exception {
        Game.reset();
        Game.run("key 72", "tick", "click 600 16");
        assertInstanceOf(ComboConfigScreen.class, Game.screen());
    }

    @Test
    void theSlidersMoveTheHudDoneSavesItAndTheResetsPutBackTheDefaults() throws Exception {
        openSettings();
        // Position X runs -150..150 across x 220..420; Size 0.5..2.0 likewise.
        Game.run("click 400 50", "click 370 92");
        // x 400 on a 220..420 track is 180/200 = 0.9 of the way, and -150 + 0.9 * 300 = 120.
        assertEquals(120, ComboConfig.getOffsetX());
        // x 370 is 150/200 = 0.75 of the way, and 0.5 + 0.75 * 1.5 = 1.625.
        assertEquals(1.625f, ComboConfig.getScale());
        Game.run("click 320 190");
        assertInstanceOf(ComboHistoryScreen.class, Game.screen());

        openSettings();
        // As the asserts show, the buttons at x 270 and x 370 on row 116 reset position and size.
        Game.run("click 270 116", "click 370 116");
        assertEquals(0, ComboConfig.getOffsetX());
        assertEquals(30, ComboConfig.getOffsetY());
        assertEquals(1.0f, ComboConfig.getScale());

        // A new start reads what Done saved, not the unsaved resets.
        ComboConfig.load();
        assertEquals(120, ComboConfig.getOffsetX());
        assertEquals(1.625f, ComboConfig.getScale());
        ComboConfig.resetPosition();
        ComboConfig.resetSize();
    }

    @Test
    void aColourButtonMovesToTheNextPaletteEntryAndResetAllColorsPutsBackTheDefaults() throws Exception {
        openSettings();
        Game.run("click 320 150");
        assertInstanceOf(ComboColorConfigScreen.class, Game.screen());
        // Starting from the defaults makes the palette steps below predictable, whatever earlier
        // tests left.
        ComboConfig.resetColors();

        Game.run("click 200 40", "click 200 40", "click 400 158");
        assertEquals(0xFFE33E3E, ComboConfig.getGoodColor()); // Green, Blue, then Red
        assertEquals(0xFFFFFFFF, ComboConfig.getBestColor(5)); // Gold, then White
        Game.run("click 320 188");
        assertEquals(0xFF39D353, ComboConfig.getGoodColor());
        assertEquals(0xFFFFD700, ComboConfig.getBestColor(5));
    }
}
