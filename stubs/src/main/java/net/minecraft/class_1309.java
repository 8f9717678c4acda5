/* Stand-in for Minecraft's LivingEntity: a place, a facing, a velocity and a main-hand item. */
package net.minecraft;

import java.util.UUID;

public class class_1309 {
    private final double x;
    private final double y;
    private final double z;
    private final UUID uuid;
    private final class_243 velocity = new class_243(0, 0, 0);
    class_1799 mainHand = new class_1799(0, 0);

    class_1309(double x, double y, double z, UUID uuid) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.uuid = uuid;
    }

    public double method_23317() { return x; }

    public double method_23318() { return y; }

    public double method_23321() { return z; }

    /** A new entity faces south, yaw 0. */
    public class_2350 method_5735() { return class_2350.SOUTH; }

    public class_2338 method_24515() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

    public class_243 method_18798() { return velocity; }

    public class_1799 method_6047() { return mainHand; }

    public UUID method_5667() { return uuid; }
}
