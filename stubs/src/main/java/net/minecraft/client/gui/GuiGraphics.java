// Minecraft stand-in.
package net.minecraft.client.gui;
import java.util.*;
public class GuiGraphics {
    public final Map<String, Integer> drawn = new LinkedHashMap<>();
    public void m_280509_(int x1, int y1, int x2, int y2, int color) {}
    /**
     * Records text and color in drawn and renders nothing, unlike the game.
     */
    public void m_280488_(Object font, String text, int x, int y, int color) { drawn.put(text, color); }
}
