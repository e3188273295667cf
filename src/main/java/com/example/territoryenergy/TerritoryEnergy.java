/*
 * Mod entry point that declares the registers for the core block, its item and its menu type. The
 * constructor attaches these, plus the block entity register, to the mod bus, subscribes this
 * class's static handlers and registers the common config. Setup events later queue the network
 * registration and, on the client, the screen binding for the core menu.
 */
package com.example.territoryenergy;

import com.example.territoryenergy.CoreBlock.CoreBlock;
import com.example.territoryenergy.CoreBlock.CoreMenu;
import com.example.territoryenergy.CoreBlock.CoreScreen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod(TerritoryEnergy.MODID)
public class TerritoryEnergy {
    public static final String MODID = "territoryenergy";

    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, MODID);
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, MODID);

    public static final RegistryObject<Block> CORE_BLOCK = BLOCKS.register("core", CoreBlock::new);
    /**
     * The item's supplier calls CORE_BLOCK.get() only when Forge fills the item registry, which
     * happens after blocks, so the block exists by then.
     */
    public static final RegistryObject<Item> CORE_ITEM = ITEMS.register("core", () -> new BlockItem(CORE_BLOCK.get(), new Item.Properties()));
    /**
     * Inside IForgeMenuType.create, CoreMenu::new resolves to the buffer constructor, so menus of
     * this type read the core position from network data.
     */
    public static final RegistryObject<MenuType<CoreMenu>> CORE_MENU = MENUS.register("core", () -> IForgeMenuType.create(CoreMenu::new));

    public TerritoryEnergy() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        BLOCKS.register(modBus);
        ITEMS.register(modBus);
        ModBlockEntities.BLOCK_ENTITIES.register(modBus);
        MENUS.register(modBus);
        // Registering the class rather than an instance subscribes only static @SubscribeEvent
        // methods, and both handlers here are static.
        modBus.register(TerritoryEnergy.class);
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ModConfigs.SPEC);
    }

    @SubscribeEvent
    public static void commonSetup(FMLCommonSetupEvent event) { event.enqueueWork(ModNetworking::register); }

    @SubscribeEvent
    public static void clientSetup(FMLClientSetupEvent event) { event.enqueueWork(() -> MenuScreens.m_96206_(CORE_MENU.get(), CoreScreen::new)); }
}
