// Stand-in for FML's mod loading.
package net.minecraftforge.fml;

import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class ModLoader {
    private static boolean loaded;

    public static synchronized void load(Class<?>... classes) throws ReflectiveOperationException {
        if (loaded) return;
        loaded = true;
        IEventBus modBus = FMLJavaModLoadingContext.modEventBus = new IEventBus();
        for (Class<?> c : classes) if (c.isAnnotationPresent(Mod.class)) c.getConstructor().newInstance();
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null) (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
        }
        modBus.post(new EntityAttributeCreationEvent());
        // Renderers are registered here on any side, whereas Forge fires this event only on the
        // client.
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
    }
}
