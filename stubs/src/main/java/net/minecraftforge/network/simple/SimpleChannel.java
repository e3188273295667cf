// Forge stand-in.
package net.minecraftforge.network.simple;
import java.util.*;
import java.util.function.*;
import net.minecraft.client.*;
import net.minecraft.network.*;
import net.minecraft.server.level.*;
import net.minecraftforge.network.*;
public class SimpleChannel {
    private final Map<Class<?>, Consumer<Object>> messages = new HashMap<>();
    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        messages.put(type, message -> {
            FriendlyByteBuf buf = new FriendlyByteBuf();
            encoder.accept(type.cast(message), buf);
            var context = new NetworkEvent.Context((ServerPlayer) Minecraft.m_91087_().f_91074_);
            handler.accept(decoder.apply(buf), () -> context);
        });
    }
    /**
     * Encodes, decodes and handles in-process, while Forge sends the packet to the server.
     */
    public void sendToServer(Object message) { messages.get(message.getClass()).accept(message); }
}
