package com.example.combomod;

import java.util.ArrayList;
import java.util.List;

/** Finished combo counts, oldest first, kept in combomod-history.json. */
public final class ComboHistoryManager {
    private static final String FILE_NAME = "combomod-history.json";

    private static List<Integer> sessionHistory = new ArrayList<>();
    private static List<Integer> previousSessionHistory = new ArrayList<>();
    private static List<Integer> allTimeHistory = new ArrayList<>();

    /** The file's shape: the session list of the run that wrote it, and all time. */
    private static final class Saved {
        List<Integer> session = new ArrayList<>();
        List<Integer> allTime = new ArrayList<>();
    }

    private ComboHistoryManager() {
    }

    /** At the start the saved session becomes the previous one and a new, empty session begins. */
    static void load() {
        Saved saved = ComboConfig.read(FILE_NAME, Saved.class);
        if (saved == null) {
            saved = new Saved(); // no file yet
        }
        previousSessionHistory = saved.session;
        allTimeHistory = saved.allTime;
        sessionHistory = new ArrayList<>();
    }

    private static void save() {
        Saved saved = new Saved();
        saved.session = sessionHistory;
        saved.allTime = allTimeHistory;
        ComboConfig.write(FILE_NAME, saved);
    }

    /** A finished combo goes into the session and the all-time lists. */
    static void recordCombo(int count) {
        sessionHistory.add(count);
        allTimeHistory.add(count);
        save();
    }

    public static List<Integer> getSessionHistory() {
        return sessionHistory;
    }

    public static List<Integer> getPreviousSessionHistory() {
        return previousSessionHistory;
    }

    public static List<Integer> getAllTimeHistory() {
        return allTimeHistory;
    }

    public static void removeSessionEntryAt(int index) {
        sessionHistory.remove(index);
        save();
    }

    public static void removeAllTimeEntryAt(int index) {
        allTimeHistory.remove(index);
        save();
    }
}
