/*
 * A menu that adds no slots and only carries a core block entity. One constructor takes the entity
 * directly. The other reads a position from the buffer and looks it up in the player's level, so
 * be is null when no core stands there.
 */
package com.example.territoryenergy.CoreBlock;

import com.example.territoryenergy.TerritoryEnergy;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

public class CoreMenu extends AbstractContainerMenu {
    public final CoreBlockEntity be;

    public CoreMenu(int id, Inventory playerInv, CoreBlockEntity be) {
        super(TerritoryEnergy.CORE_MENU.get(), id);
        this.be = be;
    }

    public CoreMenu(int id, Inventory playerInv, FriendlyByteBuf buf) {
        this(id, playerInv, playerInv.f_35978_.m_9236_().m_7702_(buf.m_130135_()) instanceof CoreBlockEntity be ? be : null);
    }

    @Override public boolean m_6875_(Player player) { return true; }
    @Override public ItemStack m_7648_(Player player, int index) { return ItemStack.f_41583_; }
}
