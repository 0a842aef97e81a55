// Stand-in for Cobblemon's AbilityTemplate: an ability's name and the lang key of its display name.
package com.cobblemon.mod.common.api.abilities

class AbilityTemplate(val name: String, val displayName: String = "cobblemon.ability.$name")
