/*
 * Turns a B2C tariff account into its zone label by calling the fragment's getZoneName.
 */
package com.welvivio.yasnomobile.ui.account.bill_details_b2c

import com.welvivio.domain.models.energy_personal_account.TariffB2cAccount

private val BillDetailsB2CFragment.fragmentAsInfoZones2: (TariffB2cAccount) -> CharSequence
    get() = { getZoneName(it.zone) }
