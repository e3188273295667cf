/*
 * Keeps a shared static list of loaded cores: CoreBlockEntity adds itself once, without
 * duplicates, and removes itself, and protection checks scan it.
 */
package com.example.territoryenergy;

import com.example.territoryenergy.CoreBlock.CoreBlockEntity;

import java.util.ArrayList;
import java.util.List;

public class CoreManager {
    public static final List<CoreBlockEntity> ACTIVE_CORES = new ArrayList<>();

    public static void addCore(CoreBlockEntity be) {
        if(!ACTIVE_CORES.contains(be)) ACTIVE_CORES.add(be);
    }
    public static void removeCore(CoreBlockEntity be) {
        ACTIVE_CORES.remove(be);
    }
}
