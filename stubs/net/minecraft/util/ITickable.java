// Stand-in for Minecraft 1.12.2 (not the game): only what the sweep mod and its host use.
package net.minecraft.util;

public interface ITickable {
    void func_73660_a();
}
