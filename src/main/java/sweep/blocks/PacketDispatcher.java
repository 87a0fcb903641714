package sweep.blocks;

import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.server.management.PlayerChunkMapEntry;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class PacketDispatcher {

    /**
     * Sends a tile to players who might be standing near it.
     *
     * @param tile The tile to send
     */
    public static void dispatchTEToNearbyPlayers(TileEntity tile) {
        // No packet, or a world that is not a server's, sends nothing.
        SPacketUpdateTileEntity packet = tile.func_189518_D_();

        if (packet != null && tile.func_145831_w() instanceof WorldServer) {
            // Shifting by 4 gives the chunk and floors negatives: x 17 is chunk 1, x -1 is chunk
            // -1.
            PlayerChunkMapEntry chunk = ((WorldServer) tile.func_145831_w()).func_184164_w().func_187301_b(tile.func_174877_v().func_177958_n() >> 4, tile.func_174877_v().func_177952_p() >> 4);

            // Without an entry for that chunk nothing is sent.
            if (chunk != null) {
                chunk.func_187267_a(packet);
            }
        }

    }

    /**
     * Sends a tile to players who might be standing near it.
     *
     * @param world The world instance
     * @param pos   The position of the tile
     */
    public static void dispatchTEToNearbyPlayers(World world, BlockPos pos) {
        // A position without a tile entity sends nothing.
        TileEntity tile = world.func_175625_s(pos);
        if (tile != null) {
            dispatchTEToNearbyPlayers(tile);
        }
    }

    /**
     * (0, 0) to (3, 4) gives 5, narrowed to float.
     */
    public static float pointDistancePlane(double x1, double y1, double x2, double y2) {
        return (float) Math.hypot(x1 - x2, y1 - y2);
    }

}
