/*
 * Turns a meter consumption entry into its zone label by calling the fragment's getZoneName.
 */
package com.welvivio.yasnomobile.ui.account.bill_details_b2c

import com.welvivio.domain.models.energy_meter_reading.EnergyMeterConsumption

private val BillDetailsB2CFragment.fragmentAsInfoZones1: (EnergyMeterConsumption) -> CharSequence
    get() = { getZoneName(it.zone) }
