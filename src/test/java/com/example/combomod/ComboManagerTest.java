/*
 * Tests ComboManager's timeout, quality and best count, and the HUD's drawing, by playing attack
 * and tick commands through Game and reading the frames it writes.
 */
package com.example.combomod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class ComboManagerTest {
    @Test
    void hitsWithinTheTimeoutCountAndTheComboIsRecordedOnceWhenItEnds() throws Exception {
        Game.reset();
        int recorded = ComboHistoryManager.getAllTimeHistory().size();

        // 59 ticks is one short of the timeout, so the second attack extends the combo to 2.
        Game.run("attack", "tick 59", "attack", "tick 59");
        assertEquals(2, ComboManager.getComboCount());
        assertEquals(59, ComboManager.ticksSinceLastHit());

        // The 60th tick since the hit records the combo. The next 100 record nothing more, because
        // the count is already 0.
        Game.run("tick", "tick 100");
        assertEquals(0, ComboManager.getComboCount());
        assertEquals(recorded + 1, ComboHistoryManager.getAllTimeHistory().size());
        assertEquals(2, ComboHistoryManager.getAllTimeHistory().get(recorded));

        // The next attack starts a new combo at 1.
        Game.run("attack");
        assertEquals(1, ComboManager.getComboCount());
    }

    @Test
    void qualityIsTheMeanAttackChargeAndTheBestOutlastsASmallerCombo() throws Exception {
        Game.reset();
        // Fully charged (1), then 5 of a sword's 12.5 ticks (0.4).
        Game.run("attack", "tick 5", "attack");
        // (1 + 0.4) / 2 = 0.7.
        assertEquals(0.7f, ComboManager.getQuality(), 1e-6f);

        // maxCombo is never reset, so best is made larger than any earlier maximum. The two hits
        // after the timeout then form a smaller combo that must leave it unchanged.
        int best = Math.max(ComboManager.getMaxCombo(), 2) + 1;
        Game.reset();
        for (int i = 0; i < best; i++) {
            Game.run("attack");
        }
        Game.run("tick 60", "attack", "attack");
        assertEquals(best, ComboManager.getMaxCombo());
    }

    @Test
    void theQualityBarIsFilledInTheQualityColourAndNothingShowsWithoutACombo() throws Exception {
        // Puts the HUD's position, size and colours back to the defaults that the pixel checks
        // below assume.
        ComboConfig.resetColors();
        ComboConfig.resetPosition();
        ComboConfig.resetSize();
        Game.reset();
        // With no combo, every pixel on a 5-pixel grid must equal the backdrop's corner colour.
        BufferedImage empty = Game.frame();
        for (int x = 0; x < empty.getWidth(); x += 5) {
            for (int y = 0; y < empty.getHeight(); y += 5) {
                assertEquals(empty.getRGB(0, 0), empty.getRGB(x, y));
            }
        }

        // Charges 1 and 0: quality 0.5, halfway from Red to Green, fills half of the 53-pixel bar;
        // four ticks on, the bump is over.
        Game.run("attack", "attack", "tick 4");
        BufferedImage hud = Game.frame();
        // Row 180 plus the default offsetY of 30, then 24 rows down into the bar.
        int barY = 180 + 30 + 22 + 2;
        // Channel by channel, the midpoint of Red 0xE33E3E and Green 0x39D353 is (227+57)/2 =
        // 0x8E, (62+211)/2 = 0x88 and (62+83)/2 = 0x48. x 307 falls in the filled left half; x 333
        // falls in the empty right half.
        assertEquals(0xFF8E8848, hud.getRGB(320 - 13, barY));
        assertNotEquals(0xFF8E8848, hud.getRGB(320 + 13, barY));
    }
}
