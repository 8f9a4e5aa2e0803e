/*
 * Keeps the HUD settings in one static Values object that is read from and written to JSON in the
 * Fabric config folder through Gson. load swaps in the object from the file or fresh defaults; the
 * setters and the reset methods change it only in memory until save writes it out. The resets copy
 * fields from a newly built Values, so each default is defined once, in the field initialisers.
 * ComboHistoryManager uses read and write for its own file as well.
 */
package com.example.combomod;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import net.fabricmc.loader.api.FabricLoader;

/** The HUD's position, size and colours, kept in combomod.json. */
public final class ComboConfig {
    /**
     * Pretty printing writes indented JSON, so the file can be edited by hand.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final String FILE_NAME = "combomod.json";

    /**
     * Every setting, with its default; the object is written and read as the file. Each default
     * colour is a palette entry of ComboColorConfigScreen, so its button names it.
     */
    private static final class Values {
        /**
         * The offsets move the HUD's anchor; the tests look for it at 320 + offsetX and 180 +
         * offsetY.
         */
        int offsetX = 0;
        int offsetY = 30; // just below the crosshair
        /**
         * The settings slider runs from 0.5 to 2.0.
         */
        float scale = 1.0f;
        /**
         * Colours are 0xAARRGGBB ints; every default has full alpha.
         */
        int goodColor = 0xFF39D353; // Green
        int badColor = 0xFFE33E3E; // Red
        int sessionLineColor = 0xFF3E8EE3; // Blue
        int allTimeLineColor = 0xFFE3A83E; // Orange
        int onScreenStarColor = 0xFFFFD700; // Gold
        int allTimeStarColor = 0xFFB026FF; // Purple
        // White, Lime, Green, Cyan, Purple, Gold: one per best threshold of ComboHud
        int[] bestColors = {0xFFFFFFFF, 0xFFAEEA00, 0xFF39D353, 0xFF39D3C3, 0xFFB026FF, 0xFFFFD700};
    }

    /**
     * load replaces this whole object, so anything that holds an earlier bestColors array keeps
     * the old array.
     */
    private static Values values = new Values();

    private ComboConfig() {
    }

    /** Reads a file of the config folder as the given type, or returns null when there is none. */
    static <T> T read(String name, Class<T> type) {
        Path file = FabricLoader.getInstance().getConfigDir().resolve(name);
        try {
            // Gson fills in the no-argument object first, so keys missing from the file keep their
            // defaults. An empty file gives null. Malformed JSON throws Gson's
            // JsonSyntaxException, which is not caught here.
            return Files.exists(file) ? GSON.fromJson(Files.readString(file), type) : null;
        } catch (IOException e) {
            // Wrapping the error lets load, save and recordCombo be called without a throws
            // clause.
            throw new UncheckedIOException(e);
        }
    }

    static void write(String name, Object value) {
        Path file = FabricLoader.getInstance().getConfigDir().resolve(name);
        try {
            // Making the folder first lets the first save work before the config folder exists; it
            // does nothing when the folder is already there.
            Files.createDirectories(file.getParent());
            // The whole file is rewritten with the current state on every call.
            Files.writeString(file, GSON.toJson(value));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** No file yet means the defaults. */
    static void load() {
        Values saved = read(FILE_NAME, Values.class);
        values = saved != null ? saved : new Values();
    }

    public static void save() {
        // Setters and resets reach the file only through this call, so a later load drops unsaved
        // changes.
        write(FILE_NAME, values);
    }

    public static void resetPosition() {
        Values defaults = new Values();
        values.offsetX = defaults.offsetX;
        values.offsetY = defaults.offsetY;
    }

    public static void resetSize() {
        values.scale = new Values().scale;
    }

    public static void resetColors() {
        Values defaults = new Values();
        values.goodColor = defaults.goodColor;
        values.badColor = defaults.badColor;
        values.sessionLineColor = defaults.sessionLineColor;
        values.allTimeLineColor = defaults.allTimeLineColor;
        values.onScreenStarColor = defaults.onScreenStarColor;
        values.allTimeStarColor = defaults.allTimeStarColor;
        // A new array is assigned rather than copied into the old one, so an array taken earlier
        // from getBestColors no longer follows the config.
        values.bestColors = defaults.bestColors;
    }

    public static int getOffsetX() {
        return values.offsetX;
    }

    public static void setOffsetX(int offsetX) {
        values.offsetX = offsetX;
    }

    public static int getOffsetY() {
        return values.offsetY;
    }

    public static void setOffsetY(int offsetY) {
        values.offsetY = offsetY;
    }

    public static float getScale() {
        return values.scale;
    }

    public static void setScale(float scale) {
        values.scale = scale;
    }

    public static int getGoodColor() {
        return values.goodColor;
    }

    public static void setGoodColor(int color) {
        values.goodColor = color;
    }

    public static int getBadColor() {
        return values.badColor;
    }

    public static void setBadColor(int color) {
        values.badColor = color;
    }

    public static int getSessionLineColor() {
        return values.sessionLineColor;
    }

    public static void setSessionLineColor(int color) {
        values.sessionLineColor = color;
    }

    public static int getAllTimeLineColor() {
        return values.allTimeLineColor;
    }

    public static void setAllTimeLineColor(int color) {
        values.allTimeLineColor = color;
    }

    public static int getOnScreenStarColor() {
        return values.onScreenStarColor;
    }

    public static void setOnScreenStarColor(int color) {
        values.onScreenStarColor = color;
    }

    public static int getAllTimeStarColor() {
        return values.allTimeStarColor;
    }

    public static void setAllTimeStarColor(int color) {
        values.allTimeStarColor = color;
    }

    /** The six best colours, lowest threshold first. */
    public static int[] getBestColors() {
        // This returns the live array: writes to it change the config.
        return values.bestColors;
    }

    public static int getBestColor(int index) {
        // The defaults have indexes 0 to 5, but the length follows the loaded file; any index
        // outside it throws ArrayIndexOutOfBoundsException.
        return values.bestColors[index];
    }

    public static void setBestColor(int index, int color) {
        values.bestColors[index] = color;
    }
}
