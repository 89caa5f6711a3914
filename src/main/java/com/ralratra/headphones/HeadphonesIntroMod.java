/*
 * Declares a Forge mod that registers one sound event and, during client setup, attaches the intro
 * screen handler to the game event bus. The constructor binds the deferred sound register and the
 * client-setup listener to the mod event bus, so INTRO_SOUND holds a value only after registration
 * has run.
 */
package com.ralratra.headphones;

import com.ralratra.headphones.client.IntroEventHandler;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("headphonesintro")
public class HeadphonesIntroMod {

    public static final String MOD_ID = "headphonesintro";
    public static final Logger LOGGER = LogManager.getLogger(MOD_ID);

    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, MOD_ID);

    public static final RegistryObject<SoundEvent> INTRO_SOUND =
            SOUND_EVENTS.register("intro", () ->
                    SoundEvent.m_262824_(new ResourceLocation(MOD_ID, "intro")));

    public HeadphonesIntroMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Binding the register to the mod bus is what makes the supplier above run; without it
        // INTRO_SOUND stays empty.
        SOUND_EVENTS.register(modEventBus);
        modEventBus.addListener(this::clientSetup);
    }

    private void clientSetup(final FMLClientSetupEvent event) {
        // The game bus, not the mod bus, delivers screen events; this single handler instance
        // keeps the shown flag.
        MinecraftForge.EVENT_BUS.register(new IntroEventHandler());
        LOGGER.info("[HeadphonesIntro] Ready. Put your headphones on.");
    }
}
