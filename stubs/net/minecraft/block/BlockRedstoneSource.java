// Stand-in for Minecraft 1.12.2 (not the game): only what the sweep mod and its host use.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/** The host's redstone (the game's lever and dust): gives its level, 0 to 15, as weak power to its six neighbours. */
public class BlockRedstoneSource extends Block {
    public static final PropertyInteger POWER = PropertyInteger.func_177719_a("power", 0, 15);

    public BlockRedstoneSource() {
        super(Material.field_151576_e);
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, POWER);
    }

    @Override
    public int func_180656_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side) {
        return blockState.func_177229_b(POWER);
    }
}
