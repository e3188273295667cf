// Forge stand-in.
package net.minecraftforge.energy;
public class EnergyStorage implements IEnergyStorage {
    protected int energy, capacity, maxReceive, maxExtract;
    public EnergyStorage(int capacity, int maxReceive, int maxExtract) { this.capacity = capacity; this.maxReceive = maxReceive; this.maxExtract = maxExtract; }
    /**
     * Skips Forge's canReceive check, which returns 0 when maxReceive is not positive.
     */
    public int receiveEnergy(int offer, boolean simulate) { int r = Math.min(capacity - energy, Math.min(maxReceive, offer)); if (!simulate) energy += r; return r; }
    public int extractEnergy(int request, boolean simulate) { int e = Math.min(energy, Math.min(maxExtract, request)); if (!simulate) energy -= e; return e; }
    public int getEnergyStored() { return energy; }
    public int getMaxEnergyStored() { return capacity; }
}
