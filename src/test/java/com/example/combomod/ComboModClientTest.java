/*
 * Checks the mod's wiring: an attack reaches ComboManager and draws the HUD, and key 72 (GLFW's H)
 * opens and closes the history screen.
 */
package com.example.combomod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class ComboModClientTest {
    @Test
    void attackShowsTheHudAndHTogglesTheHistoryScreen() throws Exception {
        Game.reset();
        int backdrop = Game.frame().getRGB(0, 0);

        Game.run("attack");
        assertEquals(1, ComboManager.getComboCount());
        BufferedImage hud = Game.frame();
        int anchorX = 320 + ComboConfig.getOffsetX(), anchorY = 180 + ComboConfig.getOffsetY();
        // The quality bar lies about 24 scaled pixels below the anchor.
        assertNotEquals(backdrop, hud.getRGB(anchorX, anchorY + Math.round(24 * ComboConfig.getScale() * 1.2f)));

        // The tick is needed because the screen opens in the tick handler. The second press goes
        // straight to the open screen, which closes itself.
        Game.run("key 72", "tick");
        assertInstanceOf(ComboHistoryScreen.class, Game.screen());
        Game.run("key 72");
        assertNull(Game.screen());
    }
}
