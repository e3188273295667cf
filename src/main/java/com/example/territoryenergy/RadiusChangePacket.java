/*
 * Asks the server to set a core's radius. encode writes the position and then the int, and the
 * buffer constructor reads them back in that order. handle queues the change for the main thread
 * and applies it only when there is a sender and that sender's level has a core at the position.
 */
package com.example.territoryenergy;

import com.example.territoryenergy.CoreBlock.CoreBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

import java.util.function.Supplier;

public record RadiusChangePacket(BlockPos pos, int radius) {
    public RadiusChangePacket(FriendlyByteBuf buf) { this(buf.m_130135_(), buf.readInt()); }

    public void encode(FriendlyByteBuf buf) {
        buf.m_130064_(pos);
        buf.writeInt(radius);
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player != null && player.m_284548_().m_7702_(pos) instanceof CoreBlockEntity core) core.setRadius(radius);
        });
        ctx.get().setPacketHandled(true);
    }
}
