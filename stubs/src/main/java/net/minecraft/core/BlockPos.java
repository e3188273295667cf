// Minecraft stand-in.
package net.minecraft.core;
public record BlockPos(int m_123341_, int m_123342_, int m_123343_) {
    public double m_123331_(BlockPos o) { double x = m_123341_ - o.m_123341_, y = m_123342_ - o.m_123342_, z = m_123343_ - o.m_123343_; return x * x + y * y + z * z; }
    public long m_121878_() { return ((long) m_123341_ & 0x3FFFFFF) << 38 | ((long) m_123343_ & 0x3FFFFFF) << 12 | (m_123342_ & 0xFFF); }
    public static BlockPos m_122022_(long l) { return new BlockPos((int) (l >> 38), (int) (l << 52 >> 52), (int) (l << 26 >> 38)); }
}
