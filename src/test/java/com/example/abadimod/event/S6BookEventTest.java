package com.example.abadimod.event;

import static com.example.abadimod.registry.ModDimensions.ART_MINERS_S6_LEVEL;
import static org.junit.jupiter.api.Assertions.*;

import com.example.abadimod.AbadiMod;
import com.example.abadimod.registry.ModEntities;
import com.google.gson.JsonParser;
import java.util.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.*;

class S6BookEventTest {
    private final ServerLevel level = new ServerLevel();
    private final ServerPlayer player = new ServerPlayer(level);

    @BeforeAll
    static void load() throws Exception { ModLoader.load(AbadiMod.class, S6BookEvent.class, ModEntities.class); }

    private static void assertBook(ItemStack book, int pages) {
        assertEquals(Items.f_42615_, book.item);
        assertTrue(book.tag.m_128471_("resolved"));
        assertTrue(((String) book.tag.get("title")).startsWith("§kARCHAIC§r: "));
        assertEquals("§kSCRIBE§r", book.tag.get("author"));
        ListTag list = (ListTag) book.tag.get("pages");
        assertEquals(pages, list.size());
        for (Object page : list) assertFalse(JsonParser.parseString(((StringTag) page).value()).getAsJsonObject().get("text").getAsString().isEmpty());
    }

    @Test
    void firstLoginGivesTheBookAndPickaxeOnce() {
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));

        assertEquals(2, player.inventory.size());
        assertBook(player.inventory.get(0), 3);
        ItemStack pickaxe = player.inventory.get(1);
        assertEquals(Items.f_42390_, pickaxe.item);
        assertEquals("المحزم المليان", pickaxe.name.text());
        assertEquals(Map.of(Enchantments.f_44987_, 3, Enchantments.f_44986_, 3, Enchantments.f_44984_, 6), pickaxe.enchantments);
        assertEquals(List.of(SoundEvents.f_11714_), level.sounds);
        assertTrue(player.getPersistentData().m_128471_("has_story_book"));
    }

    @Test
    void diaryComesOnFirstArrivalInTheS6DimensionOnly() {
        ResourceLocation s6 = ART_MINERS_S6_LEVEL.location();
        assertNotNull(getClass().getResource("/data/" + s6.namespace() + "/dimension/" + s6.path() + ".json"));
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player, ResourceKey.m_135785_(Registries.f_256858_, ResourceLocation.parse("the_nether"))));
        assertTrue(player.inventory.isEmpty());

        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player, ART_MINERS_S6_LEVEL));
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player, ART_MINERS_S6_LEVEL));
        assertEquals(1, player.inventory.size());
        assertBook(player.inventory.get(0), 8);
        assertEquals(List.of(SoundEvents.f_11714_), level.sounds);
        assertTrue(player.getPersistentData().m_128471_("hasReceivedS6Book"));
    }
}
