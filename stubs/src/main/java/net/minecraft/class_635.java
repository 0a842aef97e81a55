// Stand-in for Minecraft's ClientLoginNetworkHandler (intermediary class_635): the client's side of a login.
package net.minecraft;

public class class_635 {
}
