// Minecraft stand-in; also plays Screen.
package net.minecraft.client.gui.screens.inventory;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {
    protected final T f_97732_;
    protected Object f_96547_;
    protected int f_97726_, f_97727_, f_97735_, f_97736_;
    private final List<Button> widgets = new ArrayList<>();
    public AbstractContainerScreen(T menu, Inventory inv, Component title) { f_97732_ = menu; }
    /**
     * Drops width, height and minecraft, which the game's screen stores.
     */
    public void m_6575_(Minecraft minecraft, int width, int height) { widgets.clear(); m_7856_(); }
    protected void m_7856_() {}
    protected void m_142416_(Button widget) { widgets.add(widget); }
    public List<Button> m_6702_() { return widgets; }
    /**
     * Calls only two hooks; the game's screen also draws its widgets.
     */
    public void m_88315_(GuiGraphics gfx, int mouseX, int mouseY, float partialTick) { m_7286_(gfx, partialTick, mouseX, mouseY); m_280003_(gfx, mouseX, mouseY); }
    public void m_280273_(GuiGraphics gfx) {}
    protected abstract void m_7286_(GuiGraphics gfx, float partialTick, int mouseX, int mouseY);
    protected void m_280003_(GuiGraphics gfx, int mouseX, int mouseY) {}
    protected void m_280072_(GuiGraphics gfx, int mouseX, int mouseY) {}
}
