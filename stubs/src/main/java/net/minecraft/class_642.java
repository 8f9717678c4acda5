/* Stand-in for Minecraft's ServerInfo: the server's name. */
package net.minecraft;

public class class_642 {
    public String field_3752;

    class_642(String name) { this.field_3752 = name; }
}
