/*
 * Implements a clickable block that flips TOGGLE on each right click and emits full redstone power
 * while TOGGLE is true. A click also sets POWERED as a short lock, and a tick scheduled three game
 * ticks later clears it, so clicks in between are ignored. The three booleans are packed into
 * metadata bits, and each block gets a HoverTE tile entity.
 */
package sweep.blocks;

import java.util.Random;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class ToggleDeco extends BlockBase implements ITileEntityProvider {

    public static final PropertyBool POWERED = PropertyBool.func_177716_a("powered");
    public static final PropertyBool HOVER = PropertyBool.func_177716_a("hover");
    public static final PropertyBool TOGGLE = PropertyBool.func_177716_a("toggle");

    public ToggleDeco(String name) {
        super(name);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(POWERED, false).func_177226_a(HOVER, false).func_177226_a(TOGGLE, false));
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] {POWERED, HOVER, TOGGLE});
    }

    /**
     * Sets the delay in ticks between a click and the updateTick that clears POWERED.
     */
    public int func_149738_a(World worldIn) {
        return 3;
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // While POWERED is set, the click is swallowed but still reported as handled, so only one
        // toggle happens per lock period.
        if (state.func_177229_b(POWERED)) {
            return true;
        } else {
            // Sets POWERED and flips TOGGLE in a single state change, using flag 3 to update
            // neighbours and clients. There is no side check, so this runs on client and server
            // alike.
            worldIn.func_180501_a(pos, state.func_177226_a(POWERED, true).func_177226_a(TOGGLE, !state.func_177229_b(TOGGLE)), 3);
            worldIn.func_175704_b(pos, pos);
            this.notifyNeighbors(worldIn, pos);
            // Schedules the tick that releases the lock; without it POWERED would stay true and
            // every later click would do nothing.
            worldIn.func_175684_a(pos, this, this.func_149738_a(worldIn));

            return true;
        }
    }

    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
        if (!worldIn.field_72995_K) {
            if (state.func_177229_b(POWERED)) {
                // Only POWERED is cleared; TOGGLE keeps its value, so the output level set by the
                // click stays.
                worldIn.func_180501_a(pos, state.func_177226_a(POWERED, false), 3);
                this.notifyNeighbors(worldIn, pos);
                worldIn.func_175704_b(pos, pos);
            }
        }
    }

    private void notifyNeighbors(World worldIn, BlockPos pos) {
        worldIn.func_175685_c(pos, this, false);
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // Bit 0 is POWERED, bit 1 is HOVER and bit 2 is TOGGLE; meta 5 decodes to POWERED and
        // TOGGLE true, HOVER false.
        return this.func_176223_P().func_177226_a(POWERED, (meta >> 0 & 1) == 1).func_177226_a(HOVER, (meta >> 1 & 1) == 1).func_177226_a(TOGGLE, (meta >> 2 & 1) == 1);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        // Builds the same bit layout the meta reader expects; for example, POWERED plus TOGGLE
        // gives 1 + 4 = 5.
        int i = 0;

        if (state.func_177229_b(POWERED)) {
            i++;
        }
        if (state.func_177229_b(HOVER)) {
            i = i + 2;
        }
        if (state.func_177229_b(TOGGLE)) {
            i = i + 4;
        }

        return i;
    }

    @Override
    public boolean func_149744_f(IBlockState state) {
        return true;
    }

    @Override
    public int func_180656_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side) {
        // Output follows TOGGLE, not POWERED: 15 on every side while toggled on, 0 otherwise.
        return blockState.func_177229_b(TOGGLE) ? 15 : 0;
    }

    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        return new HoverTE();
    }

    private HoverTE getTE(World world, BlockPos pos) {
        return (HoverTE) world.func_175625_s(pos);
    }

    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
        super.func_180663_b(world, pos, state);
        world.func_175713_t(pos);
    }

}
