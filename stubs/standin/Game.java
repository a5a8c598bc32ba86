// Stand-in for the game itself, kept plain: it loads the mod as Forge does and lets a player act by typed commands.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Stream;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public final class Game {
    /** What loading gave, set once by load(). */
    public static IEventBus modBus;
    public static EntityAttributeCreationEvent attributes;
    public static BuildCreativeModeTabContentsEvent eggTab;
    public static EntityRenderersEvent.RegisterRenderers renderers;
    public static GuiGraphics title;

    private final Level level = new Level(false);
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final List<Mob> mobs = new ArrayList<>();
    private final PrintStream out;

    public Game(PrintStream out) {
        this.out = out;
    }

    /** Loads the mod, then plays the commands from standard input. */
    public static void main(String[] args) throws Exception {
        load(System.out);
        new Game(System.out).run(new BufferedReader(new InputStreamReader(System.in)));
    }

    /**
     * Loads the mod once, as a client game: finds its classes where META-INF/mods.toml lies,
     * constructs the @Mod class, registers the subscribers, posts the loading events and renders the
     * title screen, printing what each gave.
     */
    public static synchronized void load(PrintStream out) throws Exception {
        if (modBus != null) {
            return;
        }
        modBus = new EventBus();
        // Only the location of this file is used, to find the root to scan; its contents are never
        // read and the @Mod value is never matched against them, which Forge's loader does.
        URL toml = Game.class.getClassLoader().getResource("META-INF/mods.toml");
        Path root = "jar".equals(toml.getProtocol()) ? FileSystems.newFileSystem(toml.toURI(), Map.of()).getPath("/")
                : Path.of(toml.toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name.substring(0, name.length() - 6), false, Game.class.getClassLoader()));
            }
        }
        for (Class<?> c : classes) {
            if (c.isAnnotationPresent(Mod.class)) {
                c.getConstructor(FMLJavaModLoadingContext.class).newInstance(new FMLJavaModLoadingContext(modBus));
                out.println("constructed " + c.getName());
            }
        }
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            // The subscriber's modid is not read here, while Forge registers a subscriber only for
            // the mod whose id it names.
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
                out.println("registered " + c.getName() + " on the " + subscriber.bus() + " bus");
            }
        }
        // Only these two registries get a RegisterEvent; Forge posts one for every registry.
        modBus.post(new RegisterEvent(ForgeRegistries.ENTITY_TYPES));
        modBus.post(new RegisterEvent(ForgeRegistries.ITEMS));
        out.println("entity types: " + ForgeRegistries.ENTITY_TYPES.getKeys());
        out.println("items: " + ForgeRegistries.ITEMS.getKeys());
        modBus.post(attributes = new EntityAttributeCreationEvent());
        for (Map.Entry<EntityType<?>, AttributeSupplier> entry : attributes.maps.entrySet()) {
            AttributeSupplier map = entry.getValue();
            out.println("attributes of " + entry.getKey().name + ": health " + map.getBaseValue(Attributes.f_22276_)
                    + ", speed " + map.getBaseValue(Attributes.f_22279_) + ", damage " + map.getBaseValue(Attributes.f_22281_));
        }
        // Only the spawn-egg tab is built; Forge posts this event once for each creative tab.
        modBus.post(eggTab = new BuildCreativeModeTabContentsEvent(CreativeModeTabs.f_256731_));
        out.println("spawn-egg tab: " + eggTab.items.stream().map(Game::id).toList());
        modBus.post(renderers = new EntityRenderersEvent.RegisterRenderers());
        for (EntityType<?> type : renderers.providers.keySet()) {
            ResourceLocation texture = texture(type);
            out.println("renderer of " + type.name + ": " + texture + (ships(texture) ? " (ships)" : " (missing)"));
        }
        MinecraftForge.EVENT_BUS.post(new ScreenEvent.Render.Post(new TitleScreen(427), title = new GuiGraphics()));
        title.blits.forEach(blit -> out.println("title screen: " + blit));
    }

    /** The texture that the type's registered renderer gives an entity of it on a client. */
    @SuppressWarnings("unchecked")
    public static ResourceLocation texture(EntityType<?> type) {
        EntityRendererProvider<?> provider = renderers.providers.get(type);
        EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) provider.m_174009_(new EntityRendererProvider.Context());
        return renderer.m_5478_(type.m_20615_(new Level(true)));
    }

    /** Whether assets/namespace/path is on the class path. */
    public static boolean ships(ResourceLocation texture) {
        return Game.class.getClassLoader().getResource("assets/" + texture.namespace() + "/" + texture.path()) != null;
    }

    /** Reads commands, one a line, until the input ends, printing what each did. */
    public void run(BufferedReader in) throws IOException {
        for (String line; (line = in.readLine()) != null; ) {
            if (!line.isBlank()) {
                out.println("> " + line.trim());
                try {
                    command(line.trim().split("\\s+"));
                } catch (RuntimeException | ReflectiveOperationException e) {
                    out.println("  could not do that: " + e.getMessage());
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void command(String[] a) throws ReflectiveOperationException {
        int sounds = level.sounds.size();
        int events = level.events.size();
        int drops = level.drops.size();
        Map<BlockPos, BlockState> blocks = new HashMap<>(level.blocks);
        Map<LivingEntity, Float> health = new LinkedHashMap<>();
        Map<Player, Integer> chat = new HashMap<>();
        level.entities.stream().filter(e -> e instanceof LivingEntity).forEach(e -> health.put((LivingEntity) e, ((LivingEntity) e).m_21223_()));
        players.values().forEach(p -> chat.put(p, p.chat.size()));
        switch (a[0]) {
            case "player" -> {
                Player player = new ServerPlayer(level, a[1]);
                player.setPos(number(a[2]), number(a[3]), number(a[4]));
                level.m_7967_(player);
                players.put(a[1], player);
            }
            case "spawn" -> {
                if (!(ForgeRegistries.ITEMS.getValue(new ResourceLocation("entitymod", a[1] + "_spawn_egg")) instanceof ForgeSpawnEggItem egg)) {
                    throw new IllegalArgumentException("no spawn egg for " + a[1]);
                }
                mobs.add(egg.spawn(level, number(a[2]), number(a[3]), number(a[4])));
                out.println("  spawned " + label(mobs.get(mobs.size() - 1)));
            }
            case "setblock" -> level.m_46597_(new BlockPos((int) number(a[1]), (int) number(a[2]), (int) number(a[3])),
                    ((Block) field(Blocks.class, a[4])).m_49966_());
            case "move" -> who(a[1]).setPos(number(a[2]), number(a[3]), number(a[4]));
            case "hit" -> {
                Player by = players.get(a[3]);
                ResourceKey<DamageType> type = by != null ? DamageTypes.PLAYER_ATTACK : (ResourceKey<DamageType>) field(DamageTypes.class, a[3]);
                out.println("  hurt: " + who(a[1]).m_6469_(new DamageSource(type, by), (float) number(a[2])));
            }
            case "use" -> {
                Player player = (Player) who(a[1]);
                player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack((Item) field(Items.class, a[2])));
                if (!(who(a[3]) instanceof Mob mob)) {
                    throw new IllegalArgumentException(a[3] + " is not a mob");
                }
                out.println("  " + mob.interact(player, InteractionHand.MAIN_HAND) + ", " + player.m_21120_(InteractionHand.MAIN_HAND).getCount() + " left in hand");
            }
            // Sets only this one ability; Minecraft's creative game mode also grants flight and
            // invulnerability.
            case "creative" -> ((Player) who(a[1])).m_150110_().f_35937_ = true;
            case "tick" -> {
                // Time passes only through this command, one level tick per step, where Minecraft
                // ticks on its own twenty times a second.
                for (int i = Integer.parseInt(a[1]); i > 0; i--) {
                    level.tick();
                }
            }
            case "show" -> show();
            default -> throw new IllegalArgumentException("unknown command " + a[0]);
        }
        level.sounds.subList(sounds, level.sounds.size()).forEach(s -> out.println("  sound " + name(SoundEvents.class, s.sound()) + " at " + s.pos()));
        chat.forEach((p, n) -> p.chat.subList(n, p.chat.size()).forEach(line -> out.println("  chat to " + p.name + ": " + line)));
        level.blocks.forEach((pos, state) -> {
            if (blocks.get(pos) != state) {
                out.println("  block at " + pos + ": " + block(blocks.get(pos)) + " -> " + block(state));
            }
        });
        level.events.subList(events, level.events.size()).forEach(e -> out.println("  event " + e.id() + " on " + label(e.entity())));
        level.drops.subList(drops, level.drops.size()).forEach(s -> out.println("  drop " + s.getCount() + " " + name(Items.class, s.item)));
        health.forEach((e, before) -> {
            if (e.m_21223_() != before) {
                out.println("  " + label(e) + " health " + before + " -> " + e.m_21223_() + (e.m_6084_() ? "" : ", dead"));
            }
        });
    }

    /** Prints every mob, every player, the blocks and the drops. */
    private void show() {
        for (Mob mob : mobs) {
            String anger = mob instanceof NeutralMob n ? ", anger " + label(level.m_46003_(n.m_6120_())) + " " + n.m_6784_() : "";
            out.println("  " + label(mob) + " " + mob.getCustomName() + " at " + mob.m_20183_() + ": health " + mob.m_21223_() + "/"
                    + mob.m_21233_() + (mob.m_6084_() ? "" : ", dead") + ", target " + label(mob.m_5448_()) + anger);
        }
        for (Player p : players.values()) {
            List<String> effects = p.effects.values().stream().map(e -> name(MobEffects.class, e.effect) + " " + e.duration + "t x" + e.amplifier).toList();
            List<String> bars = ((ServerPlayer) p).bossBars.stream().map(b -> b.name + " " + b.progress).toList();
            out.println("  " + p.name + " at " + p.m_20183_() + ": health " + p.m_21223_() + "/" + p.m_21233_()
                    + ", effects " + effects + ", chat " + p.chat + ", boss bars " + bars);
        }
        level.blocks.forEach((pos, state) -> out.println("  block at " + pos + ": " + block(state)));
        level.drops.forEach(s -> out.println("  dropped " + s.getCount() + " " + name(Items.class, s.item)));
    }

    private Entity who(String name) {
        if (players.containsKey(name)) {
            return players.get(name);
        }
        int n = name.matches("\\d+") ? Integer.parseInt(name) : 0;
        if (n < 1 || n > mobs.size()) {
            throw new IllegalArgumentException("no player or mob " + name);
        }
        return mobs.get(n - 1);
    }

    private String label(Entity e) {
        return e == null ? "none" : e instanceof Player p ? p.name : "#" + (mobs.indexOf(e) + 1) + " " + e.getType().name;
    }

    private static double number(String text) {
        return Double.parseDouble(text);
    }

    private static Object field(Class<?> holder, String name) throws IllegalAccessException {
        try {
            return holder.getField(name).get(null);
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException("no " + holder.getSimpleName() + "." + name);
        }
    }

    /** The name of the static field of the holder that holds the value, or a supplier of it. */
    private static String name(Class<?> holder, Object value) {
        for (Field f : holder.getFields()) {
            try {
                if (f.get(null) == value || f.get(null) instanceof Supplier<?> s && s.get() == value) {
                    return f.getName();
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return String.valueOf(value);
    }

    private static String block(BlockState state) {
        return state == null ? "f_50016_" : name(Blocks.class, state.block);
    }

    private static String id(Item item) {
        return ForgeRegistries.ITEMS.getKeys().stream().filter(k -> ForgeRegistries.ITEMS.getValue(k) == item).findFirst()
                .map(ResourceLocation::toString).orElse("?");
    }
}
