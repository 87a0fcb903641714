/*
 * Base for the mod's plain items. The constructor sets the name, sweep registry name and tab, and
 * adds the item to ModItems.ITEMS. registerModels passes it to the proxy.
 */
package sweep.items;

import net.minecraft.item.Item;

import sweep.Main;
import sweep.init.ModItems;
import sweep.util.IHasModel;

public class ItemBase extends Item implements IHasModel {

    public ItemBase(String name) {
        this.func_77655_b(name);
        this.setRegistryName(Main.MODID, name);
        this.func_77637_a(ModItems.CREATIVE_TAB);

        ModItems.ITEMS.add(this);
    }

    @Override
    public void registerModels() {
        Main.proxy.registerItemRenderer(this, 0, "inventory");
    }

}
