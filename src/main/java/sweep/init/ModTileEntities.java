/*
 * Registers the two tile entity classes with Forge under fixed string ids, which the saved data
 * for those tile entities is keyed by.
 */
package sweep.init;

import net.minecraftforge.fml.common.registry.GameRegistry;

import sweep.blocks.GameTileEntity;
import sweep.blocks.HoverTE;

public class ModTileEntities {
  public static void init() {
    GameRegistry.registerTileEntity(GameTileEntity.class, "game_tile_entity");
    GameRegistry.registerTileEntity(HoverTE.class, "hover_te");
  }
}
