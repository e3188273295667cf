/*
 * Enforces claims on the Forge event bus in two independent ways. Player ticks look up the chunk
 * owner in ClaimSavedData, find that team's core through getTeamCore and, while it is powered,
 * give the fatigue effect to non-members. Break and place events instead scan
 * CoreManager.ACTIVE_CORES for a powered core in the same level whose range reaches the position.
 * They cancel the event unless the player belongs to the team owning that core's chunk.
 */
package com.example.territoryenergy;

import com.example.territoryenergy.CoreBlock.CoreBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "territoryenergy")
public class RaidProtectionEvents {

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Player tick events fire in both START and END phases; handling only END applies the
        // effect once per tick.
        if (event.phase != TickEvent.Phase.END) return;
        if (!ModConfigs.ENABLE_MINING_FATIGUE.get()) return; // Vérif config
        if (!(event.player instanceof ServerPlayer player)) return;
        if (!(player.m_9236_() instanceof ServerLevel level)) return;

        ChunkPos chunk = new ChunkPos(player.m_20183_());
        ClaimSavedData data = ClaimSavedData.get(level);

        String ownerTeam = data.getOwner(chunk);
        if (ownerTeam == null) return;

        // Members of the owning team are exempt, and teamless players are treated as intruders.
        if (player.m_5647_() != null && player.m_5647_().m_5758_().equals(ownerTeam)) {
            return;
        }

        BlockPos corePos = data.getTeamCore(ownerTeam);
        // A claimed chunk whose team has no recorded core, or whose core position holds no
        // CoreBlockEntity, gives no effect.
        if (corePos == null) return;

        BlockEntity be = level.m_7702_(corePos);
        if (!(be instanceof CoreBlockEntity coreBe)) return;

        if (coreBe.isPowered()) {
            // Utilise les valeurs de la config
            // La durée est en ticks.
            // Ici j'applique l'effet à chaque tick du joueur.

            player.m_7292_(new MobEffectInstance(
                    MobEffects.f_19599_,
                    ModConfigs.MINING_FATIGUE_DURATION.get(),
                    ModConfigs.MINING_FATIGUE_LEVEL.get(),
                    true, false, false
            ));
        }
    }

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        if (isAreaProtected(event.getLevel(), event.getPos(), event.getPlayer(), ModConfigs.ENABLE_BLOCK_BREAK_PROTECTION.get())) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onBlockPlace(BlockEvent.EntityPlaceEvent event) {
        // Only players are checked, so blocks placed by other entities are never cancelled.
        if (!(event.getEntity() instanceof Player player)) return;

        if (isAreaProtected(event.getLevel(), event.getPos(), player, ModConfigs.ENABLE_BLOCK_PLACE_PROTECTION.get())) {
            event.setCanceled(true);
        }
    }

    private static boolean isAreaProtected(LevelAccessor level, BlockPos pos, Player player, boolean configEnabled) {
        if (level.m_5776_() || !configEnabled) return false; // Vérif config

        if (!(level instanceof ServerLevel serverLevel)) return false;

        for (CoreBlockEntity core : CoreManager.ACTIVE_CORES) {
            if (core.m_58904_() != serverLevel || !core.isPowered()) continue;

            // Range is measured from the core block rather than by chunk borders. Radius 2 gives
            // 32 blocks, and m_123331_'s result is compared with 32 * 32 = 1024.
            double distanceSq = core.m_58899_().m_123331_(pos);
            double range = core.getRadius() * 16.0;

            if (distanceSq > range * range) continue;

            ChunkPos coreChunk = new ChunkPos(core.m_58899_());
            String ownerTeam = ClaimSavedData.get(serverLevel).getOwner(coreChunk);

            // If the core's chunk has no owner, nobody is exempt. Any in-range powered core of
            // another team protects the spot, even when the player's own core also covers it.
            if (player.m_5647_() != null && ownerTeam != null && player.m_5647_().m_5758_().equals(ownerTeam)) {
                continue;
            }

            return true; // Protégé
        }
        return false;
    }
}
