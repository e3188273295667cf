/*
 * Records, for one level, which team owns each claimed chunk and where each team's core sits, and
 * saves both into a tag. get returns the instance kept under territoryenergy_claims, passing load
 * and the constructor as its factories. claim changes both maps and then calls m_77762_. The two
 * getters give null for keys they do not hold.
 */
package com.example.territoryenergy;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.saveddata.SavedData;

import org.jetbrains.annotations.Nullable;

import java.util.HashMap;
import java.util.Map;

public class ClaimSavedData extends SavedData {
    private final Map<ChunkPos, String> owners = new HashMap<>();
    /**
     * Maps each team to its core position; claim overwrites the entry, so only a team's latest
     * core is kept while its earlier chunks stay claimed.
     */
    private final Map<String, BlockPos> teamCores = new HashMap<>();

    public static ClaimSavedData get(ServerLevel level) {
        return level.m_8895_().m_164861_(ClaimSavedData::load, ClaimSavedData::new, "territoryenergy_claims");
    }

    public static ClaimSavedData load(CompoundTag tag) {
        ClaimSavedData data = new ClaimSavedData();
        CompoundTag owners = tag.m_128469_("Owners");
        // Chunk keys hold the packed long as decimal text, as the override below writes them, so a
        // key that is not a number makes Long.parseLong throw.
        for (String chunk : owners.m_128431_()) data.owners.put(new ChunkPos(Long.parseLong(chunk)), owners.m_128461_(chunk));
        CompoundTag cores = tag.m_128469_("Cores");
        for (String team : cores.m_128431_()) data.teamCores.put(team, BlockPos.m_122022_(cores.m_128454_(team)));
        return data;
    }

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        CompoundTag owners = new CompoundTag();
        this.owners.forEach((chunk, team) -> owners.m_128359_(Long.toString(chunk.m_45588_()), team));
        CompoundTag cores = new CompoundTag();
        teamCores.forEach((team, pos) -> cores.m_128356_(team, pos.m_121878_()));
        tag.m_128365_("Owners", owners);
        tag.m_128365_("Cores", cores);
        return tag;
    }

    @Nullable public String getOwner(ChunkPos chunk) { return owners.get(chunk); }
    @Nullable public BlockPos getTeamCore(String team) { return teamCores.get(team); }

    public void claim(ChunkPos chunk, String team, BlockPos core) {
        owners.put(chunk, team);
        teamCores.put(team, core);
        m_77762_();
    }
}
