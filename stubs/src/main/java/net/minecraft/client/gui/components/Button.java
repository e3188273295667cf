// Minecraft stand-in; also plays its own builder.
package net.minecraft.client.gui.components;
import net.minecraft.network.chat.*;
public class Button {
    public boolean f_93623_ = true;
    private final Component message;
    private final OnPress onPress;
    private Button(Component message, OnPress onPress) { this.message = message; this.onPress = onPress; }
    public static Button m_253074_(Component message, OnPress onPress) { return new Button(message, onPress); }
    /**
     * Ignores x, y, width and height, which the game's button keeps.
     */
    public Button m_252987_(int x, int y, int width, int height) { return this; }
    public Button m_253136_() { return this; }
    public Component m_6035_() { return message; }
    public void m_5691_() { onPress.m_93750_(this); }
    public interface OnPress { void m_93750_(Button button); }
}
