// Plays the host: loads the mod as Forge would, plays game events at it and prints what the mod did.
import static com.example.abadimod.registry.ModDimensions.ART_MINERS_S6_LEVEL;

import com.example.abadimod.AbadiMod;
import com.example.abadimod.event.S6BookEvent;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent.*;
import net.minecraftforge.fml.ModLoader;

public class Example {
    public static void main(String[] args) throws Exception {
        ModLoader.load(AbadiMod.class, S6BookEvent.class);
        ServerLevel level = new ServerLevel();
        ServerPlayer alice = new ServerPlayer(level), bob = new ServerPlayer(level);
        post("alice logs in", alice, new PlayerLoggedInEvent(alice));
        post("bob logs in", bob, new PlayerLoggedInEvent(bob));
        post("alice logs in again", alice, new PlayerLoggedInEvent(alice));
        post("alice enters the S6 dimension", alice, new PlayerChangedDimensionEvent(alice, ART_MINERS_S6_LEVEL));
        post("alice enters the S6 dimension again", alice, new PlayerChangedDimensionEvent(alice, ART_MINERS_S6_LEVEL));
        post("bob enters the nether", bob, new PlayerChangedDimensionEvent(bob, ResourceKey.m_135785_(Registries.f_256858_, ResourceLocation.parse("the_nether"))));
        post("bob enters the S6 dimension", bob, new PlayerChangedDimensionEvent(bob, ART_MINERS_S6_LEVEL));
    }

    private static void post(String what, ServerPlayer player, Object event) {
        int items = player.inventory.size(), sounds = player.m_9236_().sounds.size();
        System.out.println("== " + what);
        MinecraftForge.EVENT_BUS.post(event);
        for (ItemStack stack : player.inventory.subList(items, player.inventory.size())) {
            String line = "  received " + stack.item + (stack.name == null ? "" : " named " + stack.name.text());
            if (stack.tag != null) line += " titled " + stack.tag.get("title") + " by " + stack.tag.get("author") + ", " + ((ListTag) stack.tag.get("pages")).size() + " pages";
            System.out.println(line + (stack.enchantments.isEmpty() ? "" : " enchanted " + stack.enchantments));
        }
        player.m_9236_().sounds.subList(sounds, player.m_9236_().sounds.size()).forEach(s -> System.out.println("  sound " + s.location()));
        System.out.println("  flags " + player.getPersistentData());
    }
}
