package com.example.combomod;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;
import javax.imageio.ImageIO;

import net.minecraft.StandInGame;
import net.minecraft.class_310;
import net.minecraft.class_437;

/** Starts the mod once, as the stand-in game does, with an empty config folder; then plays commands. */
final class Game {
    static {
        try {
            if (Files.exists(Path.of("config"))) {
                try (Stream<Path> files = Files.list(Path.of("config"))) {
                    for (Path file : (Iterable<Path>) files::iterator) {
                        Files.delete(file);
                    }
                }
            }
            StandInGame.start();
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private Game() {
    }

    static void run(String... commands) throws IOException {
        for (String command : commands) {
            StandInGame.command(command);
        }
    }

    static BufferedImage frame() throws IOException {
        run("frame frame.png");
        return ImageIO.read(new java.io.File("frame.png"));
    }

    static class_437 screen() {
        return class_310.method_1551().field_1755;
    }

    /** Closes the open screen and lets a running combo time out. */
    static void reset() throws IOException {
        class_310.method_1551().method_1507(null);
        run("tick 60");
    }
}
