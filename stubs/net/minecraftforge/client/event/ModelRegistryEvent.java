// Stand-in for Forge 1.12.2 (not Forge): only what the sweep mod and its host use.
package net.minecraftforge.client.event;

/** Fired on the client when the items' models are to be bound. */
public class ModelRegistryEvent {
}
