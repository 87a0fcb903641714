/*
 * Turns a click into a short powered pulse. func_180639_a sets POWERED, clears HOVER, notifies
 * neighbours and passes the delay from func_149738_a to func_175684_a. func_180650_b later clears
 * POWERED and notifies again. func_180656_a reads POWERED as 15 or 0, and both flags round-trip
 * through the two low bits of the metadata. func_149915_a pairs each block with a new HoverTE.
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

public class ClickDeco extends BlockBase implements ITileEntityProvider {
	public static final PropertyBool POWERED = PropertyBool.func_177716_a("powered");
	public static final PropertyBool HOVER = PropertyBool.func_177716_a("hover");

	public ClickDeco(final String name) {
		super(name);
		func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(ClickDeco.POWERED, Boolean.valueOf(false))
				.func_177226_a(ClickDeco.HOVER, Boolean.valueOf(false)));
	}

	protected BlockStateContainer func_180661_e() {
		final IProperty[] listedProperties = { ClickDeco.POWERED, ClickDeco.HOVER };
		return new BlockStateContainer(this, listedProperties);
	}

	/**
	 * A delay of 3 goes to func_175684_a when a press starts, and func_180650_b ends the pulse
	 * afterwards.
	 */
	public int func_149738_a(final World worldIn) {
		return 3;
	}

	@Override
	public boolean func_180639_a(final World worldIn, final BlockPos pos, IBlockState state, final EntityPlayer playerIn,
			final EnumHand hand, final EnumFacing facing, final float hitX, final float hitY, final float hitZ) {
		// A press while already POWERED only reports success, so repeated clicks cannot restart or
		// lengthen a running pulse.
		if (state.func_177229_b(ClickDeco.POWERED).booleanValue()) {
			return true;
		}
		worldIn.func_180501_a(pos,
				state.func_177226_a(ClickDeco.HOVER, Boolean.valueOf(false)).func_177226_a(ClickDeco.POWERED,
						Boolean.valueOf(true)),
				3);
		worldIn.func_175704_b(pos, pos);
		this.notifyNeighbors(worldIn, pos);
		worldIn.func_175684_a(pos, this, this.func_149738_a(worldIn));
		return true;
	}

	public void func_180650_b(final World worldIn, final BlockPos pos, IBlockState state, final Random rand) {
		// Acts only where field_72995_K is false and POWERED is still set. After clearing it,
		// neighbours are notified so they see the output fall back to 0.
		if (!worldIn.field_72995_K && state.func_177229_b(ClickDeco.POWERED).booleanValue()) {
			worldIn.func_175656_a(pos, state.func_177226_a(ClickDeco.POWERED, false));
			this.notifyNeighbors(worldIn, pos);
		}
	}

	private void notifyNeighbors(final World worldIn, final BlockPos pos) {
		worldIn.func_175685_c(pos, this, false);
	}

	public IBlockState func_176203_a(final int meta) {
		// Bit 0 is POWERED and bit 1 is HOVER, so meta 3 gives both true and meta 2 gives HOVER
		// only. func_176201_c builds the same value back.
		return this.func_176223_P().func_177226_a(ClickDeco.POWERED, ((meta >> 0 & 0x1) == 0x1)).func_177226_a(ClickDeco.HOVER, ((meta >> 1 & 0x1) == 0x1));
	}

	public int func_176201_c(final IBlockState state) {
		int i = 0;
		if (state.func_177229_b(ClickDeco.POWERED).booleanValue()) {
			++i;
		}
		if (state.func_177229_b(ClickDeco.HOVER).booleanValue()) {
			i += 2;
		}
		return i;
	}

	public boolean func_149744_f(final IBlockState state) {
		return true;
	}

	public int func_180656_a(final IBlockState blockState, final IBlockAccess blockAccess, final BlockPos pos, final EnumFacing side) {
		// The output is 15 only from a press until func_180650_b clears POWERED.
		return blockState.func_177229_b(ClickDeco.POWERED).booleanValue() ? 15 : 0;
	}

	public TileEntity func_149915_a(final World worldIn, final int meta) {
		return new HoverTE();
	}

	private HoverTE getTE(final World world, final BlockPos pos) {
		return (HoverTE) world.func_175625_s(pos);
	}

	@Override
	public void func_180663_b(final World world, final BlockPos pos, final IBlockState state) {
		super.func_180663_b(world, pos, state);
		world.func_175713_t(pos);
	}
}
