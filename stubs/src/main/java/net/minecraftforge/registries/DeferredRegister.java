// Forge stand-in.
package net.minecraftforge.registries;
import java.util.*;
import java.util.function.*;
import net.minecraftforge.eventbus.api.*;
public class DeferredRegister<T> {
    private final List<RegistryObject<? extends T>> entries = new ArrayList<>();
    public static <T> DeferredRegister<T> create(IForgeRegistry<T> registry, String modid) { return new DeferredRegister<>(); }
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) { RegistryObject<I> o = new RegistryObject<>(supplier); entries.add(o); return o; }
    /**
     * Fills entries now, while Forge waits for the bus's registry event.
     */
    public void register(IEventBus bus) { entries.forEach(RegistryObject::register); }
}
