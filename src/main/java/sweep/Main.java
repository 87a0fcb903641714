/*
 * Declares the Forge mod "sweep". FML fills instance and proxy, with ClientProxy on the client
 * side and CommonProxy on the server side. It then calls preInit, which sets up tile entities
 * through ModTileEntities, and later init, which sets up recipes through ModRecipes. MODID is the
 * namespace of every registry name the mod sets.
 */
package sweep;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.Mod.EventHandler;
import net.minecraftforge.fml.common.Mod.Instance;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import sweep.init.ModRecipes;
import sweep.init.ModTileEntities;
import sweep.proxy.CommonProxy;

@Mod(modid = Main.MODID, name = Main.NAME, version = Main.VERSION)
public class Main {

  public static final String MODID = "sweep";
  public static final String NAME = "Sweep";
  public static final String VERSION = "1.0";

  @Instance
  public static Main instance;

  @SidedProxy(clientSide = "sweep.proxy.ClientProxy", serverSide = "sweep.proxy.CommonProxy")
  public static CommonProxy proxy;

  @EventHandler
  public void preInit(FMLPreInitializationEvent event) {
    ModTileEntities.init();
  }

  @EventHandler
  public void init(FMLInitializationEvent event) {
    ModRecipes.init();
  }

}
