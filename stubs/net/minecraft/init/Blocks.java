// Stand-in for Minecraft 1.12.2 (not the game): only what the sweep mod and its host use.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockRedstoneSource;
import net.minecraft.block.material.Material;

public class Blocks {
    public static final Block AIR = new Block(Material.field_151576_e).setRegistryName("minecraft", "air");
    public static final Block REDSTONE = new BlockRedstoneSource().setRegistryName("minecraft", "redstone");
}
