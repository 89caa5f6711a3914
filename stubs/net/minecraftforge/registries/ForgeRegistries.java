// Stand-in for Forge.
package net.minecraftforge.registries;

public class ForgeRegistries {
    /**
     * A plain string here, unlike Forge.
     */
    public static final String SOUND_EVENTS = "minecraft:sound_event";
}
