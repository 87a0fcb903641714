// Stand-in for Forge 1.12.2 (not Forge): only what the sweep mod and its host use.
package net.minecraftforge.event;

import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class RegistryEvent {
    /** Fired when the game's registry of one kind of entry takes the mods' entries. */
    public static class Register<T extends IForgeRegistryEntry<T>> {
        private final ForgeRegistry<T> registry;

        public Register(ForgeRegistry<T> registry) {
            this.registry = registry;
        }

        public ForgeRegistry<T> getRegistry() {
            return registry;
        }
    }
}
