package com.welvivio.data.repository

import com.welvivio.data.remote.dto.base.MeteringReadingDto
import com.welvivio.data.remote.dto.energy_meter_reading.MeterReadingRequestDto
import com.welvivio.data.remote.dto.fee.FeeResultDto
import com.welvivio.domain.models.energy_meter_reading.EnergyMeterConsumption
import retrofit2.Response

/**
 * Each consumption becomes one reading DTO in list order, with zone sent as its string form. The
 * raw Response is returned unchecked.
 */
private suspend fun AccountRepositoryImpl.saveEnergyMeterConsumptions(accountId: Int, energyMeterConsumptions: List<EnergyMeterConsumption>): Response<FeeResultDto> =
    accountApi.saveMeterReadings(
        accountId,
        meterReadingRequestDto = MeterReadingRequestDto(energyMeterConsumptions.map {
            MeteringReadingDto(it.zone.toString(), it.value)
        }),
    )
