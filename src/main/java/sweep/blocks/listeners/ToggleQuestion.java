/*
 * Sets the shouldQuestion flag on every GameTileEntity in the surrounding chunks from the parity
 * of the incoming redstone level.
 */
package sweep.blocks.listeners;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import sweep.blocks.GameTileEntity;

public class ToggleQuestion extends DetectorBase {

    public ToggleQuestion(String name) {
        super(name);
    }

    @Override
    public boolean func_149744_f(IBlockState state) {
        // Emits no redstone and is not a power source.
        return false;
    }

    @Override
    public int func_180656_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side) {
        return 0;
    }

    @Override
    public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
        if (!worldIn.field_72995_K) {
            if (worldIn.func_175687_A(pos) > 0) {
                worldIn.func_175656_a(pos, state.func_177226_a(POWERED, true));
                List<GameTileEntity> nearTEs = this.getNearTEs(worldIn, pos);

                for (GameTileEntity value : nearTEs) {
                    // Odd power sets shouldQuestion true and even power sets it false; for
                    // example, 15 gives true and 14 gives false. The level is read again for each
                    // cell, and with no power the cells keep their current flag.
                    value.shouldQuestion = worldIn.func_175687_A(pos) % 2 == 1;
                }
            } else {
                worldIn.func_175656_a(pos, state.func_177226_a(POWERED, false));
            }
        }
    }

}
