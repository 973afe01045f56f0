// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

/**
 * Stores raw Java values, where Minecraft wraps them as tags.
 */
public class CompoundTag extends java.util.HashMap<String, Object> {
    public boolean m_128471_(String key) { return Boolean.TRUE.equals(get(key)); }
    public void m_128379_(String key, boolean value) { put(key, value); }
    public void m_128359_(String key, String value) { put(key, value); }
    public CompoundTag m_128469_(String key) { return get(key) instanceof CompoundTag tag ? tag : new CompoundTag(); }
    public void m_128365_(String key, Object value) { put(key, value); }
    public void m_128405_(String key, int value) { put(key, value); }
    public int m_128451_(String key) { return get(key) instanceof Integer i ? i : 0; }
}
