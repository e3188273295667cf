/*
 * Turns a placed core block into its team's claim anchor. Placing it records the chunk and block
 * position in ClaimSavedData under the placer's team name. Using it opens the CoreBlockEntity menu
 * only for that team, or for anyone while the chunk is unclaimed. When f_46443_ is false, a ticker
 * forwards each tick to CoreBlockEntity.serverTick, and every placed block gets its own
 * CoreBlockEntity from m_142194_.
 */
package com.example.territoryenergy.CoreBlock;

import com.example.territoryenergy.ClaimSavedData;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.Nullable;

public class CoreBlock extends Block implements EntityBlock {
    public CoreBlock() {
        super(BlockBehaviour.Properties.m_284310_().m_60913_(-1.0f, 1.0f).m_60955_());
    }

    @Override public BlockEntity m_142194_(BlockPos pos, BlockState state) { return new CoreBlockEntity(pos, state); }

    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity entity, ItemStack stack) {
        super.m_6402_(level, pos, state, entity, stack);
        // A placer in a team claims this chunk, and this core becomes the team's core.
        if (!level.f_46443_ && entity instanceof Player player && player.m_5647_() != null) {
            ClaimSavedData.get((ServerLevel) level).claim(new ChunkPos(pos), player.m_5647_().m_5758_(), pos);
        }
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (!level.f_46443_ && player instanceof ServerPlayer sp) {
            BlockEntity be = level.m_7702_(pos);
            if (be instanceof CoreBlockEntity coreBe) {

                ServerLevel serverLevel = (ServerLevel) level;
                ChunkPos chunkPos = new ChunkPos(pos);
                ClaimSavedData claimData = ClaimSavedData.get(serverLevel);
                // Ownership comes from ClaimSavedData for the chunk holding this core, not from
                // anything stored in the block entity.
                String ownerTeam = claimData.getOwner(chunkPos);

                // Si la core est déjà réclamée ET qu'elle n'est pas à l'équipe du joueur -> BLOCAGE
                if (ownerTeam != null && (sp.m_5647_() == null || !sp.m_5647_().m_5758_().equals(ownerTeam))) {
                    sp.m_5661_(Component.m_237113_("§cThis Core does not belong to your team!"), true);
                    return InteractionResult.CONSUME; // Bloque l'interaction
                }

                // Si elle est libre ou à l'équipe du joueur -> On ouvre l'écran
                NetworkHooks.openScreen(sp, coreBe, pos);
            }
        }
        // Reached both after the screen opens and when the position holds no CoreBlockEntity; only
        // the refusal above returns CONSUME directly.
        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // No ticker is created when f_46443_ is true. The instanceof test is needed because the
        // ticker is typed to the generic BlockEntity.
        if (level.f_46443_) return null;
        return (lvl, pos, st, be) -> {
            if (be instanceof CoreBlockEntity core) CoreBlockEntity.serverTick(lvl, pos, st, core);
        };
    }

    @Override public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) { return true; }
    @Override public float m_7749_(BlockState state, BlockGetter worldIn, BlockPos pos) { return 1.0f; }
}
