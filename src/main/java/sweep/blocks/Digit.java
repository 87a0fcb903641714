/*
 * Shows a value from 0 to 15 as four boolean properties worth UP 1, RIGHT 2, DOWN 4 and LEFT 8.
 * Where field_72995_K is false, the value follows the level func_175687_A reports at the block,
 * both on placement and when a neighbour that is not a Digit changes. A player holding
 * ModItems.DECOCONFIG can step the value up or down, and it wraps around at the ends.
 * func_176203_a and func_176201_c store the same four bits as metadata.
 */
package sweep.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import sweep.init.ModItems;

public class Digit extends BlockBase {
	public static final PropertyBool UP = PropertyBool.func_177716_a("up");
	public static final PropertyBool DOWN = PropertyBool.func_177716_a("down");
	public static final PropertyBool LEFT = PropertyBool.func_177716_a("left");
	public static final PropertyBool RIGHT = PropertyBool.func_177716_a("right");

	public Digit(final String name) {
		super(name);
		func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(LEFT,Boolean.valueOf(false))
				.func_177226_a(RIGHT, Boolean.valueOf(false)).func_177226_a(UP, Boolean.valueOf(false))
				.func_177226_a(DOWN, Boolean.valueOf(false)));
	}

	protected BlockStateContainer func_180661_e() {
		final IProperty[] listedProperties = { UP, DOWN, LEFT, RIGHT };
		return new BlockStateContainer(this, listedProperties);
	}

	public IBlockState func_176203_a(final int type) {

		// Uses the same bit weights as func_176201_c, so meta 6 decodes to RIGHT and DOWN.
		return this.func_176223_P().func_177226_a(Digit.UP, getBit(type,0)).func_177226_a(Digit.RIGHT, getBit(type,1))
				.func_177226_a(Digit.DOWN, getBit(type,2)).func_177226_a(Digit.LEFT, getBit(type,3));
	}

	public int func_176201_c(final IBlockState state) {
		return (state.func_177229_b(Digit.UP).booleanValue()?1:0)+(state.func_177229_b(Digit.RIGHT).booleanValue()?2:0)+
				(state.func_177229_b(Digit.DOWN).booleanValue()?4:0)+(state.func_177229_b(Digit.LEFT).booleanValue()?8:0);
	}

	public void func_189540_a(final IBlockState state, final World worldIn, final BlockPos pos, final Block blockIn,
			final BlockPos fromPos) {
		// Changes that come from another Digit are ignored. Any other change re-reads the level,
		// and both branches end up showing it, or 0 when nothing reaches the block.
		if (!worldIn.field_72995_K&&!(blockIn instanceof Digit)) {
			if (worldIn.func_175687_A(pos)>0) {setDigit(worldIn,pos,state,worldIn.func_175687_A(pos));}
			else setDigit(worldIn,pos,state,0);
		}
	}

	@Override
	public void func_176213_c(final World worldIn, final BlockPos pos, final IBlockState state) {
		super.func_176213_c(worldIn, pos, state);
		if (!worldIn.field_72995_K) {
			if (worldIn.func_175687_A(pos)>0) {setDigit(worldIn,pos,state,worldIn.func_175687_A(pos));}
			else setDigit(worldIn,pos,state,0);
		}
	}

	public boolean canConnectRedstone(final IBlockState state, final IBlockAccess world, final BlockPos pos, final EnumFacing side) {
		return true;
	}

	/**
	 * Writes all four bits of type, then passes pos to func_175704_b. Only the low four bits are
	 * used, so a type of 20 (binary 10100) shows 4.
	 */
	public void setDigit(final World worldIn, final BlockPos pos, final IBlockState state, final int type) {
		worldIn.func_175656_a(pos, state.func_177226_a(Digit.UP, Boolean.valueOf(getBit (type,0)))
				.func_177226_a(Digit.RIGHT, Boolean.valueOf(getBit(type,1)))
				.func_177226_a(Digit.DOWN, Boolean.valueOf(getBit(type,2)))
				.func_177226_a(Digit.LEFT, Boolean.valueOf(getBit(type,3))));
		worldIn.func_175704_b(pos, pos);
	}

	private boolean getBit (final int type, final int position){
		// The byte cast keeps the low eight bits, and position is at most 3 here, so the result is
		// simply bit position of type.
		return ((byte)type >> position & 1) == 1;
	}

	@Override
	public boolean func_180639_a(final World worldIn, final BlockPos pos, final IBlockState state, final EntityPlayer playerIn,
			final EnumHand hand, final EnumFacing facing, final float hitX, final float hitY, final float hitZ) {
		if (!worldIn.field_72995_K&&
				(playerIn.func_184614_ca().func_77973_b()==ModItems.DECOCONFIG || playerIn.func_184592_cb().func_77973_b()==ModItems.DECOCONFIG)) {
			// DECOCONFIG in the main hand adds one, while DECOCONFIG held only in the off hand
			// subtracts one.
			final int val = playerIn.func_184614_ca().func_77973_b()==ModItems.DECOCONFIG?1:-1;
			int curVal = (state.func_177229_b(Digit.UP).booleanValue() ? 1 : 0) + (state.func_177229_b(Digit.RIGHT).booleanValue() ? 2 : 0) + (state.func_177229_b(Digit.DOWN).booleanValue() ? 4
					: 0) + (state.func_177229_b(Digit.LEFT).booleanValue() ? 8 : 0) + val;
			// Wraps the sum into 0 to 15: 15 plus 1 gives 16 and becomes 0, and 0 minus 1 gives -1
			// and becomes 15.
			curVal = curVal < 0 ? 15 : curVal;
			curVal = curVal > 15 ? 0 : curVal;
			worldIn.func_175656_a(pos, state.func_177226_a(Digit.UP, Boolean.valueOf(getBit (curVal,0))).
					func_177226_a(Digit.RIGHT, Boolean.valueOf(getBit(curVal,1))).
					func_177226_a(Digit.DOWN, Boolean.valueOf(getBit(curVal,2))).
					func_177226_a(Digit.LEFT, Boolean.valueOf(getBit(curVal,3))));
		}
		// Reports the click as handled on both sides whenever either hand holds DECOCONFIG, but
		// the value changes only where field_72995_K is false.
		return playerIn.func_184614_ca().func_77973_b()==ModItems.DECOCONFIG || playerIn.func_184592_cb().func_77973_b()==ModItems.DECOCONFIG;
	}
	@Override
	public void func_180649_a(final World worldIn, final BlockPos pos, final EntityPlayer playerIn) {
		if (!worldIn.field_72995_K) {
			final IBlockState state = worldIn.func_180495_p(pos);
			// The direction is the reverse of func_180639_a. DECOCONFIG in the main hand subtracts
			// one, and anything else held adds one, including DECOCONFIG in the off hand.
			final int val = playerIn.func_184614_ca().func_77973_b()==ModItems.DECOCONFIG?-1:1;
			int curVal = (state.func_177229_b(Digit.UP).booleanValue() ? 1 : 0) + (state.func_177229_b(Digit.RIGHT).booleanValue() ? 2 : 0) + (state.func_177229_b(Digit.DOWN).booleanValue() ? 4
					: 0) + (state.func_177229_b(Digit.LEFT).booleanValue() ? 8 : 0) + val;
			curVal = curVal < 0 ? 15 : curVal;
			curVal = curVal > 15 ? 0 : curVal;
			setDigit(worldIn,pos,state,curVal);}
		}
	}
