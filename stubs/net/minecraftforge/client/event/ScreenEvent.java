// Stand-in for Forge.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.screens.Screen;

public class ScreenEvent {
    /**
     * Cannot be canceled here, unlike Forge's.
     */
    public static class Opening {
        private final Screen screen;
        public Screen newScreen;

        public Opening(Screen screen) { this.screen = newScreen = screen; }

        public Screen getScreen() { return screen; }

        public void setNewScreen(Screen newScreen) { this.newScreen = newScreen; }
    }
}
