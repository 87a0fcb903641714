/*
 * Detects a finished board. checkIfAllReveal scans the GameTileEntity cells in the 5 by 5 chunk
 * square around the block. When every cell is revealed or a hidden mine, it updates the block's
 * state, re-renders it, notifies neighbours and schedules a tick. This block repeats
 * DetectorBase's property, metadata and tick code without extending it.
 */
package sweep.blocks.listeners;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;

import sweep.blocks.BlockBase;
import sweep.blocks.GameTileEntity;

public class WinDetector extends BlockBase {

    public static final PropertyBool POWERED = PropertyBool.func_177716_a("powered");

    public WinDetector(String name) {
        super(name);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(POWERED, false));
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] {POWERED});
    }

    public int func_149738_a(World worldIn) {
        return 3;
    }

    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
        if (!worldIn.field_72995_K) {
            if (state.func_177229_b(POWERED)) {

                worldIn.func_175656_a(pos, state.func_177226_a(POWERED, false));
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
        return this.func_176223_P().func_177226_a(POWERED, meta == 1);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(POWERED) ? 1 : 0;
    }

    @Override
    public boolean func_149744_f(IBlockState state) {
        return true;
    }

    @Override
    public int func_180656_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side) {
        return blockState.func_177229_b(POWERED) ? 15 : 0;
    }

    public void checkIfAllReveal(World world, BlockPos pos) {
        List<GameTileEntity> sur = Lists.newArrayList();
        int i = 0;

        // Uses the same chunk sampling as DetectorBase.getNearTEs: offsets -32 to 32 in steps of
        // 16 reach 25 chunks.
        for (int x = -32; x < 48; x = x + 16) {
            for (int z = -32; z < 48; z = z + 16) {

                Chunk ch = world.func_175726_f(pos.func_177982_a(x, 0, z));
                Map possibleTE = ch.func_177434_r();

                for (Object value : possibleTE.values()) {
                    if (value instanceof GameTileEntity) {
                        sur.add((GameTileEntity) value);
                        // The test reduces to reveal or bomb, so hidden mines count as done and
                        // flags are not considered.
                        if (((GameTileEntity) value).reveal || (!((GameTileEntity) value).reveal && ((GameTileEntity) value).bomb)) {
                            i++;
                        }
                    }
                }
            }
        }

        // A win needs every listed cell counted: 7 revealed cells plus 3 hidden mines out of 10
        // passes, while one hidden safe cell leaves 9 of 10 and fails. With no cells at all, both
        // counts are 0 and the branch still runs.
        if (i == sur.size()) {
            world.func_180501_a(pos, world.func_180495_p(pos).func_177226_a(DetectorBase.POWERED, true), 3);
            world.func_175704_b(pos, pos);
            world.func_175685_c(pos, world.func_180495_p(pos).func_177230_c(), false);
            // The 10-tick delay sets how long the output lasts before updateTick clears POWERED.
            world.func_175684_a(pos, world.func_180495_p(pos).func_177230_c(), 10);
        }
    }

}
