// Minecraft stand-in.
package net.minecraft.world.level.block;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
public class Block extends BlockBehaviour {
    private final BlockState state = new BlockState(this);
    /**
     * Ignores properties, which the game's block applies.
     */
    public Block(Properties properties) {}
    public BlockState m_49966_() { return state; }
    public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {}
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) { return InteractionResult.PASS; }
    public boolean m_7420_(BlockState state, BlockGetter level, BlockPos pos) { return false; }
    public float m_7749_(BlockState state, BlockGetter level, BlockPos pos) { return 0.2f; }
}
