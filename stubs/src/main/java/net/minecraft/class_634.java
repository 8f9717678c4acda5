/* Stand-in for Minecraft's ClientPlayNetworkHandler: the player list of the current server. */
package net.minecraft;

import java.util.Map;
import java.util.UUID;

public class class_634 {
    private final Map<UUID, class_640> players;

    class_634(UUID player, int latency) { players = Map.of(player, new class_640(latency)); }

    public class_640 method_2871(UUID player) { return players.get(player); }
}
