package sweep.blocks;

/** The tile entity of the click and toggle display blocks. */
public class HoverTE extends TEBase {
}
