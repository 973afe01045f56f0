// Stand-in for Minecraft's SynchedEntityData.
package net.minecraft.network.syncher;

@SuppressWarnings("unchecked")
public class SynchedEntityData {
    private final java.util.Map<EntityDataAccessor<?>, Object> values = new java.util.HashMap<>();

    public static <T> EntityDataAccessor<T> m_135353_(Class<?> owner, Class<T> type) { return new EntityDataAccessor<>(); }

    public <T> void m_135372_(EntityDataAccessor<T> key, T value) { values.put(key, value); }
    public <T> T m_135370_(EntityDataAccessor<T> key) { return (T) values.get(key); }
    /**
     * Set and get skip Minecraft's unknown-key check.
     */
    public <T> void m_135381_(EntityDataAccessor<T> key, T value) { values.put(key, value); }
}
