// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
    public final EntityType<?> type;
    protected final SynchedEntityData f_19804_ = new SynchedEntityData();
    private final CompoundTag persistentData = new CompoundTag();
    private final Level level;
    private Vec3 position = new Vec3(0, 0, 0), motion = position;
    public int f_19797_;
    public float yRot;
    public boolean removed;

    public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; m_8097_(); }

    protected void m_8097_() {}
    /**
     * Tick only counts here, with no movement or physics.
     */
    public void m_8119_() { f_19797_++; }
    public Level m_9236_() { return level; }
    public CompoundTag getPersistentData() { return persistentData; }
    /**
     * Save and load do nothing in this base.
     */
    public void m_7380_(CompoundTag tag) {}
    public void m_7378_(CompoundTag tag) {}
    public void m_6457_(ServerPlayer player) {}
    public void m_6452_(ServerPlayer player) {}
    public void m_146870_() { removed = true; }

    public Vec3 m_20182_() { return position; }
    public double m_20185_() { return position.f_82479_; }
    public double m_20186_() { return position.f_82480_; }
    public double m_20189_() { return position.f_82481_; }
    /**
     * The casts round toward zero, while Minecraft floors, so negative positions differ.
     */
    public BlockPos m_20183_() { return new BlockPos((int) m_20185_(), (int) m_20186_(), (int) m_20189_()); }
    public void m_6021_(double x, double y, double z) { position = new Vec3(x, y, z); }
    public double m_20280_(Entity other) { return position.m_82546_(other.position).lengthSqr(); }
    public Vec3 m_20184_() { return motion; }
    public void m_20334_(double x, double y, double z) { motion = new Vec3(x, y, z); }
    public float m_146908_() { return yRot; }
}
