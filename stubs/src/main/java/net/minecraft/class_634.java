// Stand-in for Minecraft's ClientPlayNetworkHandler (intermediary class_634): records the chat commands sent.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_634 {
    /** Every chat command sent, without its slash, in order. */
    public final List<String> commands = new ArrayList<>();

    /** sendChatCommand */
    public void method_45730(String command) {
        commands.add(command);
    }
}
