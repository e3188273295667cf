// Minecraft stand-in.
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
public class Level implements LevelAccessor {
    public boolean f_46443_;
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    public boolean m_5776_() { return f_46443_; }
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}
    /**
     * Keeps no state, only a new block entity, unlike the game's level.
     */
    public void m_46597_(BlockPos pos, BlockState state) {
        if (state.m_60734_() instanceof EntityBlock block) {
            BlockEntity be = block.m_142194_(pos, state);
            be.m_142339_(this);
            blockEntities.put(pos, be);
            be.onLoad();
        }
    }
}
