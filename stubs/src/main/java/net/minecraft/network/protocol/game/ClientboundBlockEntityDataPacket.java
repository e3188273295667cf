// Minecraft stand-in.
package net.minecraft.network.protocol.game;
import net.minecraft.network.protocol.*;
import net.minecraft.world.level.block.entity.*;
public class ClientboundBlockEntityDataPacket implements Packet<ClientGamePacketListener> {
    /**
     * Ignores be; the game's packet carries its update tag.
     */
    public static ClientboundBlockEntityDataPacket m_195640_(BlockEntity be) { return new ClientboundBlockEntityDataPacket(); }
}
