/*
 * Registers the mod's block entity types as this object initializes, in declaration order. Each
 * field hands the same registry an id in the "delta" namespace and a type built from a constructor
 * reference plus the blocks listed for it, finished with a null argument. A single type may cover
 * several blocks, as with the air lock doors and the teleport pads. init adds no types; it only
 * maps an older id onto an existing one.
 */
package dev.delta.deltamod.blockentity

import dev.delta.deltamod.blocks.DeltaBlocks
import net.fabricmc.fabric.api.event.registry.FabricRegistry
import net.minecraft.class_2378
import net.minecraft.class_2591
import net.minecraft.class_2960
import net.minecraft.class_7923

/**
 * Block entity types of the mod.
 */
object DeltaBlockEntities {
    /**
     * This type lists a single block; init later points the old "ultra_conduit" id at this name.
     */
    val ULTRA_CONDUIT_PLATFORM: class_2591<UltraConduitBlockEntity> =
        class_2378.method_10230(
            class_7923.field_41181,
            class_2960.method_60655("delta", "ultra_conduit_platform"),
            class_2591.class_2592.method_20528(::UltraConduitBlockEntity, DeltaBlocks.ULTRA_CONDUIT_PLATFORM).method_11034(null),
        )
    /**
     * Both air lock door blocks share this type, so either one creates an AirLockDoorBlockEntity.
     */
    val AIR_LOCK_DOOR: class_2591<AirLockDoorBlockEntity> =
        class_2378.method_10230(
            class_7923.field_41181,
            class_2960.method_60655("delta", "air_lock_door"),
            class_2591.class_2592.method_20528(::AirLockDoorBlockEntity, DeltaBlocks.AIR_LOCK_DOOR, DeltaBlocks.GRAY_AIR_LOCK_DOOR).method_11034(null),
        )
    val ELEVATOR: class_2591<ElevatorBlockEntity> =
        class_2378.method_10230(
            class_7923.field_41181,
            class_2960.method_60655("delta", "elevator"),
            class_2591.class_2592.method_20528(::ElevatorBlockEntity, DeltaBlocks.ELEVATOR).method_11034(null),
        )
    val RUBY_CHEST: class_2591<RubyChestBlockEntity> =
        class_2378.method_10230(
            class_7923.field_41181,
            class_2960.method_60655("delta", "ruby_chest"),
            class_2591.class_2592.method_20528(::RubyChestBlockEntity, DeltaBlocks.RUBY_CHEST).method_11034(null),
        )
    /**
     * All four pad colours map to this one type instead of four separate ones.
     */
    val TELEPORT_PAD: class_2591<TeleportPadBlockEntity> =
        class_2378.method_10230(
            class_7923.field_41181,
            class_2960.method_60655("delta", "teleport_pad"),
            class_2591.class_2592.method_20528(
                ::TeleportPadBlockEntity,
                DeltaBlocks.TELEPORT_PAD_WHITE,
                DeltaBlocks.TELEPORT_PAD_RED,
                DeltaBlocks.TELEPORT_PAD_BLUE,
                DeltaBlocks.TELEPORT_PAD_GREEN,
            ).method_11034(null),
        )
    val DUNGEON_CREATOR: class_2591<DungeonCreatorBlockEntity> =
        class_2378.method_10230(
            class_7923.field_41181,
            class_2960.method_60655("delta", "dungeon_creator"),
            class_2591.class_2592.method_20528(::DungeonCreatorBlockEntity, DeltaBlocks.DUNGEON_CREATOR).method_11034(null),
        )
    /**
     * Like the dungeon creator, the marker and corner types each list exactly one block.
     */
    val DUNGEON_MARKER: class_2591<DungeonMarkerBlockEntity> =
        class_2378.method_10230(
            class_7923.field_41181,
            class_2960.method_60655("delta", "dungeon_marker"),
            class_2591.class_2592.method_20528(
                ::DungeonMarkerBlockEntity,
                DeltaBlocks.DUNGEON_MARKER,
            ).method_11034(null),
        )
    val DUNGEON_CORNER: class_2591<DungeonCornerBlockEntity> =
        class_2378.method_10230(
            class_7923.field_41181,
            class_2960.method_60655("delta", "dungeon_corner"),
            class_2591.class_2592.method_20528(
                ::DungeonCornerBlockEntity,
                DeltaBlocks.DUNGEON_CORNER,
            ).method_11034(null),
        )

    // Maps the old "ultra_conduit" id onto the ultra conduit platform type.
    fun init() {
        // Because init is a member of this object, calling it runs every field initializer first,
        // so ultra_conduit_platform is already registered when the alias pointing to it is added.
        val registry = class_7923.field_41181
        (registry as FabricRegistry).`addAlias`(
            class_2960.method_60655("delta", "ultra_conduit"),
            class_2960.method_60655("delta", "ultra_conduit_platform"),
        )
    }
}
