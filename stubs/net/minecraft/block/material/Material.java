// Stand-in for Minecraft 1.12.2 (not the game): only what the sweep mod and its host use.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151576_e = new Material();
}
