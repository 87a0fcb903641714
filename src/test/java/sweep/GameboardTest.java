/*
 * Plays mine-finding rules on small boards of gameboard tiles. Right-clicks reveal a tile or,
 * while sneaking, mark it; a held mine item buries a mine; and control blocks at 6 6 act when
 * powered from below. Tiles are read through GameTileEntity fields, where displayState holds what
 * a tile shows. Detectors at x 10 are read by the power one block above them. Some effects spread
 * only on later ticks, so those tests tick before asserting.
 */
package sweep;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

import org.junit.Test;

import sweep.blocks.GameTileEntity;
import sweep.init.ModBlocks;

/** The board's jobs on a board of gameboard tiles at y 64, driven by a player and by redstone. */
public class GameboardTest extends WorldFixture {

    /** A 3x3 board with a mine under its corner 2 2, and its middle revealed. */
    private void game() {
        board(3, 3);
        mine(at(2, 2));
        use(at(1, 1));
    }

    @Test
    public void revealedTileReachesPlayersAndSave() {
        game();

        // The whole board lies in chunk 0 0. The last packet sent to that chunk's watchers should
        // carry reveal true and displayState 8.
        NBTTagCompound sent = world.func_184164_w().func_187301_b(0, 0).getLastPacket().func_148857_g();
        assertTrue(sent.func_74767_n("reveal"));
        assertEquals(8, sent.func_74762_e("displayState"));

        GameTileEntity loaded = new GameTileEntity();
        // Writes a tile's data to a new compound and reads it into a fresh GameTileEntity, so the
        // check covers saving and loading together.
        loaded.func_145839_a(tile(at(2, 2)).func_189515_b(new NBTTagCompound()));
        assertTrue(loaded.bomb);
        // The same loaded object is reused for the second tile. Its flag is compared with 0, so it
        // is an int.
        loaded.func_145839_a(tile(at(1, 1)).func_189515_b(new NBTTagCompound()));
        assertEquals(asList(false, 0, true, 8), asList(loaded.bomb, loaded.flag, loaded.reveal, loaded.displayState));
    }

    @Test
    public void revealShowsNumbersFloodsEmptyAndSparesFlags() {
        game();
        assertEquals(8, shown(at(1, 1)));

        // A sneaking click marks 0 2. The plain click that follows should leave it hidden.
        player.setSneaking(true);
        use(at(0, 2));
        player.setSneaking(false);
        use(at(0, 2));
        assertFalse(tile(at(0, 2)).reveal);

        // Corner 0 0 shows 1 at once. 2 0 stays hidden until ticks let the reveal spread.
        use(at(0, 0));
        assertEquals(1, shown(at(0, 0)));
        assertFalse(tile(at(2, 0)).reveal);
        tick(6);
        // After six ticks: 1 0 and 2 0 show 1, 2 1 and 1 2 show 8, the marked 0 2 shows 2, and the
        // mine at 2 2 still shows 0.
        assertEquals(asList(1, 1, 8, 8, 2, 0),
                asList(shown(at(1, 0)), shown(at(2, 0)), shown(at(2, 1)), shown(at(1, 2)), shown(at(0, 2)), shown(at(2, 2))));

        // Power 4 under the mine tile should reveal it and make it show 6.
        power(below(at(2, 2)), 4);
        assertEquals(6, shown(at(2, 2)));
        assertTrue(tile(at(2, 2)).reveal);
    }

    @Test
    public void sneakingClicksCycleFlagAndQuestionWhenToggled() {
        board(1, 1);
        // With no toggle powered, sneaking clicks cycle a lone tile through 2 and back to 0.
        player.setSneaking(true);
        assertEquals(asList(2, 0), clicks(at(0, 0), 2));

        place(at(6, 6), ModBlocks.TOGGLEQUESTION);
        // Power 3 under TOGGLEQUESTION adds a third step, 3, to the cycle. Power 2 afterwards
        // removes that step again.
        power(below(at(6, 6)), 3);
        assertEquals(asList(2, 3, 0), clicks(at(0, 0), 3));

        power(below(at(6, 6)), 2);
        assertEquals(asList(2, 0), clicks(at(0, 0), 2));
    }

    @Test
    public void chordRevealsNeighboursOnlyWhenFlagsMatchNumber() {
        game();
        // A sneaking click on the revealed middle, with no flags around it, should reveal none of
        // its neighbours.
        player.setSneaking(true);
        use(at(1, 1));
        assertFalse(tile(at(0, 0)).reveal);

        // Once the mine at 2 2 is flagged, the same click reveals the neighbours: 0 0 shows 1 and
        // 2 1 shows 8. The flagged 2 2 keeps 2 and stays hidden.
        use(at(2, 2));
        use(at(1, 1));
        assertEquals(asList(1, 8, 2), asList(shown(at(0, 0)), shown(at(2, 1)), shown(at(2, 2))));
        assertFalse(tile(at(2, 2)).reveal);
    }

    @Test
    public void mineByHandGoesOnlyUnderHiddenTilesAndNumbersFollow() {
        game();
        // 1 1 is already revealed, so the mine item should put nothing there.
        mine(at(1, 1));
        assertFalse(tile(at(1, 1)).bomb);

        mine(at(2, 1));
        assertTrue(tile(at(2, 1)).bomb);
        // The middle's count catches up on the next tick, going from 8 to 9.
        tick(1);
        assertEquals(9, shown(at(1, 1)));
    }

    @Test
    public void randomMinePutsHalfItsPowerOnHiddenMineFreeTiles() {
        board(3, 3);
        mine(at(0, 0));
        use(at(2, 2));
        place(at(6, 6), ModBlocks.RANDOMMINE);

        // Level 9 should leave 5 mines: the hand-placed one plus 4, which is 9 halved and rounded
        // down. Level 15 then gives 8, every hidden tile, while the revealed 2 2 stays free.
        power(below(at(6, 6)), 9);
        assertEquals(5, mines());
        power(below(at(6, 6)), 15);
        assertEquals(8, mines());
        assertFalse(tile(at(2, 2)).bomb);
    }

    /**
     * Counts mines over the whole 3x3 board; every tile there must be a GameTileEntity.
     */
    private int mines() {
        int mines = 0;
        for (int x = 0; x < 3; x++) {
            for (int z = 0; z < 3; z++) {
                mines += tile(at(x, z)).bomb ? 1 : 0;
            }
        }
        return mines;
    }

    @Test
    public void resetBoardHidesAndClearsEveryTile() {
        game();
        player.setSneaking(true);
        use(at(2, 2));
        place(at(6, 6), ModBlocks.RESETBOARD);
        // Power 1 under RESETBOARD should hide, unmine, unflag and blank both the revealed middle
        // and the flagged mine.
        power(below(at(6, 6)), 1);

        for (BlockPos pos : asList(at(1, 1), at(2, 2))) {
            assertEquals(asList(false, false, 0, 0), asList(tile(pos).reveal, tile(pos).bomb, tile(pos).flag, shown(pos)));
        }
    }

    @Test
    public void endBoardShowsMinesAndWrongFlags() {
        // Mines go under 2 2 and 0 2. Sneaking clicks then flag 0 2, a mine, and 2 0, not a mine.
        // After ENDBOARD is powered: 2 2 shows 5, 0 2 keeps 2, 2 0 shows 7, and 0 0 shows 0 yet is
        // revealed.
        board(3, 3);
        mine(at(2, 2));
        mine(at(0, 2));
        use(at(1, 1));
        player.setSneaking(true);
        use(at(0, 2));
        use(at(2, 0));
        place(at(6, 6), ModBlocks.ENDBOARD);
        power(below(at(6, 6)), 1);

        assertEquals(asList(5, 2, 7, 9, 0), asList(shown(at(2, 2)), shown(at(0, 2)), shown(at(2, 0)), shown(at(1, 1)), shown(at(0, 0))));
        assertTrue(tile(at(0, 0)).reveal && tile(at(2, 2)).reveal);
    }

    @Test
    public void detectorsPulseOnTheirStepsAndWinOnLastSafeTile() {
        // A row of three with a mine at 0 0. The question step is switched on, so sneaking clicks
        // can reach it.
        board(3, 1);
        mine(at(0, 0));
        place(at(6, 6), ModBlocks.TOGGLEQUESTION);
        power(below(at(6, 6)), 1);
        List<BlockPos> detectors = new ArrayList<>();
        for (Block detector : asList(ModBlocks.FLAGDETECTOR, ModBlocks.QUESTIONDETECTOR, ModBlocks.UNFLAGDETECTOR,
                ModBlocks.REVEALDETECTOR, ModBlocks.LOSEDETECTOR, ModBlocks.WINDETECTOR)) {
            // Detectors sit two apart in z, so no two are neighbours and each reading comes from
            // one detector.
            BlockPos pos = at(10, 2 * detectors.size());
            place(pos, detector);
            detectors.add(pos);
        }

        // The first sneaking click flags 2 0. The flag detector should hold 15 through nine ticks
        // and drop on the tenth.
        player.setSneaking(true);
        use(at(2, 0));
        tick(9);
        assertEquals(asList(15, 0, 0, 0, 0, 0), powers(detectors));
        tick(1);
        assertEquals(asList(0, 0, 0, 0, 0, 0), powers(detectors));
        // The next sneaking clicks step to question, then to unflagged, and each pulses its own
        // detector.
        assertEquals(asList(0, 15, 0, 0, 0, 0), pulses(at(2, 0), detectors));
        assertEquals(asList(0, 0, 15, 0, 0, 0), pulses(at(2, 0), detectors));

        player.setSneaking(false);
        // Plain clicks: the mine at 0 0 pulses reveal and lose, 1 0 pulses reveal only, and 2 0,
        // the last safe tile, pulses reveal and win.
        assertEquals(asList(0, 0, 0, 15, 15, 0), pulses(at(0, 0), detectors));
        assertEquals(asList(0, 0, 0, 15, 0, 0), pulses(at(1, 0), detectors));
        assertEquals(asList(0, 0, 0, 15, 0, 15), pulses(at(2, 0), detectors));
    }

    /** The detectors' power right after a right-click on the tile; then they settle. */
    private List<Integer> pulses(BlockPos tile, List<BlockPos> detectors) {
        // Reads right after the click, then ticks ten times so any pulse has ended before the next
        // call.
        use(tile);
        List<Integer> powers = powers(detectors);
        tick(10);
        return powers;
    }

    private List<Integer> powers(List<BlockPos> detectors) {
        List<Integer> powers = new ArrayList<>();
        for (BlockPos detector : detectors) {
            // Reads the power that arrives one block above each detector.
            powers.add(powerAt(detector.func_177982_a(0, 1, 0)));
        }
        return powers;
    }
}
