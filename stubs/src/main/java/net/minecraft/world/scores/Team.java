// Minecraft stand-in.
package net.minecraft.world.scores;
public record Team(String m_5758_) {}
