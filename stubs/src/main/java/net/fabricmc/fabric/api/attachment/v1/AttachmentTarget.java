// Stand-in for Fabric API's AttachmentTarget: a game object that carries attached data (Fabric mixes it into chunks).
package net.fabricmc.fabric.api.attachment.v1;

import java.util.function.Supplier;

public interface AttachmentTarget {
    /** The attached value, or null. */
    <A> A getAttached(AttachmentType<A> type);

    /** The attached value, attaching the initializer's value first when there is none. */
    <A> A getAttachedOrCreate(AttachmentType<A> type, Supplier<A> initializer);
}
