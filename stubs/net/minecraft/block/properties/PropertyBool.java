// Stand-in for Minecraft 1.12.2 (not the game): only what the sweep mod and its host use.
package net.minecraft.block.properties;

import java.util.Arrays;

public class PropertyBool extends PropertyHelper<Boolean> {
    private PropertyBool(String name) {
        super(name, Arrays.asList(false, true));
    }

    public static PropertyBool func_177716_a(String name) {
        return new PropertyBool(name);
    }
}
