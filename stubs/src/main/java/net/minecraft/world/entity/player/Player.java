// Minecraft stand-in.
package net.minecraft.world.entity.player;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.scores.*;
public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    public Component lastMessage;
    public Player(Level level, BlockPos pos, Team team) { super(level, pos, team); }
    public Inventory m_150109_() { return inventory; }
    /**
     * Only stores it in lastMessage, a field the game's player lacks.
     */
    public void m_5661_(Component message, boolean actionBar) { lastMessage = message; }
}
