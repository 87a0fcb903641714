// Stand-in for Forge 1.12.2 (not Forge): only what the sweep mod and its host use.
package net.minecraftforge.fml.common.event;

/**
 * Unlike Forge's event, this stub has no methods.
 */
public class FMLPreInitializationEvent {
}
