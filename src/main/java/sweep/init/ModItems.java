/*
 * Holds the mod's item list, its creative tab and its single configuration item, all created when
 * the class loads.
 */
package sweep.init;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import sweep.items.DeConfig;

public class ModItems {

    public static final List<Item> ITEMS = new ArrayList<>();

    public static final CreativeTabs CREATIVE_TAB = new CreativeTabs("minesweeper") {
        // Supplies the tab's icon as a new stack of the mine block.
        @Override
        public ItemStack func_78016_d() {
            return new ItemStack(ModBlocks.MINE);
        }
    };

    public static final Item DECOCONFIG = new DeConfig("deconfig");

}
