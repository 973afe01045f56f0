// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;

public class ServerLevel extends net.minecraft.world.level.Level {
    public final MinecraftServer server = new MinecraftServer();
    public final List<String> particles = new ArrayList<>();
    public final List<Entity> entities = new ArrayList<>();

    /**
     * Only logs the name and count here; nothing is sent to clients.
     */
    public void m_8767_(ResourceLocation particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { particles.add(particle + " x" + count); }
    public boolean m_7967_(Entity entity) { return entities.add(entity); }
}
