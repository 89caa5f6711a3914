// Plays the loader and the client; the README gives its arguments.
import com.ralratra.headphones.HeadphonesIntroMod;
import com.ralratra.headphones.client.IntroScreen;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class RunIntro {
    public static void main(String[] args) throws InterruptedException {
        System.setProperty("log4j2.level", "INFO");
        Minecraft client = Minecraft.m_91087_();
        new HeadphonesIntroMod();
        // Setup must be posted before any screen opens, so that the next TitleScreen comes back as
        // the intro that the loop below waits on.
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLClientSetupEvent());
        client.m_91152_(new TitleScreen());
        client.screen.init(Integer.getInteger("width", 640), Integer.getInteger("height", 360));
        // The argument is a key code, click or close, then @ and the time in ms at which to send
        // it. The default none@-1 only renders, while 256@1000 renders for one second and then
        // sends key 256.
        String[] input = (args.length > 0 ? args[0] : "none@-1").split("@");
        long start = System.currentTimeMillis(), inputAt = Long.parseLong(input[1]);
        while (client.screen instanceof IntroScreen intro) {
            long now = System.currentTimeMillis() - start;
            System.out.print(now + " ms: ");
            if (inputAt < 0 || now < inputAt) intro.m_88315_(new GuiGraphics(), 0, 0, 0);
            else if (input[0].equals("click")) intro.m_6375_(0, 0, 0);
            else if (input[0].equals("close")) intro.m_7379_();
            else System.out.println("handled: " + intro.m_7933_(Integer.parseInt(input[0]), 0, 0));
            // Resetting inputAt to -1 means the input is sent only once, and every later pass just
            // renders.
            if (now >= inputAt) inputAt = -1;
            Thread.sleep(16);
        }
        // Only the first TitleScreen became the intro, so this one opens as a plain TitleScreen.
        client.m_91152_(new TitleScreen());
    }
}
