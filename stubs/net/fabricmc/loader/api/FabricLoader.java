// Stand-in for Fabric Loader (built and tested against here, never shipped in the mod jar).
package net.fabricmc.loader.api;

import java.nio.file.Path;

public interface FabricLoader {
    /** The game directory is the working directory. */
    static FabricLoader getInstance() {
        return () -> Path.of("config");
    }

    Path getConfigDir();
}
