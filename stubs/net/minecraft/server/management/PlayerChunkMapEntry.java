// Stand-in for Minecraft 1.12.2 (not the game): only what the sweep mod and its host use.
package net.minecraft.server.management;

import net.minecraft.network.play.server.SPacketUpdateTileEntity;

/** The players watching one chunk; here it keeps the last packet sent to them. */
public class PlayerChunkMapEntry {
    private SPacketUpdateTileEntity lastPacket;

    public void func_187267_a(SPacketUpdateTileEntity packet) {
        this.lastPacket = packet;
    }

    public SPacketUpdateTileEntity getLastPacket() {
        return lastPacket;
    }
}
