/*
 * Loads the sweep mod outside the game, then drives one world and one player from standard input.
 * load sets Main.proxy to the class named by its client side, calls preInit, passes the static
 * BLOCKS and ITEMS registries to RegistryHandler's register events, fires the model event and
 * calls init. main runs load first because find reads those registries. Each input line loses its
 * # comment, is split on spaces and goes to run, which acts on the world and returns a line of
 * text, mostly show's view of one position.
 */
package sweep.example;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;

import net.minecraft.block.Block;
import net.minecraft.block.BlockRedstoneSource;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

import sweep.Main;
import sweep.blocks.GameTileEntity;
import sweep.util.handlers.RegistryHandler;

/**
 * Does the game's part, since Minecraft can't run here: loads the mod as the game does, then lets one player act in a
 * stand-in server world by commands read from standard input, one a line (see README.md).
 */
public class Play {
    public static final ForgeRegistry<Block> BLOCKS = new ForgeRegistry<>();
    public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>();

    /**
     * Kept for the whole run, so placed blocks, held items and scheduled updates carry over from
     * one command to the next.
     */
    private final WorldServer world = new WorldServer();
    private final EntityPlayer player = new EntityPlayer();

    /** The client's loading steps: the sided proxy, pre-init, the registry and model events, then init. */
    public static void load() throws ReflectiveOperationException {
        Field proxy = Main.class.getField("proxy");
        // Reads clientSide from the @SidedProxy annotation on Main.proxy and builds that class
        // with its no-argument constructor. registerModels in BlockBase and ItemBase calls
        // Main.proxy, so this runs before the model event.
        proxy.set(null, Class.forName(proxy.getAnnotation(SidedProxy.class).clientSide()).newInstance());
        Main.instance = new Main();
        Main.instance.preInit(new FMLPreInitializationEvent());
        RegistryHandler.onBlockRegister(new RegistryEvent.Register<>(BLOCKS));
        RegistryHandler.onItemRegister(new RegistryEvent.Register<>(ITEMS));
        RegistryHandler.onModelRegister(new ModelRegistryEvent());
        Main.instance.init(new FMLInitializationEvent());
    }

    public static void main(String[] args) throws Exception {
        load();
        System.out.println("loaded " + Main.NAME + ": " + BLOCKS.getValues().size() + " blocks, " + ITEMS.getValues().size()
                + " items, " + GameRegistry.TILE_ENTITIES.size() + " tile entities");
        Play play = new Play();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null;) {
            // Drops everything from the first # on and trims, so "hit 0 0 0 # corner" runs as "hit
            // 0 0 0"; lines left empty are skipped.
            line = line.replaceAll("#.*", "").trim();
            if (line.isEmpty()) {
                continue;
            }
            // A bad number, a missing word or an unknown name or command throws a
            // RuntimeException, which is printed as an error. The loop goes on with the world as
            // the failed command left it.
            try {
                System.out.println("> " + line + "\n  " + play.run(line.split("\\s+")));
            } catch (RuntimeException e) {
                System.out.println("> " + line + "\n  error: " + e);
            }
        }
    }

    /**
     * hold, sneak and tick need no position and return at once. Every other command reads x y z
     * from words 1 to 3 and ends by showing that position.
     */
    private String run(String[] words) {
        switch (words[0]) {
        case "hold":
            // Any hand word but "main" means the off hand. Any item word but "empty" is looked up
            // as sweep:<word>.
            player.setHeldItem(words[1].equals("main") ? EnumHand.MAIN_HAND : EnumHand.OFF_HAND,
                    words[2].equals("empty") ? ItemStack.EMPTY : new ItemStack(find(ITEMS, words[2])));
            return words[1] + " hand holds " + words[2];
        case "sneak":
            player.setSneaking(words[1].equals("on"));
            return "sneaking " + words[1];
        case "tick":
            for (int i = Integer.parseInt(words[1]); i > 0; i--) {
                world.tick();
            }
            return words[1] + " ticks";
        default:
        }
        BlockPos pos = new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
        // Read before the action, so use and hit reach the block that was there when the command
        // began.
        IBlockState state = world.func_180495_p(pos);
        switch (words[0]) {
        case "place":
            // air comes from Blocks because find only looks in the sweep namespace.
            Block block = words[4].equals("air") ? Blocks.AIR : find(BLOCKS, words[4]);
            world.func_175656_a(pos, block.func_176223_P());
            break;
        case "power":
            // A power that the property doesn't allow makes func_177226_a throw.
            world.func_175656_a(pos, Blocks.REDSTONE.func_176223_P().func_177226_a(BlockRedstoneSource.POWER,
                    Integer.parseInt(words[4])));
            break;
        case "use":
            // A main-hand right-click on the top face, hit at its centre (0.5, 1, 0.5).
            state.func_177230_c().func_180639_a(world, pos, state, player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5f, 1f, 0.5f);
            break;
        case "hit":
            state.func_177230_c().func_180649_a(world, pos, player);
            break;
        case "show":
            break;
        default:
            throw new IllegalArgumentException("unknown command " + words[0]);
        }
        return show(pos);
    }

    private static <T extends IForgeRegistryEntry<T>> T find(ForgeRegistry<T> registry, String name) {
        // A miss throws here, so the command's error names the missing entry.
        T entry = registry.getValue(new ResourceLocation(Main.MODID, name));
        if (entry == null) {
            throw new IllegalArgumentException("nothing registered as " + name);
        }
        return entry;
    }

    private String show(BlockPos pos) {
        String text = pos + ": " + world.func_180495_p(pos);
        TileEntity tile = world.func_175625_s(pos);
        // Only the mod's tile entity adds its bomb, flag, reveal and displayState fields to the
        // text.
        if (tile instanceof GameTileEntity) {
            GameTileEntity game = (GameTileEntity) tile;
            text += " | bomb=" + game.bomb + " flag=" + game.flag + " reveal=" + game.reveal + " displayState="
                    + game.displayState;
        }
        return text;
    }
}
