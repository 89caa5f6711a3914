// Stand-in for Minecraft.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public record SimpleSoundInstance(ResourceLocation location, float pitch) {
    /**
     * Keeps only location and pitch here.
     */
    public static SimpleSoundInstance m_119752_(SoundEvent event, float pitch) {
        return new SimpleSoundInstance(event.location(), pitch);
    }
}
