package sweep;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockRedstoneSource;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;

import sweep.blocks.GameTileEntity;
import sweep.init.ModBlocks;

/** A stand-in server world with one player, driven as the game would drive the mod's blocks. */
public abstract class WorldFixture {
    protected final WorldServer world = new WorldServer();
    protected final EntityPlayer player = new EntityPlayer();

    protected static BlockPos at(int x, int z) {
        // Every test works on the layer at y 64, so below() is y 63.
        return new BlockPos(x, 64, z);
    }

    protected static BlockPos below(BlockPos pos) {
        return pos.func_177982_a(0, -1, 0);
    }

    protected void place(BlockPos pos, Block block) {
        world.func_175656_a(pos, block.func_176223_P());
    }

    /** A board of gameboard tiles at x 0..width-1, z 0..depth-1. */
    protected void board(int width, int depth) {
        for (int x = 0; x < width; x++) {
            for (int z = 0; z < depth; z++) {
                place(at(x, z), ModBlocks.GAMEBOARD);
            }
        }
    }

    /** The redstone source at pos, at a level. */
    protected void power(BlockPos pos, int level) {
        // Replaces whatever is at pos with a redstone source; the property allows 0 to 15.
        world.func_175656_a(pos, Blocks.REDSTONE.func_176223_P().func_177226_a(BlockRedstoneSource.POWER, level));
    }

    /** The weak power that the neighbours of pos give to it. */
    protected int powerAt(BlockPos pos) {
        return world.func_175687_A(pos);
    }

    protected void hold(EnumHand hand, Item item) {
        // Null gives the empty stack.
        player.setHeldItem(hand, item == null ? ItemStack.EMPTY : new ItemStack(item));
    }

    protected void use(BlockPos pos) {
        IBlockState state = world.func_180495_p(pos);
        // Always passes the main hand and the top face's centre; the block must look for an
        // off-hand item itself.
        state.func_177230_c().func_180639_a(world, pos, state, player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5f, 1f, 0.5f);
    }

    protected void hit(BlockPos pos) {
        world.func_180495_p(pos).func_177230_c().func_180649_a(world, pos, player);
    }

    /** A mine put by hand under the tile. */
    protected void mine(BlockPos pos) {
        // Leaves the main hand empty, whatever it held before.
        hold(EnumHand.MAIN_HAND, Item.func_150898_a(ModBlocks.MINE));
        use(pos);
        hold(EnumHand.MAIN_HAND, null);
    }

    protected void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            world.tick();
        }
    }

    protected GameTileEntity tile(BlockPos pos) {
        // Fails with a cast error where the tile entity is not a GameTileEntity.
        return (GameTileEntity) world.func_175625_s(pos);
    }

    protected int shown(BlockPos pos) {
        return tile(pos).displayState;
    }

    /** What each tile shows after each of n right-clicks on it. */
    protected List<Integer> clicks(BlockPos pos, int n) {
        List<Integer> shown = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            // Sneaking is whatever the test last set.
            use(pos);
            shown.add(shown(pos));
        }
        return shown;
    }
}
