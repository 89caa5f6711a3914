/*
 * Replaces the first title screen the game opens with the intro screen, passing the title screen
 * along so the intro can return to it.
 */
package com.ralratra.headphones.client;

import com.ralratra.headphones.HeadphonesIntroMod;

import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@OnlyIn(Dist.CLIENT)
public class IntroEventHandler {

    private boolean introShown = false;

    @SubscribeEvent
    public void onScreenOpening(ScreenEvent.Opening event) {
        if (introShown) return;
        if (!(event.getScreen() instanceof TitleScreen)) return;
        // Set before the swap and never reset, so later returns to the title screen pass through
        // unchanged.
        introShown = true;

        HeadphonesIntroMod.LOGGER.info("[HeadphonesIntro] Showing intro screen.");
        event.setNewScreen(new IntroScreen(event.getScreen()));
    }
}
