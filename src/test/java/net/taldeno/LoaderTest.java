package net.taldeno;

import static org.junit.jupiter.api.Assertions.*;

import com.terraformersmc.modmenu.api.ModMenuApi;
import java.nio.file.*;
import me.shedaniel.clothconfig2.api.ConfigBuilder;
import net.fabricmc.api.*;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.taldeno.config.ModConfig;
import net.taldeno.neoforge.WidePickUpNeoForge;
import org.junit.jupiter.api.*;

/**
 * Shared checks for both loaders. Each subclass boots the mod its own way and supplies the
 * mods-list screen.
 */
abstract class LoaderTest {
    static final Path FILE = Path.of("config/widepickup.json");
    final Minecraft client = Minecraft.getInstance();
    final MinecraftServer server = new MinecraftServer();
    final ServerLevel level = new ServerLevel();
    /**
     * Stands at x 0, y 64, the same height items are dropped at.
     */
    final ServerPlayer player = join(0);
    final ModConfig config = ModConfig.getInstance();

    abstract ConfigBuilder modsListScreen();

    ServerPlayer join(double x) {
        ServerPlayer joined = new ServerPlayer(level, x, 64, 0);
        server.getPlayerList().getPlayers().add(joined);
        return joined;
    }

    ItemEntity drop(double x, double y) {
        return new ItemEntity(level, x, y, 0);
    }

    /**
     * True when one server tick removes an item dropped at x, y 64.
     */
    boolean tickTakes(double x) {
        ItemEntity item = drop(x, 64);
        server.tick();
        return !item.isAlive();
    }

    ConfigBuilder pressP() {
        KeyMapping.click(80);
        client.tick();
        return (ConfigBuilder) client.screen;
    }

    String slide(ConfigBuilder screen, int value) {
        screen.getOrCreateCategory(null).get(0).setValue(value);
        return screen.getOrCreateCategory(null).get(0).getText().getString();
    }

    @Test
    void tickPicksUpItemsInRange() {
        config.horizontalPickupRange = 3;
        // With range 3 from x 0, the item at 2 is taken. Items at 5 (too far), 4 blocks up (too
        // high) and near the spectator at 20 stay.
        ItemEntity far = drop(5, 64), above = drop(0, 68), bySpectator = drop(21, 64);
        join(20).spectator = true;
        assertTrue(tickTakes(2));
        assertTrue(far.isAlive() && above.isAlive() && bySpectator.isAlive());
        // Range 0 takes nothing, not even an item at the player's own x.
        config.horizontalPickupRange = 0;
        assertFalse(tickTakes(0));
    }

    @Test
    void rangeComesByPacketIsClampedAndForgottenOnLeave() {
        // Joining sends 9, which the server clamps to the max of 2; later local changes do not
        // reach it.
        config.horizontalPickupRange = 9;
        config.maxHorizontalPickupRange = 2;
        client.join(player);
        config.maxHorizontalPickupRange = 64;
        config.horizontalPickupRange = 0;
        assertFalse(tickTakes(3));
        assertTrue(tickTakes(2));
        // Leaving and re-entering drops the sent range, so local 0 applies again.
        server.leave(player);
        server.getPlayerList().getPlayers().add(player);
        assertFalse(tickTakes(1));
    }

    @Test
    void keyAndModsListOpenTheScreenThatSavesAndSends() throws Exception {
        // A second press leaves the same screen open.
        assertSame(assertInstanceOf(ConfigBuilder.class, pressP()), pressP());
        // The file's max of 5 caps the slider, so 0 reads Disabled and 9 reads 5 blocks.
        Files.writeString(FILE, "{\"maxHorizontalPickupRange\": 5}");
        ModConfig.load(FILE.getParent());
        ConfigBuilder screen = modsListScreen();
        assertEquals("Disabled", slide(screen, 0));
        assertEquals("5 blocks", slide(screen, 9));
        // With a player in, saving sends 5 to the server, so it takes at 4 although local range is
        // 0.
        client.join(player);
        screen.save();
        assertTrue(Files.readString(FILE).contains("\"horizontalPickupRange\": 5"));
        ModConfig.getInstance().horizontalPickupRange = 0;
        assertTrue(tickTakes(4));
    }
}

class FabricTest extends LoaderTest {
    @BeforeAll
    static void load() throws Exception {
        // With no file, init writes the defaults 3 and 32.
        Files.deleteIfExists(FILE);
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        assertTrue(Files.readString(FILE).contains("\"horizontalPickupRange\": 3,\n  \"maxHorizontalPickupRange\": 32"));
    }

    ConfigBuilder modsListScreen() {
        return (ConfigBuilder) FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0).getModConfigScreenFactory().create(null);
    }

    @Test
    void configFileIsClampedAndAnUnreadableOneIsKept() throws Exception {
        // Values above 64 are clamped to 64; text that is not JSON is left as it was.
        for (String text : new String[] {"{\"horizontalPickupRange\": 99, \"maxHorizontalPickupRange\": 100}", "not json"}) {
            Files.writeString(FILE, text);
            WidePickUp.init(FILE.getParent());
            assertTrue(Files.readString(FILE).contains(text.startsWith("{") ? "\"horizontalPickupRange\": 64,\n  \"maxHorizontalPickupRange\": 64" : text));
        }
    }
}

class NeoForgeTest extends LoaderTest {
    static final ModContainer container = new ModContainer();

    @BeforeAll
    static void load() throws Exception {
        Files.deleteIfExists(FILE);
        IEventBus modBus = BusBuilder.builder().build();
        new WidePickUpNeoForge(modBus, container);
        modBus.post(new RegisterPayloadHandlersEvent());
        modBus.post(new RegisterKeyMappingsEvent());
    }

    ConfigBuilder modsListScreen() {
        return (ConfigBuilder) container.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(container, null);
    }

    @Test
    void configScreenFactoryIsRegisteredOnTheClientOnly() {
        // This static stays set for any test that runs after.
        FMLEnvironment.dist = Dist.DEDICATED_SERVER;
        ModContainer dedicated = new ModContainer();
        new WidePickUpNeoForge(BusBuilder.builder().build(), dedicated);
        assertTrue(dedicated.getCustomExtension(IConfigScreenFactory.class).isEmpty());
    }
}
