// Stand-in for Minecraft 1.12.2 (not the game): only what the sweep mod and its host use.
package net.minecraft.block.properties;

import java.util.Collection;

public interface IProperty<T extends Comparable<T>> {
    String getName();

    Collection<T> getAllowedValues();
}
