// Minecraft stand-in.
package net.minecraft.nbt;
import java.util.*;
public class CompoundTag {
    private final Map<String, Object> map = new HashMap<>();
    public void m_128405_(String key, int value) { map.put(key, value); }
    /**
     * A key holding another type throws here; the game's tag returns the default.
     */
    public int m_128451_(String key) { return (int) map.getOrDefault(key, 0); }
    public void m_128359_(String key, String value) { map.put(key, value); }
    public String m_128461_(String key) { return (String) map.getOrDefault(key, ""); }
    public void m_128356_(String key, long value) { map.put(key, value); }
    public long m_128454_(String key) { return (long) map.getOrDefault(key, 0L); }
    public void m_128365_(String key, CompoundTag value) { map.put(key, value); }
    public CompoundTag m_128469_(String key) { return (CompoundTag) map.getOrDefault(key, new CompoundTag()); }
    public Set<String> m_128431_() { return map.keySet(); }
}
