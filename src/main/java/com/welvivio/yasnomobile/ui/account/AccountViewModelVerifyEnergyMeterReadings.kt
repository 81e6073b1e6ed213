/*
 * Chooses the one dialog event to send before meter-reading input, or opens the input when no
 * check blocks it. The checks run in a fixed order and each returns after sending one event, so an
 * earlier check wins. For example, a missing meter is reported before empty readings, and a
 * reading with no tariff zone is reported before any listed issue.
 */
package com.welvivio.yasnomobile.ui.account

import com.welvivio.domain.models.energy_common.TariffZoneType
import com.welvivio.domain.models.energy_meter_reading.EnergyMeterReadingsIssue
import com.welvivio.domain.models.energy_meter_reading.MeterReadings
import com.welvivio.domain.models.energy_personal_account.AccountRegion

internal suspend fun AccountViewModel.verifyEnergyMeterReadings(
    meterExists: Boolean,
    lastReadings: MeterReadings?,
    selectedAccountId: Int,
    accountRegion: AccountRegion
) {
    if (!meterExists) {
        sendSingleEvent(AccountDialogEffect.thirdOption)
        return
    }
    // A null or empty reading list sends secondOption. An empty issue list does not block the
    // input.
    if (lastReadings == null || lastReadings.meterReadings.isEmpty()) {
        sendSingleEvent(AccountDialogEffect.secondOption)
        return
    }
    // check whether any reading has no tariff zone
    if (lastReadings.meterReadings
            .filter { it.zone == TariffZoneType.None }
            .isNotEmpty()
    ) {
        sendSingleEvent(AccountDialogEffect.fourthOption)
        return
    }
    if (lastReadings.issues.isNotEmpty()) {
        // Only the first issue decides the dialog. Example: issues [MissingMeter, ManyMeters] send
        // thirdOption, the same event as a missing meter.
        lastReadings.issues.first().let {
            when (it) {
                EnergyMeterReadingsIssue.ManyMeters -> {
                    sendSingleEvent(AccountDialogEffect.firstOption)
                }

                EnergyMeterReadingsIssue.MissingMeter -> {
                    sendSingleEvent(AccountDialogEffect.thirdOption)
                }
            }
        }
        return
    }
    sendSingleEvent(GoToMeterReadingInput(selectedAccountId, accountRegion, lastReadings))
}
