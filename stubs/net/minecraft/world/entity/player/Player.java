// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public static final String PERSISTED_NBT_TAG = "PlayerPersisted";
    public final List<ItemStack> inventory = new ArrayList<>();
    public final List<Component> messages = new ArrayList<>();

    /**
     * Joins the level's player list on construction, which Minecraft's Player constructor does not
     * do.
     */
    public Player(Level level) { super(null, level); level.players.add(this); }

    public void m_213846_(Component message) { messages.add(message); }
}
