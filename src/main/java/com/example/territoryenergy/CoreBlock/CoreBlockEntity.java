/*
 * Holds one core's radius and energy buffer, charges the energy cost each tick and pushes changes
 * out through block updates. Energy arrives only through the Forge ENERGY capability, where
 * CustomEnergyStorage records real transfers in receivedSinceTick. serverTick turns that into
 * lastReceived, then subtracts getCostPerTick. onLoad exposes the capability and adds the entity
 * to CoreManager, and m_7651_ removes it again, so protection checks scan loaded cores.
 */
package com.example.territoryenergy.CoreBlock;

import com.example.territoryenergy.CoreManager;
import com.example.territoryenergy.ModBlockEntities;
import com.example.territoryenergy.ModConfigs;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.EnergyStorage;
import net.minecraftforge.energy.IEnergyStorage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CoreBlockEntity extends BlockEntity implements MenuProvider {
    private int radius = 1;
    private int lastReceived = 0;
    private int receivedSinceTick = 0;

    /**
     * Capacity is fixed from the config when the entity is built. Each receive call accepts at
     * most 50,000 FE, and the capability allows no extraction.
     */
    private final CustomEnergyStorage energy = new CustomEnergyStorage(ModConfigs.MAX_ENERGY_CAPACITY.get(), 50_000);
    /**
     * Stays empty until onLoad, so capability queries made before that get an empty optional.
     */
    private LazyOptional<IEnergyStorage> energyCap = LazyOptional.empty();

    public CoreBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.CORE_BE.get(), pos, state);
    }

    public int getRadius() { return radius; }
    public int getLastReceived() { return lastReceived; }

    public void setRadius(int radius) {
        int min = ModConfigs.MIN_RADIUS.get();
        int max = ModConfigs.MAX_RADIUS.get();
        // With min 1 and max 32, a request of 40 becomes 32 and a request of 0 becomes 1.
        this.radius = Math.max(min, Math.min(max, radius));
        m_6596_();
        if (this.f_58857_ != null && !this.f_58857_.f_46443_) {
            this.f_58857_.m_7260_(this.f_58858_, m_58900_(), m_58900_(), 3);
        }
    }

    public int getEnergyStored() { return energy.getEnergyStored(); }

    public int getMaxEnergyStored() {
        return ModConfigs.MAX_ENERGY_CAPACITY.get();
    }

    public boolean isPowered() {
        // This same test gates both block protection and the intruder effect in
        // RaidProtectionEvents.
        return energy.getEnergyStored() >= getCostPerTick();
    }

    public int getCostPerTick() {
        // Cost is base * growth^(radius-1). With base 10 and growth 1.12, radius 1 costs 10 and
        // radius 3 gives 12.544, rounded up to 13. Results saturate at Integer.MAX_VALUE and never
        // drop below 1, even with a base of 0.
        double costD = ModConfigs.BASE_ENERGY_COST.get() * Math.pow(ModConfigs.ENERGY_GROWTH_RATE.get(), radius - 1);
        if (Double.isNaN(costD) || Double.isInfinite(costD)) return Integer.MAX_VALUE;
        return (int) Math.min(Integer.MAX_VALUE, Math.max(1L, (long) Math.ceil(costD)));
    }

    public static void serverTick(Level level, BlockPos pos, BlockState state, CoreBlockEntity be) {
        if (level.f_46443_) return;
        // The counter is read and reset each tick, so lastReceived shows 0 for a tick in which no
        // energy arrived.
        int currentInput = be.receivedSinceTick;
        be.receivedSinceTick = 0;
        be.lastReceived = currentInput;

        int cost = be.getCostPerTick();
        int oldEnergy = be.getEnergyStored();
        // consume takes nothing when the cost cannot be paid in full, so the core goes unpowered
        // but keeps its stored energy.
        boolean consumed = be.energy.consume(cost);

        // Sync si l'énergie a changé OU si on a reçu de l'énergie (même si la barre est pleine)
        if (consumed || be.getEnergyStored() != oldEnergy || currentInput != 0) {
            be.m_6596_();
            level.m_7260_(pos, state, state, 3);
        }
    }

    @Override
    public void onLoad() {
        super.onLoad();
        // The capability is created here rather than in the constructor, and it is released again
        // by invalidateCaps.
        this.energyCap = LazyOptional.of(() -> this.energy);

        // On enregistre juste la core dans la liste contrôleur.
        if (this.f_58857_ != null && !this.f_58857_.f_46443_) {
            CoreManager.addCore(this);
        }
    }

    @Override
    public void m_7651_() {
        // On retire juste le contrôleur.
        if (f_58857_ != null && !f_58857_.f_46443_) {
            CoreManager.removeCore(this);
        }
        super.m_7651_();
    }

    @Override
    public void invalidateCaps() { super.invalidateCaps(); energyCap.invalidate(); }

    @NotNull @Override
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        if (cap == ForgeCapabilities.ENERGY) return energyCap.cast();
        return super.getCapability(cap, side);
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128405_("Radius", radius);
        tag.m_128405_("Energy", energy.getEnergyStored());
        tag.m_128405_("LastReceived", lastReceived);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        radius = tag.m_128451_("Radius");
        // setEnergy clamps the saved amount into 0..capacity.
        energy.setEnergy(tag.m_128451_("Energy"));
        lastReceived = tag.m_128451_("LastReceived");
    }

    @Override public CompoundTag m_5995_() { return m_187482_(); }
    @Nullable @Override public Packet<ClientGamePacketListener> m_58483_() { return ClientboundBlockEntityDataPacket.m_195640_(this); }

    @Override public Component m_5446_() { return Component.m_237113_("Core Control"); }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int id, Inventory playerInv, Player player) {
        return new CoreMenu(id, playerInv, this);
    }

    private class CustomEnergyStorage extends EnergyStorage {
        public CustomEnergyStorage(int capacity, int maxReceive) { super(capacity, maxReceive, 0); }

        @Override
        public int receiveEnergy(int maxReceive, boolean simulate) {
            int received = super.receiveEnergy(maxReceive, simulate);
            // Simulated or zero transfers are ignored; a real one overwrites receivedSinceTick
            // with this call's amount.
            if (!simulate && received > 0) receivedSinceTick = received;
            return received;
        }

        /**
         * Writes EnergyStorage's protected energy field directly, bypassing the receive and
         * extract limits.
         */
        public void setEnergy(int value) { this.energy = Math.max(0, Math.min(getMaxEnergyStored(), value)); }

        public boolean consume(int amount) {
            // A zero or negative cost succeeds without touching the buffer.
            if (amount <= 0) return true;
            if (this.energy < amount) return false;
            this.energy -= amount;
            return true;
        }
    }
}
