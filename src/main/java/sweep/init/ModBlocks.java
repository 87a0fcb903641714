/*
 * Declares each of the mod's blocks as a static constant, built once when the class first loads.
 * Several block classes are reused under different names, and the constructor string is what tells
 * otherwise identical instances apart. BLOCKS sits beside them as a shared list for registration
 * code to read.
 */
package sweep.init;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;

import sweep.blocks.BlockBase;
import sweep.blocks.ClickDeco;
import sweep.blocks.Digit;
import sweep.blocks.FaceDeco;
import sweep.blocks.Gameboard;
import sweep.blocks.Mine;
import sweep.blocks.ToggleDeco;
import sweep.blocks.listeners.DetectorBase;
import sweep.blocks.listeners.Lose;
import sweep.blocks.listeners.RandomMine;
import sweep.blocks.listeners.ResetBoard;
import sweep.blocks.listeners.ToggleQuestion;
import sweep.blocks.listeners.WinDetector;

public class ModBlocks {

    /**
     * This list is declared before the block fields because static initializers run in textual
     * order, so it already exists if any constructor below refers to it.
     */
    public static final List<Block> BLOCKS = new ArrayList<>();
    public static final Block BAR = new BlockBase("bar");
    public static final Block BLOCK = new BlockBase("block");
    public static final Block INDENT = new BlockBase("indent");
    public static final Block MINUS = new ClickDeco("minus");
    public static final Block WINDOW = new ToggleDeco("window");
    public static final Block X = new ClickDeco("x");
    public static final Block MINE = new Mine("mine");
    public static final Block FACE = new FaceDeco("face");
    public static final Block NUMBER_TOP = new Digit("digit_up");
    public static final Block NUMBER_BOTTOM = new Digit("digit_down");
    public static final Block GAMEBOARD = new Gameboard("gameboard");
    public static final Block RANDOMMINE = new RandomMine("random_mine");
    public static final Block RESETBOARD = new ResetBoard("reset_board");
    public static final Block ENDBOARD = new Lose("end_board");
    public static final Block TOGGLEQUESTION = new ToggleQuestion("toggle_question");
    /**
     * The flag, unflag, reveal, lose and question detectors share DetectorBase and differ only by
     * name, while win detection has its own class.
     */
    public static final Block FLAGDETECTOR = new DetectorBase("flag_detector");
    public static final Block UNFLAGDETECTOR = new DetectorBase("unflag_detector");
    public static final Block REVEALDETECTOR = new DetectorBase("reveal_detector");
    public static final Block WINDETECTOR = new WinDetector("win_detector");
    public static final Block LOSEDETECTOR = new DetectorBase("lose_detector");
    public static final Block QUESTIONDETECTOR = new DetectorBase("question_detector");

}
