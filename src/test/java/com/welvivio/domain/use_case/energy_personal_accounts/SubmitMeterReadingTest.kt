/*
 * Drives SubmitMeterReading through the real AccountRepositoryImpl over a fake API that accepts
 * only saveMeterReadings, logs each request in sent and answers with one fixed fee result. Each
 * test builds readings with the reading helper and submits them for account 5. It then checks the
 * returned result and whether anything reached the server. The cases are a zone without a new
 * amount, refusals of a falling reading, and a successful submission of two zones.
 */
package com.welvivio.domain.use_case.energy_personal_accounts

import android.app.Application
import app.remote.api.AccountApi
import com.welvivio.data.remote.dto.base.MeteringReadingDto
import com.welvivio.data.remote.dto.energy_meter_reading.MeterReadingRequestDto
import com.welvivio.data.remote.dto.fee.FeeResultDto
import com.welvivio.data.repository.AccountRepositoryImpl
import com.welvivio.data.repository.fakeApi
import com.welvivio.domain.models.energy_common.TariffZoneType
import com.welvivio.domain.models.energy_meter_reading.EnergyMeterReadingsInput
import com.welvivio.domain.models.energy_meter_reading.EnergyMeterReadingsOwner
import com.welvivio.domain.models.energy_personal_account.AccountRegion
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response

/**
 * Submitting meter readings: every zone needs a new reading, a reading below the previous one
 * is refused where the rules say so, and accepted readings go to the server zone by zone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubmitMeterReadingTest {

    /**
     * Each saveMeterReadings call as (account id, request); an empty list shows that a refused
     * submission never reached the server.
     */
    private val sent = mutableListOf<Pair<Int, MeterReadingRequestDto>>()

    private val submit = SubmitMeterReading(AccountRepositoryImpl(fakeApi<AccountApi> { name, args ->
        assertEquals("saveMeterReadings", name)
        sent += args[0] as Int to args[1] as MeterReadingRequestDto
        // This fee result is expected back unchanged as EnrollmentSuccess(true, "fee-9", 120.0) in
        // the last test.
        Response.success(FeeResultDto(true, "fee-9", 120.0))
    }))

    /**
     * The second field is fixed at 100 for every reading; the falling-reading cases pair a new
     * amount of 90 with a consumed value of -10.
     */
    private fun reading(newAmount: Int?, consumed: Int, zone: TariffZoneType = TariffZoneType.Day) =
        EnergyMeterReadingsInput(newAmount, 100, consumed, zone)

    private fun submit(region: AccountRegion, owner: EnergyMeterReadingsOwner, isCustomer: Boolean, vararg readings: EnergyMeterReadingsInput) =
        runBlocking { submit(5, region, readings.toList(), owner, isCustomer) }

    @Test
    fun aZoneWithoutANewReadingIsNamedByItsPosition() {
        val result = submit(AccountRegion.Kyiv, EnergyMeterReadingsOwner.Client, true,
            reading(120, 20), reading(null, 0, TariffZoneType.Night))

        // The Night zone at index 1 has no new amount, so the error names position 1, counted from
        // zero, and the valid Day reading is not sent either.
        assertEquals(MissingAmountError(1), result)
        assertTrue(sent.isEmpty())
    }

    @Test
    fun aReadingBelowThePreviousIsRefusedInDniproAndFromAClientWhoIsNotTheCustomer() {
        // Dnipro refuses the falling reading even from the customer, and in Kyiv a client who is
        // not the customer is refused too; both cases return the NoData singleton and send
        // nothing.
        assertSame(NoData.INSTANCE, submit(AccountRegion.Dnipro, EnergyMeterReadingsOwner.DistributionSystemOperator, true, reading(90, -10)))
        assertSame(NoData.INSTANCE, submit(AccountRegion.Kyiv, EnergyMeterReadingsOwner.Client, false, reading(90, -10)))
        assertTrue(sent.isEmpty())

        // The same falling reading from a Kyiv client who is the customer is accepted.
        assertTrue(submit(AccountRegion.Kyiv, EnergyMeterReadingsOwner.Client, true, reading(90, -10)) is EnrollmentSuccess)
    }

    @Test
    fun acceptedReadingsAreSentZoneByZoneAndTheFeeComesBack() {
        val result = submit(AccountRegion.Kyiv, EnergyMeterReadingsOwner.Client, true,
            reading(120, 20), reading(80, 5, TariffZoneType.Night))

        assertEquals(EnrollmentSuccess(true, "fee-9", 120.0), result)
        // Both zones travel in a single request for account 5, each as its zone name and new
        // amount, in input order.
        assertEquals(5, sent.single().first)
        assertEquals(listOf(MeteringReadingDto("Day", 120), MeteringReadingDto("Night", 80)), sent.single().second.meteringReadings)
    }
}
