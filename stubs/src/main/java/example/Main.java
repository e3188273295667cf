// Example, not part of the mod: plays Forge loading it, then the game once.
package example;

import com.example.territoryenergy.*;
import com.example.territoryenergy.CoreBlock.CoreBlockEntity;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.scores.*;
import net.minecraftforge.common.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;

public class Main {
    static boolean loaded;

    public static void load() {
        if (loaded) return;
        loaded = true;
        new TerritoryEnergy();
        MinecraftForge.EVENT_BUS.register(RaidProtectionEvents.class);
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLClientSetupEvent());
    }

    public static CoreBlockEntity place(ServerLevel level, BlockPos pos, Player placer) {
        Block block = TerritoryEnergy.CORE_BLOCK.get();
        level.m_46597_(pos, block.m_49966_());
        block.m_6402_(level, pos, block.m_49966_(), placer, ItemStack.f_41583_);
        return (CoreBlockEntity) level.m_7702_(pos);
    }

    public static void tick(CoreBlockEntity core) {
        ((EntityBlock) core.m_58900_().m_60734_()).m_142354_(core.m_58904_(), core.m_58900_(), ModBlockEntities.CORE_BE.get())
                .m_155252_(core.m_58904_(), core.m_58899_(), core.m_58900_(), core);
    }

    public static void rightClick(Player player, CoreBlockEntity core) {
        core.m_58900_().m_60734_().m_6227_(core.m_58900_(), core.m_58904_(), core.m_58899_(), player, InteractionHand.MAIN_HAND, null);
    }

    public static Map<String, Integer> draw() {
        var gfx = new GuiGraphics();
        Minecraft.m_91087_().f_91080_.m_88315_(gfx, 0, 0, 0);
        return gfx.drawn;
    }

    public static Button button(String label) {
        return Minecraft.m_91087_().f_91080_.m_6702_().stream().filter(b -> b.m_6035_().text().equals(label)).findFirst().get();
    }

    public static void main(String[] args) {
        load();
        ServerLevel level = new ServerLevel();
        ServerPlayer owner = new ServerPlayer(level, new BlockPos(0, 64, 0), new Team("red"));
        CoreBlockEntity core = place(level, new BlockPos(8, 64, 8), owner);
        core.getCapability(ForgeCapabilities.ENERGY, null).orElse(null).receiveEnergy(100_000, false);
        tick(core);
        rightClick(owner, core);
        draw().keySet().forEach(System.out::println);
        button("+").m_5691_();
        System.out.println("Radius after +: " + core.getRadius());
    }
}
