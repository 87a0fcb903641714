/*
 * Base for the mod's blocks. Each constructor call names the block, sets its sweep registry name
 * and creative tab, and adds the block and a same-named ItemBlock to ModBlocks.BLOCKS and
 * ModItems.ITEMS. registerModels hands that item to the proxy.
 */
package sweep.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;

import sweep.Main;
import sweep.init.ModBlocks;
import sweep.init.ModItems;
import sweep.util.IHasModel;

public class BlockBase extends Block implements IHasModel {

    public BlockBase(String name) {
        super(Material.field_151576_e);
        this.func_149663_c(name);
        this.setRegistryName(Main.MODID, name);
        this.func_149647_a(ModItems.CREATIVE_TAB);

        ModBlocks.BLOCKS.add(this);
        ModItems.ITEMS.add(new ItemBlock(this).setRegistryName(Main.MODID, name));
    }

    @Override
    public void registerModels() {
        Main.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
    }

}
