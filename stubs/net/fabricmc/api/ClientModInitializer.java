// Stand-in for Fabric Loader (built and tested against here, never shipped in the mod jar).
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
