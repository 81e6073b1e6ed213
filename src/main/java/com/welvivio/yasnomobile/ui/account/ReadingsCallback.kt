package com.welvivio.yasnomobile.ui.account

import com.welvivio.domain.models.energy_meter_reading.EnergyMeterReadingsIssue

/**
 * The readings click of an account page: the account's readings issue (null when there is none),
 * the account id and whether the account has a meter.
 */
fun interface ReadingsCallback {
    fun invoke(error: EnergyMeterReadingsIssue?, accountId: Int, hasMeterId: Boolean)
}
