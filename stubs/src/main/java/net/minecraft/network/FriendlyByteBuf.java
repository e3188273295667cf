// Minecraft stand-in.
package net.minecraft.network;
import java.nio.*;
import net.minecraft.core.*;
public class FriendlyByteBuf {
    /**
     * Fixed at 256 bytes, unlike the game's growing buffer.
     */
    private final ByteBuffer bytes = ByteBuffer.allocate(256);
    private int read;
    public void writeInt(int v) { bytes.putInt(v); }
    public int readInt() { read += 4; return bytes.getInt(read - 4); }
    public void m_130064_(BlockPos pos) { bytes.putLong(pos.m_121878_()); }
    public BlockPos m_130135_() { read += 8; return BlockPos.m_122022_(bytes.getLong(read - 8)); }
}
