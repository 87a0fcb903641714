package sweep.blocks;

import javax.annotation.Nonnull;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class TEBase extends TileEntity {

    /**
     * The tile entity is replaced only when the block itself changes. Changing STATE or LATCH
     * keeps it and its data.
     */
    public boolean shouldRefresh(World world, BlockPos pos, @Nonnull IBlockState oldState, @Nonnull IBlockState newState) {
        return oldState.func_177230_c() != newState.func_177230_c();
    }

    @Override
    @Nonnull
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        // Lets the base class write position and id first, then adds the shared fields to the same
        // compound.
        NBTTagCompound nbt = super.func_189515_b(compound);
        this.writeSharedNBT(compound);
        return nbt;
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        this.readSharedNBT(compound);
    }

    /**
     * Writes custom NBT for Tile Entities. Used both when saving and when sending data to the client.
     */
    public void writeSharedNBT(NBTTagCompound cmp) {}

    /**
     * Reads custom NBT for Tile Entities. Used both when loading and when receiving data from the server.
     */
    public void readSharedNBT(NBTTagCompound cmp) {}

    /**
     * Sends the data in the TileEntity to all nearby players so that they can be used for rendering.
     */
    public void sync() {
        PacketDispatcher.dispatchTEToNearbyPlayers(this);
    }

    /**
     * Full tag sent to the client along with the chunk.
     */
    @Nonnull
    @Override
    public NBTTagCompound func_189517_E_() {
        // The chunk tag is the full save tag, so a client loading the chunk gets position and id
        // as well as the shared fields.
        return this.func_189515_b(new NBTTagCompound());
    }

    /**
     * Builds the packet sent to the client when sync() is called.
     */
    @Override
    public SPacketUpdateTileEntity func_189518_D_() {
        // A sync packet carries only the shared fields, not the full save tag.
        NBTTagCompound cmp = new NBTTagCompound();
        this.writeSharedNBT(cmp);
        return new SPacketUpdateTileEntity(this.func_174877_v(), this.func_145832_p(), cmp);
    }

    /**
     * Reads the packet received on the client after sync() was called.
     */
    @Override
    public void onDataPacket(NetworkManager netManager, SPacketUpdateTileEntity packet) {
        super.onDataPacket(netManager, packet);
        // The client applies the same fields the server wrote in writeSharedNBT.
        this.readSharedNBT(packet.func_148857_g());
    }

}
