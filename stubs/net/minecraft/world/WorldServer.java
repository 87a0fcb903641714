// Stand-in for Minecraft 1.12.2 (not the game): only what the sweep mod and its host use.
package net.minecraft.world;

import net.minecraft.server.management.PlayerChunkMap;

/** The server's world. */
public class WorldServer extends World {
    private final PlayerChunkMap playerChunkMap = new PlayerChunkMap();

    public WorldServer() {
        super(false);
    }

    public PlayerChunkMap func_184164_w() {
        return playerChunkMap;
    }
}
