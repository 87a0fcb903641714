/*
 * Tests the display, control and tool blocks through WorldFixture. A player's right- and
 * left-clicks, with or without the DECOCONFIG item in either hand, step a block's state. A
 * redstone level placed beside a block sets what it shows, and ticks let pulses end. Results are
 * read back as metadata, as named properties, or as the weak power a neighbour receives.
 */
package sweep;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;

import org.junit.Test;

import sweep.blocks.FaceDeco;
import sweep.blocks.Gameboard;
import sweep.init.ModBlocks;
import sweep.init.ModItems;

/** The display, control and tool blocks' jobs, driven by a player and by redstone. */
public class DisplayTest extends WorldFixture {

    /**
     * Reads the world on each call, so it sees the state left by the latest click.
     */
    private IBlockState state(BlockPos pos) {
        return world.func_180495_p(pos);
    }

    /** Each step of "u" (right-click) or "h" (left-click), then the meta of the block's state. */
    private List<Integer> steps(BlockPos pos, String clicks) {
        List<Integer> metas = new ArrayList<>();
        for (char click : clicks.toCharArray()) {
            if (click == 'u') {
                use(pos);
            } else {
                hit(pos);
            }
            // Records the meta after every click, so the list has one entry per character. Any
            // character other than u counts as a left-click.
            metas.add(state(pos).func_177230_c().func_176201_c(state(pos)));
        }
        return metas;
    }

    @Test
    public void deconfigStepsATileWithinItsStates() {
        board(1, 1);
        hold(EnumHand.MAIN_HAND, ModItems.DECOCONFIG);
        // A right-click then two left-clicks with the tool in the main hand. The tile should end
        // showing 33, with STATE 1 and LATCH 2.
        steps(at(0, 0), "uhh");
        assertEquals(33, shown(at(0, 0)));
        assertEquals(asList(1, 2), asList(state(at(0, 0)).func_177229_b(Gameboard.STATE), state(at(0, 0)).func_177229_b(Gameboard.LATCH)));

        hold(EnumHand.MAIN_HAND, null);
        hold(EnumHand.OFF_HAND, ModItems.DECOCONFIG);
        // With the tool in the off hand, a left-click takes the tile from 33 to 0, and a
        // right-click brings it back to 33.
        steps(at(0, 0), "h");
        assertEquals(0, shown(at(0, 0)));
        steps(at(0, 0), "u");
        assertEquals(33, shown(at(0, 0)));
    }

    @Test
    public void digitShowsRedstoneLevelAndStepsWithDeconfig() {
        // Both digit blocks are expected to behave alike. The spot is cleared with air at the end
        // of each pass, so the next digit starts fresh.
        for (Block digit : asList(ModBlocks.NUMBER_TOP, ModBlocks.NUMBER_BOTTOM)) {
            place(at(0, 0), digit);
            List<Integer> shown = new ArrayList<>();
            for (int level : asList(5, 10, 0)) {
                // The redstone source at 1 0 sits next to the digit, whose meta should equal the
                // level.
                power(at(1, 0), level);
                shown.add(digit.func_176201_c(state(at(0, 0))));
            }
            assertEquals(asList(5, 10, 0), shown);

            hold(EnumHand.MAIN_HAND, ModItems.DECOCONFIG);
            // In the main hand, from meta 0: u gives 1, h gives 0, h wraps down to 15, and u wraps
            // up to 0.
            assertEquals(asList(1, 0, 15, 0), steps(at(0, 0), "uhhu"));
            hold(EnumHand.MAIN_HAND, null);
            hold(EnumHand.OFF_HAND, ModItems.DECOCONFIG);
            // In the off hand the direction is opposite: u takes 0 to 15, and h takes 15 back to
            // 0.
            assertEquals(asList(15, 0), steps(at(0, 0), "uh"));
            hold(EnumHand.OFF_HAND, null);
            // Without the tool, a left-click still steps the digit from 0 to 1.
            assertEquals(asList(1), steps(at(0, 0), "h"));
            place(at(0, 0), Blocks.AIR);
        }
    }

    @Test
    public void faceShowsRedstoneIsPressedAndStepsWithDeconfig() {
        place(at(0, 0), ModBlocks.FACE);
        List<Integer> shown = new ArrayList<>();
        // Levels 4, 15 and 0 should give FaceDeco.STATE 2, 1 and 0.
        for (int level : asList(4, 15, 0)) {
            power(at(1, 0), level);
            shown.add(state(at(0, 0)).func_177229_b(FaceDeco.STATE));
        }
        assertEquals(asList(2, 1, 0), shown);

        // A plain right-click should set STATE 4 and give power 15 to -1 0, on the far side from
        // the source.
        use(at(0, 0));
        assertEquals(asList(4, 15), asList(state(at(0, 0)).func_177229_b(FaceDeco.STATE), powerAt(at(-1, 0))));
        // The output should hold 15 for two ticks, then fall to 0 with STATE back at 0 on the
        // third.
        tick(2);
        assertEquals(15, powerAt(at(-1, 0)));
        tick(1);
        assertEquals(asList(0, 0), asList(state(at(0, 0)).func_177229_b(FaceDeco.STATE), powerAt(at(-1, 0))));

        hold(EnumHand.MAIN_HAND, ModItems.DECOCONFIG);
        // In the main hand, both u and h advance STATE: 0, 1, 2, 3, then back to 0. In the off
        // hand, both go back: 0 to 3, then 3 to 2.
        assertEquals(asList(1, 2, 3, 0), steps(at(0, 0), "uhuh"));
        hold(EnumHand.MAIN_HAND, null);
        hold(EnumHand.OFF_HAND, ModItems.DECOCONFIG);
        assertEquals(asList(3, 2), steps(at(0, 0), "uh"));
    }

    @Test
    public void buttonsPulseAndWindowToggles() {
        // MINUS and X should pulse alike: 15 at 1 0 for two ticks after a click, and 0 after the
        // third.
        for (Block button : asList(ModBlocks.MINUS, ModBlocks.X)) {
            place(at(0, 0), button);
            use(at(0, 0));
            tick(2);
            assertEquals(15, powerAt(at(1, 0)));
            tick(1);
            assertEquals(0, powerAt(at(1, 0)));
        }

        place(at(0, 0), ModBlocks.WINDOW);
        List<Integer> powers = new ArrayList<>();
        // Each click on WINDOW, after three ticks, flips its output, giving 15, 0, 15.
        for (int i = 0; i < 3; i++) {
            use(at(0, 0));
            tick(3);
            powers.add(powerAt(at(1, 0)));
        }
        assertEquals(asList(15, 0, 15), powers);
    }

    @Test
    public void breakingRemovesTheTileEntity() {
        // Each of these should get a tile entity when placed and lose it when replaced by air.
        for (Block block : asList(ModBlocks.GAMEBOARD, ModBlocks.MINUS, ModBlocks.WINDOW)) {
            place(at(0, 0), block);
            assertNotNull(world.func_175625_s(at(0, 0)));
            place(at(0, 0), Blocks.AIR);
            assertNull(world.func_175625_s(at(0, 0)));
        }
    }
}
