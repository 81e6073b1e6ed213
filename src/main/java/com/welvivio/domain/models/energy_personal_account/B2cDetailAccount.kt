/*
 * Serializable account detail whose tariff prices are joined into one slash-separated name.
 */
package com.welvivio.domain.models.energy_personal_account

import java.io.Serializable

data class B2cDetailAccount(
    val tariff: List<TariffB2cAccount>,
    val address: String?,
    val specialName: String?
): Serializable {
    /**
     * Prices 4.5 and 2.1 give "4.5/2.1"; an empty tariff list gives "".
     */
    fun getTariffName(): String = tariff.joinToString(separator = "/") { it.price.toString() }
}
