/* Stand-in for Minecraft's ClientWorld: a plains world with a day time and a weather. */
package net.minecraft;

import java.util.Optional;

public record class_638(long method_8532, String weather) {
    public class_6880 method_23753(class_2338 pos) { return new class_6880(Optional.of(new class_5321(class_2960.method_60655("minecraft", "plains")))); }

    public boolean method_8546() { return weather.equals("thunder"); }

    /** A thunderstorm rains too. */
    public boolean method_8419() { return weather.equals("rain") || method_8546(); }
}
