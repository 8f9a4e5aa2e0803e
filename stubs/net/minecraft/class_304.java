// Stand-in for Minecraft 1.19.4 (built and tested against here, never shipped in the mod jar).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** KeyBinding: counts the presses of its key, handed out one at a time by wasPressed. */
public class class_304 {
    private static final List<class_304> ALL = new ArrayList<>();

    private final int code;
    private int timesPressed;

    public class_304(String translationKey, int code, String category) {
        this.code = code;
        ALL.add(this);
    }

    public boolean method_1417(int keyCode, int scanCode) {
        return keyCode == code;
    }

    public boolean method_1436() {
        if (timesPressed == 0) {
            return false;
        }
        timesPressed--;
        return true;
    }

    static void press(int keyCode) {
        for (class_304 binding : ALL) {
            if (binding.code == keyCode) {
                binding.timesPressed++;
            }
        }
    }
}
