package sweep.blocks;

/** The mine: the tab's icon, and the item that, held in the main hand, puts a mine under a hidden tile. */
public class Mine extends BlockBase {

    public Mine(String name) {
        super(name);
    }

}
