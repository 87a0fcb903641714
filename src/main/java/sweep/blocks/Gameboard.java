/*
 * Runs one cell of a mine-finding board. Each block has a GameTileEntity that holds the cell's
 * reveal, bomb, flag and displayState fields, and the block turns player clicks and redstone into
 * calls on it. Clicks with DECOCONFIG step displayState up or down. A right click with the mine
 * item arms the cell, and other right clicks reveal it, call shiftFunc or reveal its neighbours.
 * Game logic runs only on the server, but the right-click handler ends with sendUpdates on both
 * sides.
 */
package sweep.blocks;

import java.util.Collections;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import sweep.init.ModBlocks;
import sweep.init.ModItems;

public class Gameboard extends BlockBase implements ITileEntityProvider {

    /**
     * STATE spans 0 to 15, so it fits in the four metadata bits; it is the only property kept in
     * metadata.
     */
    public static final PropertyInteger STATE = PropertyInteger.func_177719_a("state", 0, 15);
    /**
     * LATCH is not saved, so any state rebuilt from meta has LATCH 0.
     */
    public static final PropertyInteger LATCH = PropertyInteger.func_177719_a("latch", 0, 2);

    public Gameboard(String name) {
        super(name);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(STATE, Integer.valueOf(0)).func_177226_a(LATCH, Integer.valueOf(0)));
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] {STATE, LATCH});
    }

    /**
     * On a left click the main hand is checked first. With DECOCONFIG in both hands, displayState
     * goes down by one, the opposite direction from a right click.
     */
    public void func_180649_a(World worldIn, BlockPos pos, EntityPlayer playerIn) {
        if (!worldIn.field_72995_K) {

            if (playerIn.func_184614_ca().func_77973_b() == ModItems.DECOCONFIG) {
                GameTileEntity TE = getTE(worldIn, pos);
                TE.setState(TE.displayState-1);
            } else if (playerIn.func_184592_cb().func_77973_b() == ModItems.DECOCONFIG) {
                GameTileEntity TE = getTE(worldIn, pos);
                TE.setState(TE.displayState + 1);
            }

        }
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
        if (!world.field_72995_K) {
            // Branch order matters: the mine item wins over DECOCONFIG, and the reveal actions run
            // only when neither item is held. A mine can be placed only on an unrevealed cell.
            if (player.func_184614_ca().func_77973_b() == Item.func_150898_a(ModBlocks.MINE) && !getTE(world, pos).reveal) {
                getTE(world, pos).bomb = true;
            } else if (player.func_184614_ca().func_77973_b() == ModItems.DECOCONFIG) {
                GameTileEntity TE = getTE(world, pos);
                TE.setState(TE.displayState + 1);
            } else if (player.func_184592_cb().func_77973_b() == ModItems.DECOCONFIG) {
                GameTileEntity TE = getTE(world, pos);
                TE.setState(TE.displayState - 1);
            } else if (!getTE(world, pos).reveal) {
                // On an unrevealed cell, sneaking calls shiftFunc; a plain click reveals the cell
                // unless flag is 1.
                if (player.func_70093_af()) {
                    getTE(world, pos).shiftFunc();
                } else if (getTE(world, pos).flag != 1) {
                    getTE(world, pos).revealTile();
                }
            } else {
                if (player.func_70093_af() && getTE(world, pos).flag != 1) {

                    // A sneak-click on a revealed, unflagged cell reveals its neighbours only when
                    // the number of neighbours with display state 2 equals displayState minus 7.
                    // For example, displayState 10 needs exactly three such neighbours.
                    if (Collections.frequency(getTE(world, pos).getSurDisState(), 2) == getTE(world, pos).displayState - 7) {
                        getTE(world, pos).revealSurTiles();
                    }

                }
            }



        }

        // Runs after every branch, even when nothing changed.
        getTE(world, pos).sendUpdates();

        return true;

    }

    private void notifyNeighbors(World worldIn, BlockPos pos) {
        worldIn.func_175685_c(pos, this, false);
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        return this.func_176223_P().func_177226_a(STATE, meta).func_177226_a(LATCH, 0);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(STATE);
    }

    public boolean func_149744_f(IBlockState state) {
        return true;
    }

    @Override
    public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
        if (!worldIn.field_72995_K) {
            // Cells whose STATE is 4 ignore redstone. Any other cell with nonzero incoming power
            // is revealed on each neighbour change.
            if (state.func_177229_b(STATE) != 4) {
                if (worldIn.func_175687_A(pos) > 0) {
                    getTE(worldIn, pos).revealTile();
                }
            }
        }
    }

    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        return new GameTileEntity();
    }

    private GameTileEntity getTE(World world, BlockPos pos) {
        return (GameTileEntity) world.func_175625_s(pos);
    }

    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
        super.func_180663_b(world, pos, state);
        world.func_175713_t(pos);
    }

}
