/*
 * Formats a B2C tariff account's price into display text through Utils.formatWithPattern with the
 * "#,###.##" pattern.
 */
package com.welvivio.yasnomobile.ui.account.bill_details_b2c

import com.welvivio.domain.models.energy_personal_account.TariffB2cAccount
import com.welvivio.yasnomobile.utils.Utils

private val fragmentAsInfo1: (TariffB2cAccount) -> CharSequence = {
    Utils.formatWithPattern("#,###.##", it.price)
}
