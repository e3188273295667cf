// Forge stand-in.
package net.minecraftforge.registries;
import java.util.*;
import java.util.function.*;
public class RegistryObject<T> implements Supplier<T> {
    private final Supplier<? extends T> supplier;
    private T value;
    RegistryObject(Supplier<? extends T> supplier) { this.supplier = supplier; }
    void register() { value = supplier.get(); }
    public T get() { return Objects.requireNonNull(value, "Registry Object not present"); }
}
