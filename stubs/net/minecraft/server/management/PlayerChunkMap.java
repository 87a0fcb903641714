// Stand-in for Minecraft 1.12.2 (not the game): only what the sweep mod and its host use.
package net.minecraft.server.management;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlayerChunkMap {
    private final Map<List<Integer>, PlayerChunkMapEntry> entries = new HashMap<>();

    public PlayerChunkMapEntry func_187301_b(int chunkX, int chunkZ) {
        return entries.computeIfAbsent(Arrays.asList(chunkX, chunkZ), key -> new PlayerChunkMapEntry());
    }
}
