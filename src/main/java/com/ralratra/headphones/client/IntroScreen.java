package com.ralratra.headphones.client;

import com.ralratra.headphones.HeadphonesIntroMod;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class IntroScreen extends Screen {

    private static final int TOTAL_FRAMES = 105;
    /** Sequence frame rate */
    private static final double FPS = 24.0;
    /** 41.67 ms, so 105 frames last 105 × 1000 / 24 = 4375 ms. */
    private static final double MS_PER_FRAME = 1000.0 / FPS;

    // Pre-built frame resource locations
    private static final ResourceLocation[] FRAMES = new ResourceLocation[TOTAL_FRAMES];
    static {
        for (int i = 0; i < TOTAL_FRAMES; i++) {
            // Frames are numbered from 1 with three digits, frame_001.png to frame_105.png.
            FRAMES[i] = new ResourceLocation("headphonesintro",
                    String.format("textures/intro/frame_%03d.png", i + 1));
        }
    }

    private final Screen nextScreen;
    private long  startTimeMs   = -1;
    private boolean soundStarted = false;
    private boolean finished     = false;

    public IntroScreen(Screen nextScreen) {
        super(Component.m_237113_("Headphones Intro"));
        this.nextScreen = nextScreen;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // The guard keeps an earlier start time if this runs again; the first render resets it
        // anyway.
        if (startTimeMs < 0) startTimeMs = System.currentTimeMillis();
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        if (finished) return;

        long now = System.currentTimeMillis();

        // ── Start sound on first rendered frame ─────────────────────────
        if (!soundStarted) {
            soundStarted = true;
            startTimeMs  = now; // reset so timing starts together with sound

            Minecraft.m_91087_().m_91106_()
                    .m_120367_(SimpleSoundInstance
                            .m_119752_(HeadphonesIntroMod.INTRO_SOUND.get(), 1.0f));
        }

        // ── Determine which frame to show ────────────────────────────────
        long elapsed   = now - startTimeMs;
        int  frameIndex = (int)(elapsed / MS_PER_FRAME);

        // Reached once elapsed hits 4375 ms; FRAMES has no entry past index 104.
        if (frameIndex >= TOTAL_FRAMES) {
            // Animation done
            finish();
            return;
        }

        // ── Render background ────────────────────────────────────────────
        guiGraphics.m_280509_(0, 0, f_96543_, f_96544_, 0xFF000000);

        // ── Blit current frame scaled to screen ──────────────────────────
        // Use pose stack to scale 640x360 frame to full screen
        RenderSystem.setShaderColor(1f, 1f, 1f, 1f);
        guiGraphics.m_280168_().m_85836_();
        // Each axis scales separately, so a window that is not 16:9 stretches the frame; 1280×720
        // gives 2.0 on both.
        float scaleX = f_96543_ / 640.0f;
        float scaleY = f_96544_ / 360.0f;
        guiGraphics.m_280168_().m_85841_(scaleX, scaleY, 1.0f);
        // m_280163_ blits the full texture — source is 640x360
        guiGraphics.m_280163_(FRAMES[frameIndex], 0, 0, 0, 0, 640, 360, 640, 360);
        guiGraphics.m_280168_().m_85849_();
    }

    // ── Skip on ESC / Space / Enter or mouse click ───────────────────────

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        if (keyCode == 256 || keyCode == 32 || keyCode == 257) { // ESC, Space, Enter
            finish();
            return true;
        }
        return super.m_7933_(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        // Any mouse button skips, and the click is always reported handled.
        finish();
        return true;
    }

    private void finish() {
        // Timeout, keys, clicks and the last override all call here; the flag makes repeats no-ops
        // so the log and screen change happen once.
        if (finished) return;
        finished = true;
        HeadphonesIntroMod.LOGGER.info("[HeadphonesIntro] Intro finished.");
        // Stop the sound
        Minecraft.m_91087_().m_91106_().m_120386_(
                new ResourceLocation("headphonesintro", "intro"), null);
        // Go to title screen
        Minecraft.m_91087_().m_91152_(nextScreen);
    }

    @Override
    public boolean m_6913_() { return false; } // don't pause the game while shown

    @Override
    public void m_7379_() { finish(); }
}
