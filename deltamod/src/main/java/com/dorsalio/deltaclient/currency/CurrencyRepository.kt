/*
 * The player's balance of each currency, by currency id (4 holds the cosmetic credits). Balances
 * start at 0; nothing in the client raises them.
 */
package com.dorsalio.deltaclient.currency

object CurrencyRepository {
    private val balances = HashMap<Int, Int>()

    fun get(currency: Int): Int = balances[currency] ?: 0

    internal fun set(currency: Int, balance: Int) {
        balances[currency] = balance
    }
}
