// Stand-in for the Bukkit API: hands each event to the listeners' @EventHandler methods, in registration order.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final List<Consumer<Event>> handlers = new ArrayList<>();

	/** Collects the listener's @EventHandler methods, each for the event type of its parameter. */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				Class<?> type = method.getParameterTypes()[0];
				handlers.add(event -> {
					if (type.isInstance(event)) {
						try {
							method.invoke(listener, event);
						} catch (ReflectiveOperationException e) {
							throw new IllegalStateException(method + " failed", e.getCause() != null ? e.getCause() : e);
						}
					}
				});
			}
		}
	}

	public <T extends Event> T callEvent(T event) {
		for (Consumer<Event> handler : handlers) {
			handler.accept(event);
		}
		return event;
	}
}
