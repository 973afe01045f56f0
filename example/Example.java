// Plays the host: loads the mod as Forge would, plays game events at it and prints what the mod did.
import static com.example.abadimod.registry.ModDimensions.ART_MINERS_S6_LEVEL;
import static com.example.abadimod.registry.ModEntities.*;

import com.example.abadimod.AbadiMod;
import com.example.abadimod.client.ClientModEvents;
import com.example.abadimod.entity.TheyabEntity;
import com.example.abadimod.event.S6BookEvent;
import com.example.abadimod.registry.ModEntities;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider.Context;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent.*;
import net.minecraftforge.fml.ModLoader;

public class Example {
    /**
     * One shared level collects every sound, particle and spawned entity, so both players and both
     * Theyab instances report into the same lists.
     */
    private static final ServerLevel level = new ServerLevel();
    /**
     * How far news has printed in the level's sound list and in a player's message list.
     */
    private static int sounds, messages;

    public static void main(String[] args) throws Exception {
        // The mod class and its subscriber classes are loaded first; every post and every THEYAB
        // or ANOMALY lookup below relies on them.
        ModLoader.load(AbadiMod.class, S6BookEvent.class, ModEntities.class, ClientModEvents.class);
        ServerPlayer alice = new ServerPlayer(level), bob = new ServerPlayer(level);
        post("alice logs in", alice, new PlayerLoggedInEvent(alice));
        post("bob logs in", bob, new PlayerLoggedInEvent(bob));
        // A second login for alice shows whether the first-login gift repeats; post prints only
        // the items added by this event.
        post("alice logs in again", alice, new PlayerLoggedInEvent(alice));
        post("alice enters the S6 dimension", alice, new PlayerChangedDimensionEvent(alice, ART_MINERS_S6_LEVEL));
        post("alice enters the S6 dimension again", alice, new PlayerChangedDimensionEvent(alice, ART_MINERS_S6_LEVEL));
        // Bob's flags are kept in his own persistent data, apart from alice's, so his first
        // arrival counts on its own.
        post("bob enters the S6 dimension", bob, new PlayerChangedDimensionEvent(bob, ART_MINERS_S6_LEVEL));

        System.out.println("== Theyab appears 5 blocks from alice; bob walks away");
        // Bob is sent far beyond the 14 and 16 block distances the test uses, so only alice is
        // near the boss.
        bob.m_6021_(100, 0, 0);
        TheyabEntity boss = THEYAB.get().create(level);
        boss.m_6021_(5, 0, 0);
        // Makes alice a viewer; the test shows this puts the boss bar into alice.bossBars.
        boss.m_6457_(alice);
        // Runs until the boss marks itself removed; phase holds the last phase printed, so only
        // changes are shown.
        for (int tick = 1, phase = 0; !boss.removed; tick++) {
            // Hits of 160 and 120 take 300 health to 20; the test expects the final 20 to be
            // refused, leaving 1 health and starting phase 3.
            float damage = tick == 400 ? 160 : tick == 420 ? 120 : tick == 440 ? 20 : 0;
            if (damage > 0) {
                System.out.println("  alice hits Theyab for " + damage + ": " + (boss.m_6469_(alice.m_269291_().m_269333_(alice), damage) ? "applied" : "not applied"));
                news("  ", alice);
            }
            boss.m_8119_();
            String at = "  tick " + tick + ": ";
            // Health is set back to 20 after every tick, so any drop is the damage of this tick
            // alone; for example, 18 health prints a hit of 2.
            if (alice.m_21223_() < 20) System.out.println(at + "Theyab hit alice for " + (20 - alice.m_21223_()));
            alice.m_21153_(20);
            news(at, alice);
            if (phase != boss.getBossPhase()) System.out.println(at + "phase " + (phase = boss.getBossPhase()));
            // Every 20 ticks, the same step the test uses to check the bar's progress and colour.
            if (tick % 20 == 0) alice.bossBars.forEach(bar -> System.out.println(at + "boss bar " + bar.progress + " " + bar.color));
        }
        // Each spawned entity is cast to ItemEntity; the test expects a single drop, the corrupted
        // hard drive, with pickup delay 10.
        level.entities.forEach(e -> System.out.println("  dropped " + ((ItemEntity) e).stack.item + ", pickup delay " + ((ItemEntity) e).pickupDelay));
        System.out.println("  particles " + level.particles + "; advancements of alice " + alice.m_8960_().awarded + "; Theyab removed: " + boss.removed);

        // Logs each RenderType the renderer asks for and returns null, so the order of the passes
        // shows in the output.
        MultiBufferSource buffers = type -> { System.out.println("  render pass " + type.name() + " " + type.texture()); return null; };
        System.out.println("== the Anomaly is rendered");
        ANOMALY.get().renderer.create(new Context()).render(ANOMALY.get().create(level), new PoseStack(), buffers);
        TheyabEntity theyab = THEYAB.get().create(level);
        // Each row is boss phase, attack state and moving; moving 1 sets x motion to 0.2. The test
        // expects standing, transition, attack two, attack one, walk, standing and standing.
        for (int[] state : new int[][] {{0, 0, 0}, {1, 0, 0}, {2, 1, 0}, {2, 2, 0}, {2, 0, 1}, {2, 0, 0}, {3, 2, 0}}) {
            System.out.println("== Theyab is rendered in phase " + state[0] + ", attack state " + state[1] + ", moving " + state[2]);
            theyab.setBossPhase(state[0]);
            theyab.setAttackState(state[1]);
            theyab.m_20334_(state[2] * 0.2, 0, 0);
            THEYAB.get().renderer.create(new Context()).render(theyab, new PoseStack(), buffers);
            // The renderer chooses the animation during render, so the choice is read afterwards.
            System.out.println("  animation " + theyab.getAnimatableInstanceCache().getManager().controllers.get(0).currentAnimation.stages);
        }
    }

    /**
     * Prints each new message of the player and each new sound of the level, then moves the
     * cursors past them.
     */
    private static void news(String at, ServerPlayer player) {
        while (messages < player.messages.size()) System.out.println(at + "message " + player.messages.get(messages++).text());
        while (sounds < level.sounds.size()) System.out.println(at + "sound " + level.sounds.get(sounds++).location());
    }

    private static void post(String what, ServerPlayer player, Object event) {
        // Inventory size before the event, so only the stacks the event adds are printed.
        int items = player.inventory.size();
        System.out.println("== " + what);
        MinecraftForge.EVENT_BUS.post(event);
        for (ItemStack stack : player.inventory.subList(items, player.inventory.size())) {
            String line = "  received " + stack.item + (stack.name == null ? "" : " named " + stack.name.text());
            // The gift books carry title, author and a list of pages in their tag.
            if (stack.tag != null) line += " titled " + stack.tag.get("title") + " by " + stack.tag.get("author") + ", " + ((ListTag) stack.tag.get("pages")).size() + " pages";
            System.out.println(line + (stack.enchantments.isEmpty() ? "" : " enchanted " + stack.enchantments));
        }
        news("  ", player);
        // Shows the persistent data after the event, where the per-player marks are kept.
        System.out.println("  flags " + player.getPersistentData());
    }
}
