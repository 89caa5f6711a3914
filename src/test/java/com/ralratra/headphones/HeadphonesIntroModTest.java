/*
 * JUnit tests drive the intro mod through the stubbed client and check which screen ends up
 * current after each open, render, key press, click or close. The static block captures stdout,
 * builds the mod and posts client setup once, before any test runs, so the mod's listeners are
 * already in place. All tests share the one client and the captured output. render clears that
 * buffer before each call, so it returns only what one render printed, and the playback test
 * parses those printed lines.
 */
package com.ralratra.headphones;

import static org.junit.jupiter.api.Assertions.*;

import com.ralratra.headphones.client.IntroScreen;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.junit.jupiter.api.Test;

class HeadphonesIntroModTest {
    private static final Minecraft CLIENT = Minecraft.m_91087_();
    private static final ByteArrayOutputStream PRINTED = new ByteArrayOutputStream();

    static { // only the first test opens a TitleScreen
        // Redirecting stdout comes first, so every line the stubs print afterwards lands in
        // PRINTED.
        System.setOut(new PrintStream(PRINTED));
        new HeadphonesIntroMod();
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLClientSetupEvent());
    }

    private static String render(Screen screen) {
        PRINTED.reset();
        screen.m_88315_(new GuiGraphics(), 0, 0, 0);
        return PRINTED.toString();
    }

    @Test
    void onlyTheFirstTitleScreenBecomesTheIntro() {
        assertEquals("headphonesintro:intro", HeadphonesIntroMod.INTRO_SOUND.get().location().toString());
        Screen other = new Screen(null), later = new TitleScreen();
        CLIENT.m_91152_(other);
        assertSame(other, CLIENT.screen);
        CLIENT.m_91152_(new TitleScreen());
        assertInstanceOf(IntroScreen.class, CLIENT.screen);
        // After the intro has appeared once, a later TitleScreen opens unchanged.
        CLIENT.m_91152_(later);
        assertSame(later, CLIENT.screen);
    }

    @Test
    void playsItsFramesAt24FpsThenReopensTheScreenItReplaced() throws Exception {
        Screen next = new Screen(null), intro = new IntroScreen(next);
        CLIENT.m_91152_(intro);
        intro.init(1280, 360);
        long firstBefore = System.currentTimeMillis();
        assertTrue(render(intro).matches("play .*intro, pitch=1.0]\nfill 0,0 1280,360 FF000000\nblit .*frame_001.png scaled 2.0x1.0\n"));
        long firstAfter = System.currentTimeMillis();
        while (CLIENT.screen == intro) {
            Thread.sleep(5);
            long before = System.currentTimeMillis();
            String frame = render(intro);
            // The frame indexes that 24 fps allows between the clock readings.
            long min = (before - firstAfter) * 24 / 1000, max = (System.currentTimeMillis() - firstBefore) * 24 / 1000;
            int at = frame.indexOf("frame_");
            // A line with frame_012.png gives index 11. With no frame drawn, the index is taken as
            // at least 105, so drawing may stop only once about 105/24 ≈ 4.4 s have passed.
            long index = at < 0 ? Math.max(min, 105) : Long.parseLong(frame.substring(at + 6, at + 9)) - 1;
            assertTrue(min <= index && index <= max && !frame.contains("MISSING"), frame);
        }
        assertTrue(CLIENT.playing.isEmpty());
        assertSame(next, CLIENT.screen);
        assertNotNull(getClass().getResource("/assets/headphonesintro/sounds/intro.ogg"));
    }

    @Test
    void escSpaceEnterAClickAndClosingSkipOnceOtherKeysDoNot() {
        // 256, 32 and 257 are sent as GLFW key codes, while 0 stands for a click and 1 for
        // closing.
        for (int input : new int[] {256, 32, 257, 0, 1}) {
            Screen next = new Screen(null), other = new Screen(null), intro = new IntroScreen(next);
            CLIENT.m_91152_(intro);
            assertTrue(!intro.m_7933_(65, 0, 0) && CLIENT.screen == intro);
            // The second pass sends the same input after other has opened, and other must stay
            // current, so a skip fires only once.
            for (Screen expected : new Screen[] {next, other}) {
                if (input == 0) intro.m_6375_(0, 0, 1);
                else if (input == 1) intro.m_7379_();
                else intro.m_7933_(input, 0, 0);
                assertSame(expected, CLIENT.screen);
                CLIENT.m_91152_(other);
            }
            // Once skipped, the intro prints nothing when rendered, not even the sound or the
            // black fill.
            assertEquals("", render(intro));
        }
    }
}
