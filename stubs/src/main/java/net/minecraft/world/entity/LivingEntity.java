// Minecraft stand-in; also plays Entity.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.level.*;
import net.minecraft.world.scores.*;
public class LivingEntity {
    private final Level level;
    private final BlockPos pos;
    private final Team team;
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    public LivingEntity(Level level, BlockPos pos, Team team) { this.level = level; this.pos = pos; this.team = team; }
    public Level m_9236_() { return level; }
    public BlockPos m_20183_() { return pos; }
    public Team m_5647_() { return team; }
    /**
     * Always replaces; the game merges effects, may refuse one and returns a boolean.
     */
    public void m_7292_(MobEffectInstance effect) { effects.put(effect.effect(), effect); }
    public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }
}
