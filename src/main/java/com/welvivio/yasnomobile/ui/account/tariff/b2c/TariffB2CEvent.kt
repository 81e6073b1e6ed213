/*
 * One-off events for the tariff screen; Error carries failure text.
 */
package com.welvivio.yasnomobile.ui.account.tariff.b2c

import java.io.Serializable

sealed class TariffB2CEvent : Serializable {

    data class Error(
        val message: String
    ) : TariffB2CEvent()
}
