// Stand-in for Minecraft's ResourceMetadata (intermediary class_7368): a resource's metadata sections.
package net.minecraft;

import java.util.Optional;

public interface class_7368 {
    /** NONE: no section at all */
    class_7368 field_38688 = new class_7368() {
        @Override
        public <T> Optional<T> method_43041(class_3270<T> reader) {
            return Optional.empty();
        }
    };

    /** decode: the section the reader reads, if present */
    <T> Optional<T> method_43041(class_3270<T> reader);
}
