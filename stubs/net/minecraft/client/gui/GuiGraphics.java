// Stand-in for Minecraft: prints what it draws; it is its own pose stack.
package net.minecraft.client.gui;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    private final Deque<float[]> scales = new ArrayDeque<>(List.of(new float[] {1, 1}));

    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
        System.out.printf("fill %d,%d %d,%d %08X%n", x1, y1, x2, y2, color);
    }

    public GuiGraphics m_280168_() { return this; }

    public void m_85836_() { scales.push(scales.peek().clone()); }

    public void m_85841_(float x, float y, float z) {
        scales.peek()[0] *= x;
        scales.peek()[1] *= y;
    }

    public void m_85849_() { scales.pop(); }

    /**
     * Position, UV and size are ignored here, unlike Minecraft, which draws with them; only the
     * texture and scale are printed.
     */
    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height,
            int textureWidth, int textureHeight) {
        String file = "/assets/" + texture.namespace() + "/" + texture.path();
        System.out.println("blit " + texture + " scaled " + scales.peek()[0] + "x" + scales.peek()[1]
                + (getClass().getResource(file) == null ? " MISSING " + file : ""));
    }
}
