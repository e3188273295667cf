// Forge stand-in.
package net.minecraftforge.event.level;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraftforge.eventbus.api.*;
public class BlockEvent extends Event {
    private final LevelAccessor level;
    private final BlockPos pos;
    protected final LivingEntity entity;
    BlockEvent(LevelAccessor level, BlockPos pos, LivingEntity entity) { this.level = level; this.pos = pos; this.entity = entity; }
    public LevelAccessor getLevel() { return level; }
    public BlockPos getPos() { return pos; }
    /**
     * This BreakEvent carries no block state or experience drop, both of which Forge's BreakEvent
     * holds.
     */
    public static class BreakEvent extends BlockEvent {
        public BreakEvent(LevelAccessor level, BlockPos pos, Player player) { super(level, pos, player); }
        public Player getPlayer() { return (Player) entity; }
    }
    public static class EntityPlaceEvent extends BlockEvent {
        public EntityPlaceEvent(LevelAccessor level, BlockPos pos, LivingEntity entity) { super(level, pos, entity); }
        public LivingEntity getEntity() { return entity; }
    }
}
