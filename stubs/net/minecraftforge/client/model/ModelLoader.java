// Stand-in for Forge 1.12.2 (not Forge): only what the sweep mod and its host use.
package net.minecraftforge.client.model;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

/** Keeps the model that each item shows at each meta. */
public class ModelLoader {
    private static final Map<List<Object>, ModelResourceLocation> MODELS = new HashMap<>();

    public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
        MODELS.put(Arrays.asList(item, metadata), model);
    }

    public static ModelResourceLocation getModel(Item item, int metadata) {
        return MODELS.get(Arrays.asList(item, metadata));
    }
}
