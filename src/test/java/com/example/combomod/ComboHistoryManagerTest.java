/*
 * Checks ComboHistoryManager through play: attacks followed by the 60-tick timeout make combos,
 * and right clicks and the wheel at fixed pixels work the history screen. The history lives in a
 * file and in static lists shared across tests. So the assertions look at the newest entries or
 * compare sizes measured just before.
 */
package com.example.combomod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ComboHistoryManagerTest {
    /** Plays a combo of the given number of hits through to its timeout. */
    private static void combo(int hits) throws Exception {
        for (int i = 0; i < hits; i++) {
            Game.run("attack");
        }
        // Sixty ticks equal the combo timeout, so the last of them records the combo; the attacks
        // before it all fall between the same two ticks.
        Game.run("tick 60");
    }

    @Test
    void recordingFillsBothListsARemovalOneAndANewStartKeepsTheLastSession() throws Exception {
        Game.reset();
        // These are the live lists, which are good only until load replaces them, so they are
        // fetched again after the reload.
        List<Integer> session = ComboHistoryManager.getSessionHistory();
        List<Integer> allTime = ComboHistoryManager.getAllTimeHistory();
        combo(3);
        combo(4);
        assertEquals(List.of(3, 4), session.subList(session.size() - 2, session.size()));
        assertEquals(List.of(3, 4), allTime.subList(allTime.size() - 2, allTime.size()));

        int allTimeSize = allTime.size();
        // recordCombo adds to both lists, but they are separate objects, so a removal from one
        // leaves the other's size unchanged.
        ComboHistoryManager.removeSessionEntryAt(session.size() - 1);
        assertEquals(allTimeSize, allTime.size());
        int sessionSize = session.size();
        ComboHistoryManager.removeAllTimeEntryAt(0);
        assertEquals(sessionSize, session.size());

        List<Integer> lastSession = new ArrayList<>(session);
        List<Integer> lastAllTime = new ArrayList<>(allTime);
        // Acts as a new start: it reads the file saved by the last removal, so the previous
        // session is the one just played.
        ComboHistoryManager.load();
        assertEquals(lastSession, ComboHistoryManager.getPreviousSessionHistory());
        assertEquals(List.of(), ComboHistoryManager.getSessionHistory());
        assertEquals(lastAllTime, ComboHistoryManager.getAllTimeHistory());
    }

    @Test
    void aSecondRightClickOnAnArmedPointDeletesItFromThatGraphsList() throws Exception {
        Game.reset();
        // Emptying the session here leaves exactly 5 and 6 in the session graph.
        ComboHistoryManager.load();
        combo(5);
        combo(6);
        int allTimeSize = ComboHistoryManager.getAllTimeHistory().size();
        Game.run("key 72", "tick", "frame frame.png");

        // The newest point sits at the right edge of each graph (x 110 to 530).
        Game.run("click 528 80 1");
        assertEquals(List.of(5, 6), ComboHistoryManager.getSessionHistory());
        Game.run("click 528 80 1");
        assertEquals(List.of(5), ComboHistoryManager.getSessionHistory());
        assertEquals(allTimeSize, ComboHistoryManager.getAllTimeHistory().size());

        Game.run("frame frame.png", "click 528 215 1", "click 528 215 1");
        assertEquals(allTimeSize - 1, ComboHistoryManager.getAllTimeHistory().size());
        // Removing the newest all-time entry, the 6, leaves the 5 last, at index allTimeSize - 2.
        assertEquals(5, ComboHistoryManager.getAllTimeHistory().get(allTimeSize - 2));
        assertEquals(List.of(5), ComboHistoryManager.getSessionHistory());
    }

    @Test
    void theWheelOverTheAllTimeGraphMovesItsWindowToOlderEntries() throws Exception {
        Game.reset();
        // More entries than the graph has slots for, the newest six told apart by their counts.
        for (int i = 0; i < 200; i++) {
            combo(1);
        }
        for (int hits = 2; hits <= 7; hits++) {
            combo(hits);
        }
        // This moves the played combos into the previous session, leaving the all-time graph as
        // the one under test.
        ComboHistoryManager.load();
        Game.run("key 72", "tick", "frame frame.png", "scroll 320 215 1", "frame frame.png");

        // One notch up moves the window five entries back, so its right edge holds the 2.
        Game.run("click 528 215 1", "click 528 215 1");
        List<Integer> allTime = ComboHistoryManager.getAllTimeHistory();
        // The last seven entries were 1, 2, 3, 4, 5, 6, 7. Five entries back from the 7 is the 2,
        // which the two right clicks delete.
        assertEquals(List.of(1, 3, 4, 5, 6, 7), allTime.subList(allTime.size() - 6, allTime.size()));
    }
}
