// Stand-in for Forge's IEventBus.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;

public class IEventBus {
    private final java.util.List<Class<?>> subscribers = new java.util.ArrayList<>();

    public void register(Class<?> subscriber) { subscribers.add(subscriber); }

    /**
     * Handlers run with no priority order or cancellation, unlike Forge's bus.
     */
    public void post(Object event) {
        for (Class<?> subscriber : subscribers) for (Method method : subscriber.getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event)) {
                try { method.invoke(null, event); } catch (ReflectiveOperationException e) { throw new RuntimeException(e.getCause()); }
            }
        }
    }
}
