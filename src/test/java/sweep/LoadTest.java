/*
 * Loads the whole mod through Play.load. It then checks that 21 blocks and 22 items are
 * registered, that each item has a model and the mod's tab, and that exactly two tile entities are
 * registered.
 */
package sweep;

import static org.junit.Assert.assertEquals;

import net.minecraft.item.Item;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;

import org.junit.Test;

import sweep.blocks.GameTileEntity;
import sweep.blocks.HoverTE;
import sweep.example.Play;
import sweep.init.ModItems;

public class LoadTest {
    @Test
    public void loadingRegistersBlocksItemsModelsAndTileEntities() throws Exception {
        Play.load();

        assertEquals(21, Play.BLOCKS.getValues().size());
        assertEquals(22, Play.ITEMS.getValues().size());
        for (Item item : Play.ITEMS.getValues()) {
            // The model is compared as text: the registry name followed by #inventory, for meta 0.
            assertEquals(item.getRegistryName() + "#inventory", String.valueOf(ModelLoader.getModel(item, 0)));
            assertEquals(ModItems.CREATIVE_TAB, item.getCreativeTab());
        }
        assertEquals(GameTileEntity.class, GameRegistry.TILE_ENTITIES.get("game_tile_entity"));
        assertEquals(HoverTE.class, GameRegistry.TILE_ENTITIES.get("hover_te"));
        assertEquals(2, GameRegistry.TILE_ENTITIES.size());
    }
}
