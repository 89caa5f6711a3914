// Stand-in for Minecraft.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Screen {
    public int f_96543_, f_96544_;

    public Screen(Component title) {}

    /**
     * Takes no client here, unlike Minecraft's init, which also receives it.
     */
    public void init(int width, int height) {
        f_96543_ = width;
        f_96544_ = height;
        m_7856_();
    }

    protected void m_7856_() {}

    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {}

    public boolean m_7933_(int keyCode, int scanCode, int modifiers) { return false; }

    public boolean m_6375_(double mouseX, double mouseY, int button) { return false; }

    public boolean m_6913_() { return true; }

    public void m_7379_() {}
}
