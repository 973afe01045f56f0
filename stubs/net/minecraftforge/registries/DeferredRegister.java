// Stand-in for Forge's DeferredRegister.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.world.item.Item;

public class DeferredRegister<T> {
    private final String modid;
    private final List<Runnable> entries = new ArrayList<>();

    private DeferredRegister(String modid) { this.modid = modid; }

    public static <T> DeferredRegister<T> create(String registry, String modid) { return new DeferredRegister<>(modid); }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> entry = new RegistryObject<>();
        entries.add(() -> { if ((entry.value = supplier.get()) instanceof Item item) item.id = modid + ":" + name; });
        return entry;
    }

    /**
     * Entries are created at once here; Forge creates them when the bus fires its registry event.
     */
    public void register(net.minecraftforge.eventbus.api.IEventBus modBus) { entries.forEach(Runnable::run); }
}
