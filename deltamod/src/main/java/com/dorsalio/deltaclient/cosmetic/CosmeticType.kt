/*
 * The kind of a custom-model-data cosmetic, by the id the server gives it.
 */
package com.dorsalio.deltaclient.cosmetic

data class CosmeticType(val id: String)
