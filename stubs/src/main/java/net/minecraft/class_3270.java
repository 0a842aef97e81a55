// Stand-in for Minecraft's ResourceMetadataReader (intermediary class_3270): the reader of one metadata section.
package net.minecraft;

public interface class_3270<T> {
}
