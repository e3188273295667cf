// Minecraft stand-in.
package net.minecraft.world.level;
import net.minecraft.core.*;
public record ChunkPos(int f_45578_, int f_45579_) {
    public ChunkPos(BlockPos pos) { this(pos.m_123341_() >> 4, pos.m_123343_() >> 4); }
    public ChunkPos(long l) { this((int) l, (int) (l >> 32)); }
    public long m_45588_() { return f_45578_ & 0xFFFFFFFFL | (long) f_45579_ << 32; }
}
