// Stand-in for Minecraft 1.12.2 (not the game): only what the sweep mod and its host use.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.chunk.Chunk;

/** Block states by position (air where none was set), tile entities by chunk, and scheduled block updates. */
public class World implements IBlockAccess {
    /** True on a client's world. */
    public final boolean field_72995_K;
    private final Map<BlockPos, IBlockState> states = new HashMap<>();
    private final Map<List<Integer>, Chunk> chunks = new HashMap<>();
    private final List<ScheduledUpdate> scheduled = new ArrayList<>();
    private final Random rand = new Random();
    private long time;

    protected World(boolean isRemote) {
        this.field_72995_K = isRemote;
    }

    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState state = states.get(pos);
        return state != null ? state : Blocks.AIR.func_176223_P();
    }

    /** Puts a block state; flag 1 notifies the neighbours. False where the same state is there already. */
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        IBlockState old = func_180495_p(pos);
        if (old.equals(state)) {
            return false;
        }
        states.put(pos, state);
        Map<BlockPos, TileEntity> tileEntities = func_175726_f(pos).func_177434_r();
        TileEntity tileEntity = tileEntities.get(pos);
        if (tileEntity != null && tileEntity.shouldRefresh(this, pos, old, state)) {
            tileEntities.remove(pos);
        }
        Block block = state.func_177230_c();
        if (old.func_177230_c() != block) {
            old.func_177230_c().func_180663_b(this, pos, old);
        }
        if (block instanceof ITileEntityProvider && !tileEntities.containsKey(pos)) {
            tileEntity = ((ITileEntityProvider) block).func_149915_a(this, block.func_176201_c(state));
            tileEntity.setWorld(this);
            tileEntity.setPos(pos);
            tileEntities.put(pos, tileEntity);
        }
        if (old.func_177230_c() != block) {
            block.func_176213_c(this, pos, state);
        }
        if ((flags & 1) != 0) {
            func_175685_c(pos, block, true);
        }
        return true;
    }

    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        return func_180501_a(pos, state, 3);
    }

    /** Tells the six neighbours of pos that its block changed to blockType. */
    public void func_175685_c(BlockPos pos, Block blockType, boolean updateObservers) {
        for (EnumFacing facing : EnumFacing.values()) {
            BlockPos neighbour = pos.offset(facing);
            IBlockState state = func_180495_p(neighbour);
            state.func_177230_c().func_189540_a(state, this, neighbour, blockType, pos);
        }
    }

    /** The strongest redstone power that the six neighbours give to pos. */
    public int func_175687_A(BlockPos pos) {
        int power = 0;
        for (EnumFacing facing : EnumFacing.values()) {
            BlockPos neighbour = pos.offset(facing);
            IBlockState state = func_180495_p(neighbour);
            power = Math.max(power, state.func_177230_c().func_180656_a(state, this, neighbour, facing));
        }
        return power;
    }

    /** Runs the block's func_180650_b at pos after delay ticks, if it is still there. */
    public void func_175684_a(BlockPos pos, Block block, int delay) {
        scheduled.add(new ScheduledUpdate(pos, block, time + delay));
    }

    /** Asks the renderer to draw again; there is none here. */
    public void func_175704_b(BlockPos from, BlockPos to) {
    }

    public TileEntity func_175625_s(BlockPos pos) {
        return func_175726_f(pos).func_177434_r().get(pos);
    }

    public void func_175713_t(BlockPos pos) {
        func_175726_f(pos).func_177434_r().remove(pos);
    }

    public Chunk func_175726_f(BlockPos pos) {
        return chunks.computeIfAbsent(Arrays.asList(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4), key -> new Chunk());
    }

    /** One game tick: the scheduled updates that are due, then every ITickable tile entity. */
    public void tick() {
        time++;
        List<ScheduledUpdate> due = scheduled.stream().filter(update -> update.time <= time).collect(Collectors.toList());
        scheduled.removeAll(due);
        for (ScheduledUpdate update : due) {
            IBlockState state = func_180495_p(update.pos);
            if (state.func_177230_c() == update.block) {
                update.block.func_180650_b(this, update.pos, state, rand);
            }
        }
        List<TileEntity> tileEntities = new ArrayList<>();
        chunks.values().forEach(chunk -> tileEntities.addAll(chunk.func_177434_r().values()));
        for (TileEntity tileEntity : tileEntities) {
            if (tileEntity instanceof ITickable) {
                ((ITickable) tileEntity).func_73660_a();
            }
        }
    }

    private static final class ScheduledUpdate {
        final BlockPos pos;
        final Block block;
        final long time;

        ScheduledUpdate(BlockPos pos, Block block, long time) {
            this.pos = pos;
            this.block = block;
            this.time = time;
        }
    }
}
