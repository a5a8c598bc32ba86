/*
 * Checks what loading the mod leaves in Forge's registries and in Game: four entity types with
 * spawn eggs, an attribute map per type, the eggs in a single creative tab, a renderer texture per
 * type, and a logo drawn on the title screen. NAMES is shared with AgotiTest, which indexes it in
 * this same order.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import standin.Game;

/** What loading the mod gives. */
class LoadTest extends Play {
    /**
     * Order matters: AgotiTest pairs indexes 0 to 3 with Agoti, Aldryx, Solazar and Nikusa.
     */
    static final List<String> NAMES = List.of("agoti", "aldryx", "solazar", "nikusa");

    @Test
    void registersFourTypesAndTheirEggs() {
        for (String name : NAMES) {
            // Each name resolves under the entitymod namespace both to a type of that name and to
            // an item with the _spawn_egg suffix.
            EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("entitymod", name));
            assertEquals(name, type.name);
            assertTrue(ForgeRegistries.ITEMS.getValue(new ResourceLocation("entitymod", name + "_spawn_egg")) != null);
        }
        // Exactly four keys in each registry means nothing beyond the four types and the four eggs
        // is registered.
        assertEquals(4, ForgeRegistries.ENTITY_TYPES.getKeys().size());
        assertEquals(4, ForgeRegistries.ITEMS.getKeys().size());
    }

    @Test
    void givesEachTypeItsAttributeMap() {
        // Rows give health, speed and attack for Agoti, Aldryx and Solazar; speeds are float
        // literals because 0.35F widened to double is 0.3499999940395355, not 0.35, and the exact
        // comparison must match a value that came from a float.
        double[][] expected = { { 40, 0.35F, 4 }, { 40, 0.35F, 2 }, { 100, 0.28F, 3 } };
        for (int i = 0; i < 3; i++) {
            AttributeSupplier map = Game.attributes.maps.get(
                    ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("entitymod", NAMES.get(i))));
            assertEquals(expected[i][0], map.getBaseValue(Attributes.f_22276_));
            assertEquals(expected[i][1], map.getBaseValue(Attributes.f_22279_));
            assertEquals(expected[i][2], map.getBaseValue(Attributes.f_22281_));
        }
        // Nikusa is fetched through ModRegystry instead, and only health and speed are checked;
        // 0.25 is exact in both float and double, so it needs no F suffix.
        AttributeSupplier nikusa = Game.attributes.maps.get(ModRegystry.NIKUSA.get());
        assertEquals(30.0, nikusa.getBaseValue(Attributes.f_22276_));
        assertEquals(0.25, nikusa.getBaseValue(Attributes.f_22279_));
    }

    @Test
    void putsTheEggsInTheSpawnEggTabOnly() {
        List<Item> eggs = List.of(ModRegystry.AGOTI_SPAWN_EGG.get(), ModRegystry.ALDRYX_SPAWN_EGG.get(),
                ModRegystry.SOLAZAR_SPAWN_EGG.get(), ModRegystry.NIKUSA_SPAWN_EGG.get());
        // The egg tab must hold exactly the four eggs, in this order.
        assertEquals(eggs, Game.eggTab.items);
        // Posting the build event for any other tab key must add nothing to it.
        BuildCreativeModeTabContentsEvent other = new BuildCreativeModeTabContentsEvent(new ResourceKey<>("other"));
        Game.modBus.post(other);
        assertEquals(List.of(), other.items);
    }

    @Test
    void givesEachTypeARendererWhoseTextureShips() {
        for (String name : NAMES) {
            // Each renderer's texture is textures/entity/<name>.png, and that file must ship with
            // the mod.
            ResourceLocation texture = Game.texture(ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("entitymod", name)));
            assertEquals("entitymod:textures/entity/" + name + ".png", texture.toString());
            assertTrue(Game.ships(texture));
        }
    }

    @Test
    void drawsTheLogoOnTheTitleScreenOnly() {
        // The 256 by 88 logo is drawn once at y = 30 and x = (427 - 256) / 2 = 85, centered on a
        // 427-wide screen.
        assertEquals(List.of(new GuiGraphics.Blit(new ResourceLocation("entitymod", "textures/gui/fnf_logo.png"),
                (427 - 256) / 2, 30, 256, 88, true, 1)), Game.title.blits);
        // m_280168_ must report depth 0 after drawing, so drawing leaves nothing nested behind.
        assertEquals(0, Game.title.m_280168_().depth);
        GuiGraphics other = new GuiGraphics();
        // A plain Screen of the same width gets no blit, so the logo depends on the kind of
        // screen, not its size.
        MinecraftForge.EVENT_BUS.post(new ScreenEvent.Render.Post(new Screen(427), other));
        assertEquals(List.of(), other.blits);
    }
}
