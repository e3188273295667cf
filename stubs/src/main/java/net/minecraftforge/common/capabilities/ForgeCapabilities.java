// Forge stand-in.
package net.minecraftforge.common.capabilities;
import net.minecraftforge.energy.*;
public class ForgeCapabilities { public static final Capability<IEnergyStorage> ENERGY = new Capability<>(); }
