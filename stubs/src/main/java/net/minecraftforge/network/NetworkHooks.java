// Forge stand-in.
package net.minecraftforge.network;
import net.minecraft.client.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.core.*;
import net.minecraft.network.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.inventory.*;
public class NetworkHooks {
    /**
     * Builds the client screen in-process, while Forge sends an open-screen packet to the client.
     */
    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        var type = provider.m_7208_(1, player.m_150109_(), player).m_6772_();
        var buf = new FriendlyByteBuf();
        buf.m_130064_(pos);
        var screens = (MenuScreens.ScreenConstructor<AbstractContainerMenu, AbstractContainerScreen<?>>) MenuScreens.SCREENS.get(type);
        var mc = Minecraft.m_91087_();
        mc.f_91074_ = player;
        mc.f_91080_ = screens.m_96214_(type.create(1, player.m_150109_(), buf), player.m_150109_(), provider.m_5446_());
        mc.f_91080_.m_6575_(mc, 320, 240);
    }
}
