// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final List<Runnable> entries = new ArrayList<>();

    public static <T> DeferredRegister<T> create(String registry, String modId) { return new DeferredRegister<>(); }

    public RegistryObject<T> register(String name, Supplier<? extends T> supplier) {
        var entry = new RegistryObject<T>();
        entries.add(() -> entry.value = supplier.get());
        return entry;
    }

    /**
     * Runs all suppliers at once, unlike Forge's later registry event.
     */
    public void register(IEventBus modEventBus) { entries.forEach(Runnable::run); }
}
