/*
 * Tests that drive the mod through the example harness and Forge's event bus. JUnit gives each
 * test a fresh level, three players and a core placed by the red-team owner. The tests check
 * config, energy cost and payment, saving, the screen, chunk claims, who may open a core, and the
 * protection and mining fatigue a powered core gives. Config values change only through with,
 * which restores them.
 */
package com.example.territoryenergy;

import static com.example.territoryenergy.ModConfigs.*;
import static example.Main.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.territoryenergy.CoreBlock.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.server.level.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.scores.*;
import net.minecraftforge.common.ForgeConfigSpec.ConfigValue;
import net.minecraftforge.common.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.energy.*;
import net.minecraftforge.event.TickEvent.*;
import net.minecraftforge.event.level.BlockEvent.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.config.*;
import org.junit.jupiter.api.*;

class ModTest {
    final ServerLevel level = new ServerLevel();
    /**
     * corePos and near both fall in chunk (-1, -1), since -8 >> 4 and -3 >> 4 are both -1; far,
     * with x of 9, lies in chunk (0, -1).
     */
    final BlockPos corePos = new BlockPos(-8, 64, -8), near = new BlockPos(-3, 64, -3), far = new BlockPos(9, 64, -8);
    final ServerPlayer owner = new ServerPlayer(level, corePos, new Team("red")), outsider = new ServerPlayer(level, near, new Team("blue")), noTeam = new ServerPlayer(level, near, null);
    final CoreBlockEntity core = place(level, corePos, owner);
    final IEnergyStorage energy = core.getCapability(ForgeCapabilities.ENERGY, null).orElse(null);

    static { load(); }

    static boolean stopped(Event event) {
        MinecraftForge.EVENT_BUS.post(event);
        return event.isCanceled();
    }

    static MobEffectInstance fatigueAfterTick(Phase phase, ServerPlayer player) {
        MinecraftForge.EVENT_BUS.post(new PlayerTickEvent(phase, player));
        return player.m_21124_(MobEffects.f_19599_);
    }

    // As an edited config file would, then put back.
    static <T> void with(ConfigValue<T> setting, T value, Runnable check) {
        T old = setting.get();
        setting.set(value);
        // finally puts the old value back even when the check fails, so no setting leaks into
        // later tests.
        try { check.run(); } finally { setting.set(old); }
    }

    @Test
    void loadingRegistersTheConfigAndAPlacedCoreIsListedUntilRemoved() {
        assertSame(SPEC, ModLoadingContext.CONFIGS.get(ModConfig.Type.COMMON));
        // A new core starts at radius 1 with no energy and stays listed as active until m_7651_ is
        // called.
        assertEquals(List.of(1, 0, true), List.of(core.getRadius(), core.getEnergyStored(), CoreManager.ACTIVE_CORES.contains(core)));
        core.m_7651_();
        assertFalse(CoreManager.ACTIVE_CORES.contains(core));
    }

    @Test
    void costGrowsWithRadiusIsAtLeastOneAndRadiusIsClamped() {
        assertEquals(10, core.getCostPerTick());
        // With the base cost at 0 the cost still comes to 1, so a core never runs for free.
        with(BASE_ENERGY_COST, 0, () -> assertEquals(1, core.getCostPerTick()));
        core.setRadius(11);
        assertEquals(32, core.getCostPerTick());
        // The clamp happens inside setRadius, so the 5 remains after MAX_RADIUS is restored; a
        // requested 0 is raised to 1.
        with(MAX_RADIUS, 5, () -> core.setRadius(40));
        assertEquals(5, core.getRadius());
        core.setRadius(0);
        assertEquals(1, core.getRadius());
    }

    @Test
    void aTickPaysAllOrNothingAndInputIsCappedPerCall() {
        energy.receiveEnergy(15, false);
        assertTrue(core.isPowered());
        // The 15 stored pays one tick of 10, leaving 5. The second tick cannot pay 10, so it takes
        // nothing and the core turns unpowered.
        tick(core);
        tick(core);
        assertEquals(List.of(5, false), List.of(core.getEnergyStored(), core.isPowered()));
        // One call accepts at most 50,000 of the 80,000 offered, and extracting gives nothing
        // back; the next tick records the 50,000 received.
        assertEquals(List.of(50_000, 0), List.of(energy.receiveEnergy(80_000, false), energy.extractEnergy(9, false)));
        tick(core);
        assertEquals(50_000, core.getLastReceived());
    }

    @Test
    void nbtKeepsRadiusEnergyAndLastInput() {
        core.setRadius(3);
        energy.receiveEnergy(500, false);
        tick(core);
        CoreBlockEntity loaded = new CoreBlockEntity(corePos, core.m_58900_());
        loaded.m_142466_(core.m_187482_());
        // 500 less one tick at radius 3 leaves 487; the saved tag, read into a fresh entity, must
        // keep all three values.
        assertEquals(List.of(3, 487, 500), List.of(loaded.getRadius(), loaded.getEnergyStored(), loaded.getLastReceived()));
    }

    @Test
    void theScreenShowsTheCoreAndItsButtonsChangeTheServerRadius() {
        energy.receiveEnergy(100, false);
        tick(core);
        rightClick(owner, core);
        var drawn = draw();
        assertTrue(drawn.keySet().containsAll(List.of("Radius: 1", "Energy: 90 FE", "Status: ACTIVE", "Team: red")));
        assertEquals(0x00FF00, drawn.get("Cost: 10 FE/t"));
        assertFalse(button("-").f_93623_);
        button("+").m_5691_();
        tick(core);
        // After plus, the server core is at radius 2, so its cost of 12 is drawn in 0xFF5555, and
        // plus goes inactive once MAX_RADIUS is 2.
        with(MAX_RADIUS, 2, () -> assertEquals(List.of(0xFF5555, false), List.of(draw().get("Cost: 12 FE/t"), button("+").f_93623_)));
        button("-").m_5691_();
        assertEquals(1, core.getRadius());
    }

    @Test
    void placingClaimsTheChunkForThePlacersTeamOnly() {
        place(level, far, noTeam);
        ClaimSavedData claims = ClaimSavedData.get(level);
        assertNull(claims.getOwner(new ChunkPos(far)));
        // Checks both the live data and a copy that was saved to a tag and loaded back.
        for (ClaimSavedData data : List.of(claims, ClaimSavedData.load(claims.m_7176_(new CompoundTag()))))
            assertEquals(List.of("red", corePos), List.of(data.getOwner(new ChunkPos(corePos)), data.getTeamCore("red")));
    }

    @Test
    void aClaimedCoreOpensForItsTeamOnlyAnUnclaimedOneForAnyone() {
        Minecraft mc = Minecraft.m_91087_();
        for (ServerPlayer stranger : List.of(outsider, noTeam)) {
            // Cleared before each try so that a screen left over from an earlier open cannot pass
            // the null check.
            mc.f_91080_ = null;
            rightClick(stranger, core);
            assertNull(mc.f_91080_);
            assertEquals("§cThis Core does not belong to your team!", stranger.lastMessage.text());
        }
        // A core placed with no placer claims nothing, so even the blue outsider can open it.
        rightClick(outsider, place(level, far, null));
        assertInstanceOf(CoreScreen.class, mc.f_91080_);
    }

    @Test
    void outsidersCannotBreakOrPlaceInRangeOfAPoweredCore() {
        assertFalse(stopped(new BreakEvent(level, near, outsider)));
        energy.receiveEnergy(100, false);
        assertTrue(stopped(new BreakEvent(level, near, outsider)) && stopped(new EntityPlaceEvent(level, near, noTeam)));
        // None of these is stopped: the owner's own break, a break at far, or a placement by an
        // entity that is not a player.
        assertFalse(stopped(new BreakEvent(level, near, owner)) || stopped(new BreakEvent(level, far, outsider))
                || stopped(new EntityPlaceEvent(level, near, new LivingEntity(level, near, null))));
        with(ENABLE_BLOCK_BREAK_PROTECTION, false, () -> assertFalse(stopped(new BreakEvent(level, near, outsider))));
    }

    @Test
    void outsidersInAPoweredTeamCoresChunkGetMiningFatigue() {
        energy.receiveEnergy(100, false);
        assertNull(fatigueAfterTick(Phase.END, outsider));
        with(ENABLE_MINING_FATIGUE, true, () -> with(MINING_FATIGUE_LEVEL, 2, () -> {
            // The START phase applies nothing, and neither does an END tick for the owner.
            assertNull(fatigueAfterTick(Phase.START, outsider));
            assertNull(fatigueAfterTick(Phase.END, owner));
            MobEffectInstance fatigue = fatigueAfterTick(Phase.END, outsider);
            assertEquals(List.of(40, 2), List.of(fatigue.m_19557_(), fatigue.m_19564_()));
            core.setRadius(32); // costs more than it holds: unpowered
            assertNull(fatigueAfterTick(Phase.END, noTeam));
        }));
    }
}
