// Minecraft stand-in.
package net.minecraft.world.level;
/**
 * Declares one method; the game's interface has many more.
 */
public interface LevelAccessor extends BlockGetter { boolean m_5776_(); }
