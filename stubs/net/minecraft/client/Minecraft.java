// Stand-in for Minecraft: the client is its own sound manager.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
    private static final Minecraft CLIENT = new Minecraft();
    public final List<SimpleSoundInstance> playing = new ArrayList<>();
    public Screen screen;

    public static Minecraft m_91087_() { return CLIENT; }

    public Minecraft m_91106_() { return this; }

    public void m_91152_(Screen opening) {
        var event = new ScreenEvent.Opening(opening);
        MinecraftForge.EVENT_BUS.post(event);
        screen = event.newScreen;
        // Every screen opens at a fixed 640x360 here, unlike Minecraft, which sizes it to the game
        // window.
        screen.init(640, 360);
        System.out.println("screen " + screen.getClass().getSimpleName());
    }

    public void m_120367_(SimpleSoundInstance sound) {
        playing.add(sound);
        System.out.println("play " + sound);
    }

    public void m_120386_(ResourceLocation location, String anySource) {
        playing.removeIf(sound -> sound.location().equals(location));
        System.out.println("stop " + location);
    }
}
