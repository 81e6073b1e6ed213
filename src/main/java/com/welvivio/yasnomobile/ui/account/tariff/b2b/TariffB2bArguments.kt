/*
 * Serializable argument carrying the account id that TariffInfoB2BViewModel reads back from saved
 * state.
 */
package com.welvivio.yasnomobile.ui.account.tariff.b2b

import java.io.Serializable

data class TariffB2bArguments(
    val accountId: Int
): Serializable
