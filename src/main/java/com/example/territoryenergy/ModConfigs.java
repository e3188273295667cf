/*
 * Declares the Forge config spec for core radius, energy cost and capacity, the block protection
 * toggles and the intruder fatigue effect. Every value is defined in one static block, inside a
 * "Territory Energy Settings" section with a nested "Effects" section. SPEC is built only after
 * all values are defined.
 */
package com.example.territoryenergy;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfigs {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.IntValue MIN_RADIUS;
    public static final ForgeConfigSpec.IntValue MAX_RADIUS;
    public static final ForgeConfigSpec.IntValue BASE_ENERGY_COST;
    public static final ForgeConfigSpec.DoubleValue ENERGY_GROWTH_RATE;
    public static final ForgeConfigSpec.IntValue MAX_ENERGY_CAPACITY;

    public static final ForgeConfigSpec.BooleanValue ENABLE_BLOCK_BREAK_PROTECTION;
    public static final ForgeConfigSpec.BooleanValue ENABLE_BLOCK_PLACE_PROTECTION;

    public static final ForgeConfigSpec.BooleanValue ENABLE_MINING_FATIGUE;
    public static final ForgeConfigSpec.IntValue MINING_FATIGUE_LEVEL;
    public static final ForgeConfigSpec.IntValue MINING_FATIGUE_DURATION;

    static {
        BUILDER.push("Territory Energy Settings");

        // Radius is counted in chunks; RaidProtectionEvents turns it into a block distance of
        // radius * 16.
        MIN_RADIUS = BUILDER.comment("Minimum core radius in chunks")
                .defineInRange("min_radius", 1, 1, 16);

        MAX_RADIUS = BUILDER.comment("Maximum core radius in chunks")
                .defineInRange("max_radius", 32, 1, 128);

        // A base of 0 is allowed, but getCostPerTick still charges at least 1 FE per tick.
        BASE_ENERGY_COST = BUILDER.comment("Base energy consumption (FE/tick)")
                .defineInRange("base_energy_cost", 10, 0, 10000);

        // A growth of at least 1.0 means cost never falls as radius rises. At 5.0 and radius 128
        // the cost saturates at Integer.MAX_VALUE.
        ENERGY_GROWTH_RATE = BUILDER.comment("Consumption growth multiplier (Formula: base * growth^(radius-1))")
                .defineInRange("energy_growth_rate", 1.12, 1.0, 5.0);

        MAX_ENERGY_CAPACITY = BUILDER.comment("Maximum energy storage capacity")
                .defineInRange("max_energy_capacity", 1000000, 1000, 100000000);

        ENABLE_BLOCK_BREAK_PROTECTION = BUILDER.comment("Prevent non-team players from breaking blocks in protected areas")
                .define("enable_block_break_protection", true);

        ENABLE_BLOCK_PLACE_PROTECTION = BUILDER.comment("Prevent non-team players from placing blocks in protected areas")
                .define("enable_block_place_protection", true);

        BUILDER.push("Effects");
        ENABLE_MINING_FATIGUE = BUILDER.comment("Apply Mining Fatigue to intruders in protected areas")
                .define("enable_mining_fatigue", false);
        MINING_FATIGUE_LEVEL = BUILDER.comment("Mining Fatigue effect level (0 = I, 1 = II, 2 = III...)")
                .defineInRange("mining_fatigue_level", 1, 0, 10);
        // The effect is rebuilt with this duration on every END player tick while an intruder
        // stands in a chunk whose team core is powered.
        MINING_FATIGUE_DURATION = BUILDER.comment("Effect renewal duration in ticks")
                .defineInRange("mining_fatigue_duration", 40, 20, 200);
        // Closes "Effects"; the next pop closes the outer section, and both must run before build.
        BUILDER.pop();

        BUILDER.pop();

        SPEC = BUILDER.build();
    }
}
