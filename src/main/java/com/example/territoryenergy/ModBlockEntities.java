/*
 * Registers the core's block entity type, which is valid only for the core block. The builder runs
 * lazily, when Forge fills the registry, so CORE_BLOCK.get() sees a registered block.
 * BLOCK_ENTITIES must first be attached to the mod event bus.
 */
package com.example.territoryenergy;

import com.example.territoryenergy.CoreBlock.CoreBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, TerritoryEnergy.MODID);

    public static final RegistryObject<BlockEntityType<CoreBlockEntity>> CORE_BE = BLOCK_ENTITIES.register("core",
            () -> BlockEntityType.Builder.m_155273_(CoreBlockEntity::new, TerritoryEnergy.CORE_BLOCK.get()).m_58966_(null));
}
