// Stand-in for Minecraft 1.19.4 with Fabric Loader: the game that starts the mod here (never
// shipped in the mod jar). It plays the game's part alone: commands on standard input stand for
// the player's attacks, the ticks, keys, the mouse and the frames.
package net.minecraft;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import javax.imageio.ImageIO;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;

public final class StandInGame {
    private static final class_1657 PLAYER = new class_1657() {
    };
    private static final class_1297 TARGET = new class_1297() {
    };
    private static final class_1937 WORLD = new class_1937() {
    };
    private static int mouseX, mouseY;

    private StandInGame() {
    }

    public static void main(String[] args) throws Exception {
        start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (!line.isBlank()) {
                command(line);
            }
        }
    }

    /** Creates the class named as fabric.mod.json's client entrypoint and initialises it. */
    public static void start() throws Exception {
        JsonObject mod;
        try (var reader = new InputStreamReader(StandInGame.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            mod = JsonParser.parseReader(reader).getAsJsonObject();
        }
        String entrypoint = mod.getAsJsonObject("entrypoints").getAsJsonArray("client").get(0).getAsString();
        ((ClientModInitializer) Class.forName(entrypoint).getDeclaredConstructor().newInstance()).onInitializeClient();
    }

    public static void command(String line) throws IOException {
        String[] a = line.trim().split("\\s+");
        class_310 client = class_310.method_1551();
        class_437 screen = client.field_1755;
        switch (a[0]) {
            case "attack" -> {
                // The callback's answer is ignored and the attack goes ahead regardless, whereas
                // in Fabric an answer other than PASS cancels the attack.
                AttackEntityCallback.EVENT.invoker().interact(PLAYER, WORLD, class_1268.field_5808, TARGET, new class_3966());
                PLAYER.ticksSinceAttack = 0;
            }
            case "tick" -> {
                for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) {
                    PLAYER.ticksSinceAttack++;
                    ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
                }
            }
            case "key" -> {
                int code = Integer.parseInt(a[1]);
                if (screen != null) {
                    screen.method_25404(code, 0, 0);
                } else {
                    class_304.press(code);
                }
            }
            case "mouse", "click", "scroll" -> {
                mouseX = Integer.parseInt(a[1]);
                mouseY = Integer.parseInt(a[2]);
                if (screen != null && a[0].equals("click")) {
                    screen.method_25402(mouseX, mouseY, a.length > 3 ? Integer.parseInt(a[3]) : 0);
                } else if (screen != null && a[0].equals("scroll")) {
                    screen.method_25401(mouseX, mouseY, Double.parseDouble(a[3]));
                }
            }
            case "frame" -> frame(client, new File(a[1]));
            default -> System.err.println("unknown command: " + line);
        }
    }

    /** Draws the world's plain backdrop, the HUD, then the open screen and the cursor. */
    private static void frame(class_310 client, File file) throws IOException {
        class_1041 window = client.method_22683();
        Graphics2D g = window.graphics;
        g.setTransform(new AffineTransform());
        // A flat colour fills the frame where Minecraft would draw the world.
        g.setColor(new Color(0xFF34404C, true));
        g.fillRect(0, 0, window.method_4486(), window.method_4502());
        class_4587 matrices = new class_4587();
        HudRenderCallback.EVENT.invoker().onHudRender(matrices, 0f);
        if (client.field_1755 != null) {
            client.field_1755.method_25394(matrices, mouseX, mouseY, 0f);
            g.setTransform(new AffineTransform());
            g.setColor(Color.WHITE);
            g.fillPolygon(new int[] {mouseX, mouseX, mouseX + 6}, new int[] {mouseY, mouseY + 9, mouseY + 6}, 3);
        }
        ImageIO.write(window.image, "png", file);
    }
}
