/*
 * Keeps a STATE from 0 to 4, where 0 to 3 are faces and 4 is a pressed pulse. A press without
 * ModItems.DECOCONFIG sets 4, which outputs 15, notifies neighbours and passes the delay from
 * func_149738_a to func_175684_a. func_180650_b then returns STATE to 0. With DECOCONFIG,
 * func_180639_a and func_180649_a cycle through 0 to 3. The level from func_175687_A picks a face
 * whenever no pulse is running.
 */
package sweep.blocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import sweep.init.ModItems;

public class FaceDeco extends BlockBase {
	public static final PropertyInteger STATE = PropertyInteger.func_177719_a("state", 0, 4);

	public FaceDeco(final String name) {
		super(name);
		func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(STATE,0));
	}

	protected BlockStateContainer func_180661_e() {
		final IProperty[] listedProperties = { STATE };
		return new BlockStateContainer(this, listedProperties);
	}

	public int func_149738_a(final World worldIn) {
		return 3;
	}

	@Override
	public boolean func_180639_a(final World worldIn, final BlockPos pos, IBlockState state, final EntityPlayer playerIn,
			final EnumHand hand, final EnumFacing facing, final float hitX, final float hitY, final float hitZ) {

		if (!(playerIn.func_184614_ca().func_77973_b()==ModItems.DECOCONFIG || playerIn.func_184592_cb().func_77973_b()==ModItems.DECOCONFIG)) {
			// A press during a running pulse only reports success, so it cannot restart the pulse.
			if (state.func_177229_b(STATE)==4) {return true;}
			worldIn.func_180501_a(pos, state.func_177226_a(FaceDeco.STATE, 4), 3);
			worldIn.func_175704_b(pos, pos);
			this.notifyNeighbors(worldIn, pos);
			worldIn.func_175684_a(pos, this, this.func_149738_a(worldIn));
		} else {
			int val= 0;
			if (playerIn.func_184614_ca().func_77973_b() == ModItems.DECOCONFIG) {
				val =worldIn.func_180495_p(pos).func_177229_b(STATE)+1;}
			else {val =worldIn.func_180495_p(pos).func_177229_b(STATE)-1;}
			// Config stepping wraps within 0 to 3, so it never reaches the pulse state 4: 3 plus 1
			// becomes 0, and 0 minus 1 becomes 3.
			val = val < 0 ? 3 : val;
			val = val > 3 ? 0 : val;
			worldIn.func_175656_a(pos, worldIn.func_180495_p(pos).func_177226_a(STATE, val));
		}
		return true;
	}

	public void func_180650_b(final World worldIn, final BlockPos pos, IBlockState state, final Random rand) {
		// After a pulse, STATE goes to 0 rather than back to the face shown before the press.
		if (!worldIn.field_72995_K&&state.func_177229_b(STATE)==4) {
			worldIn.func_175656_a(pos, state.func_177226_a(FaceDeco.STATE, 0));
			notifyNeighbors(worldIn, pos);
			worldIn.func_175704_b(pos, pos);
    	}
	}

	private void notifyNeighbors(final World worldIn, final BlockPos pos) {
		worldIn.func_175685_c(pos, this, false);
	}

	public IBlockState func_176203_a(final int meta) {
		// meta must lie in 0 to 4, the range of STATE, and func_176201_c returns STATE unchanged.
		return this.func_176223_P().func_177226_a(FaceDeco.STATE, meta);
	}

	public int func_176201_c(final IBlockState state) {
		return state.func_177229_b(FaceDeco.STATE);
	}

	public boolean func_149744_f(final IBlockState state) {
		return true;
	}

	public int func_180656_a(final IBlockState blockState, final IBlockAccess blockAccess, final BlockPos pos, final EnumFacing side) {
		return blockState.func_177229_b(STATE)==4 ? 15 : 0;
	}

	public void func_189540_a(final IBlockState state, final World worldIn, final BlockPos pos, final Block blockIn,
			final BlockPos fromPos) {
		// Skipped during a pulse so that a neighbour change cannot cut it short. A level p above 0
		// maps to p mod 3 plus 1, giving faces 1 to 3: level 15 gives 1, and level 5 gives 3.
		if (!worldIn.field_72995_K&&state.func_177229_b(STATE)!=4) {
			if (worldIn.func_175687_A(pos)>0) {setFace(worldIn,pos,(worldIn.func_175687_A(pos)%3)+1);}
			else setFace(worldIn,pos,0);
		}
	}

	@Override
	public void func_176213_c(final World worldIn, final BlockPos pos, final IBlockState state) {
		if (!worldIn.field_72995_K&&state.func_177229_b(STATE)!=4) {
			// On placement the mapping is p mod 4 instead, so level 4 gives face 0 even though
			// power is present, and level 5 gives 1.
			if (worldIn.func_175687_A(pos)>0) {setFace(worldIn,pos,(worldIn.func_175687_A(pos)%4));}
			else setFace(worldIn,pos,0);
		}
	}

	public void setFace(final World worldIn, final BlockPos pos, int type) {
		// Wraps out-of-range values into 0 to 4. The callers shown pass only 0 to 3.
		type = type < 0 ? 4 : type;
		type = type > 4 ? 0 : type;
		worldIn.func_175656_a(pos, worldIn.func_180495_p(pos).func_177226_a(STATE, type));
		this.notifyNeighbors(worldIn, pos);
		worldIn.func_175704_b(pos, pos);
	}
	@Override
	public void func_180649_a(final World worldIn, final BlockPos pos, final EntityPlayer playerIn) {
		if (!worldIn.field_72995_K&&
				(playerIn.func_184614_ca().func_77973_b()==ModItems.DECOCONFIG || playerIn.func_184592_cb().func_77973_b()==ModItems.DECOCONFIG)) {
			// Steps like the DECOCONFIG branch of func_180639_a: the main hand adds one, and the
			// off hand alone subtracts one.
			int val = worldIn.func_180495_p(pos).func_177229_b(STATE)+(
					playerIn.func_184614_ca().func_77973_b()==ModItems.DECOCONFIG?1:-1);
			val = val < 0 ? 3 : val;
			val = val > 3 ? 0 : val;
			worldIn.func_175656_a(pos, worldIn.func_180495_p(pos).func_177226_a(FaceDeco.STATE, val));}
		}
	}
