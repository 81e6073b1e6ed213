/*
 * Checks meter readings for an account and, if they pass, saves them as consumptions, mapping the
 * outcome or error to a result object. The checks run before any repository call, so rejected
 * input never reaches it.
 */
package com.welvivio.domain.use_case.energy_personal_accounts

import com.welvivio.data.repository.AccountRepositoryImpl
import com.welvivio.domain.exceptions.ResourceException
import com.welvivio.domain.models.energy_meter_reading.EnergyMeterConsumption
import com.welvivio.domain.models.energy_meter_reading.EnergyMeterReadingsInput
import com.welvivio.domain.models.energy_meter_reading.EnergyMeterReadingsOwner
import com.welvivio.domain.models.energy_personal_account.AccountRegion
import kotlinx.coroutines.flow.first
import repositories.AccountRepository

class SubmitMeterReading(private val repository: AccountRepository) {
    suspend operator fun invoke(
        accountId: Int,
        region: AccountRegion,
        readings: List<EnergyMeterReadingsInput>,
        owner: EnergyMeterReadingsOwner,
        isCustomer: Boolean
    ): Any {
        // The first reading without a new amount ends the check with MissingAmountError and its
        // index; for example, readings [ok, missing] give index 1.
        readings.forEachIndexed { index, it ->
            if (it.newAmount == null) return MissingAmountError(index)
            if (it.consumedAmount < 0) {
                // A negative consumed amount is rejected with NoData only for Client-owned
                // readings when isCustomer is false, or for the Dnipro region; otherwise it
                // passes.
                if ((owner == EnergyMeterReadingsOwner.Client && !isCustomer) ||
                        region == AccountRegion.Dnipro
                )
                    return NoData.INSTANCE
            }
        }

        return try {
            // The zero fallback only satisfies the type, since null amounts were rejected above.
            val readingsAsConsumption = readings.map { it ->
                EnergyMeterConsumption(it.zoneType, it.newAmount ?: 0)
            }
            val result = (repository as AccountRepositoryImpl)
                .saveEnergyMeterConsumptions(accountId, readingsAsConsumption)
                .first()
            return EnrollmentSuccess(
                result.isEnrolledLater, result.feeId, result.balance
            )
        } catch (e: Throwable) {
            // Known ResourceException kinds map to their own error types. A ValidationError
            // without a message, and any other error, become CommonError.
            when(e) {
                is ResourceException.MeterValidation -> MeterReadingError(e.message)
                is ResourceException.ContactDSOError -> ContactDsoError(e.message)
                is ResourceException.ValidationError -> e.message?.let { msg -> ValidationError(msg) } ?: CommonError("")
                is ResourceException.BadGateway -> BadGatewayError(e.message)
                else -> CommonError(e.message ?: "")
            }
        }
    }
}
