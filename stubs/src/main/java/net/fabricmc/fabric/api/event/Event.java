/* Stand-in for Fabric API's event: the listeners in the order they were registered. */
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;

public final class Event<T> {
    private final List<T> listeners = new ArrayList<>();

    public void register(T listener) { listeners.add(listener); }

    /** The host's side: who to call when the event fires. */
    public List<T> listeners() { return List.copyOf(listeners); }
}
