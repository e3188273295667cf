// Forge stand-in.
package net.minecraftforge.eventbus.api;
import java.lang.reflect.*;
import java.util.*;
import java.util.function.*;
public class IEventBus {
    private final List<Consumer<Event>> listeners = new ArrayList<>();
    public void register(Class<?> subscriber) {
        for (Method m : subscriber.getMethods())
            if (m.isAnnotationPresent(SubscribeEvent.class))
                listeners.add(event -> {
                    try { if (m.getParameterTypes()[0].isInstance(event)) m.invoke(null, event); }
                    catch (ReflectiveOperationException x) { throw new RuntimeException(x); }
                });
    }
    /**
     * Keeps notifying after a cancel, while Forge skips listeners not receiving canceled events.
     */
    public void post(Event event) { listeners.forEach(l -> l.accept(event)); }
}
