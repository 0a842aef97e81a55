// Stand-in for Cobblemon's PotentialAbility: an ability a form may have.
package com.cobblemon.mod.common.api.abilities

interface PotentialAbility {
    val template: AbilityTemplate
}
