// Minecraft stand-in.
package net.minecraft.world.inventory;
import net.minecraft.network.*;
import net.minecraft.world.entity.player.*;
public record MenuType<T extends AbstractContainerMenu>(MenuSupplier<T> factory) {
    public interface MenuSupplier<T> { T create(int id, Inventory inv, FriendlyByteBuf data); }
    public T create(int id, Inventory inv, FriendlyByteBuf data) { return factory.create(id, inv, data); }
}
