package com.ralratra.headphones;

import static org.junit.jupiter.api.Assertions.*;

import com.ralratra.headphones.client.IntroScreen;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.junit.jupiter.api.Test;

class HeadphonesIntroModTest {
    private static final Minecraft CLIENT = Minecraft.m_91087_();

    static { // only the first test opens a TitleScreen
        new HeadphonesIntroMod();
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLClientSetupEvent());
    }

    @Test
    void onlyTheFirstTitleScreenBecomesTheIntro() {
        assertEquals("headphonesintro:intro", HeadphonesIntroMod.INTRO_SOUND.get().location().toString());
        Screen other = new Screen(null), later = new TitleScreen();
        CLIENT.m_91152_(other);
        assertSame(other, CLIENT.screen);
        CLIENT.m_91152_(new TitleScreen());
        assertInstanceOf(IntroScreen.class, CLIENT.screen);
        CLIENT.m_91152_(later);
        assertSame(later, CLIENT.screen);
    }
}
