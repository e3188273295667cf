/*
 * Opens the mod's one network channel and registers its single message. Both sides accept only the
 * exact protocol string "1". register gives RadiusChangePacket id 0, along with its encode method,
 * decoding constructor and handler.
 */
package com.example.territoryenergy;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class ModNetworking {
    private static final String VERSION = "1";
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation(TerritoryEnergy.MODID, "main"), () -> VERSION, VERSION::equals, VERSION::equals);

    public static void register() {
        CHANNEL.registerMessage(0, RadiusChangePacket.class, RadiusChangePacket::encode, RadiusChangePacket::new, RadiusChangePacket::handle);
    }
}
