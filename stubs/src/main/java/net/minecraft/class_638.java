/* Stand-in for Minecraft's ClientWorld: a plains world with a day time and a weather. */
package net.minecraft;

import java.util.Optional;

public class class_638 {
    private final long timeOfDay;
    private final String weather;

    class_638(long timeOfDay, String weather) {
        this.timeOfDay = timeOfDay;
        this.weather = weather;
    }

    public class_6880 method_23753(class_2338 pos) { return new class_6880(Optional.of(new class_5321(class_2960.method_60655("minecraft", "plains")))); }

    public long method_8532() { return timeOfDay; }

    public boolean method_8546() { return weather.equals("thunder"); }

    /** A thunderstorm rains too. */
    public boolean method_8419() { return weather.equals("rain") || method_8546(); }
}
