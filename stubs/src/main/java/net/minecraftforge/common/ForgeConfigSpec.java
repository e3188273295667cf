// Forge stand-in.
package net.minecraftforge.common;
public class ForgeConfigSpec {
    public static class ConfigValue<T> {
        private T value;
        ConfigValue(T value) { this.value = value; }
        public T get() { return value; }
        public void set(T value) { this.value = value; }
    }
    public static class IntValue extends ConfigValue<Integer> { IntValue(int v) { super(v); } }
    public static class DoubleValue extends ConfigValue<Double> { DoubleValue(double v) { super(v); } }
    public static class BooleanValue extends ConfigValue<Boolean> { BooleanValue(boolean v) { super(v); } }
    public static class Builder {
        public Builder push(String path) { return this; }
        public Builder pop() { return this; }
        public Builder comment(String comment) { return this; }
        public BooleanValue define(String path, boolean value) { return new BooleanValue(value); }
        /**
         * Min and max are ignored here, so no value is range-checked as Forge does.
         */
        public IntValue defineInRange(String path, int value, int min, int max) { return new IntValue(value); }
        public DoubleValue defineInRange(String path, double value, double min, double max) { return new DoubleValue(value); }
        public ForgeConfigSpec build() { return new ForgeConfigSpec(); }
    }
}
