// Stand-in for Fabric API's PacketSender: the side that answers on a connection (no member is called).
package net.fabricmc.fabric.api.networking.v1;

public interface PacketSender {
}
