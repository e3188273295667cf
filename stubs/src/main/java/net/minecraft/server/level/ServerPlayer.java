// Minecraft stand-in.
package net.minecraft.server.level;
import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.scores.*;
public class ServerPlayer extends Player {
    /**
     * Takes the team as an argument; the game reads it from the scoreboard.
     */
    public ServerPlayer(ServerLevel level, BlockPos pos, Team team) { super(level, pos, team); }
    public ServerLevel m_284548_() { return (ServerLevel) m_9236_(); }
}
