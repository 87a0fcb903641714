// Stand-in for Minecraft 1.12.2 (not the game): only what the sweep mod and its host use.
package net.minecraft.world.chunk;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

/** A 16x16 column of the world; it holds the tile entities in it. */
public class Chunk {
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();

    public Map<BlockPos, TileEntity> func_177434_r() {
        return tileEntities;
    }
}
