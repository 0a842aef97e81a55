// Stand-in for Fabric API's TriState: false, default or true.
package net.fabricmc.fabric.api.util;

public enum TriState {
    FALSE,
    DEFAULT,
    TRUE
}
