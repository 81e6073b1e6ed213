/*
 * Carries the account id that the B2C tariff screen loads.
 */
package com.welvivio.yasnomobile.ui.account.tariff.b2c

import java.io.Serializable

data class TariffB2CArguments(
    val accountId: Int,
) : Serializable
