package app.remote.api

import backend.BackendStub
import com.squareup.moshi.Moshi
import com.welvivio.data.remote.dto.base.MeteringReadingDto
import com.welvivio.data.remote.dto.energy_contract.PersonalAccountNumberCredentialsRequestDto
import com.welvivio.data.remote.dto.energy_meter_reading.MeterReadingRequestDto
import com.welvivio.data.remote.dto.energy_payment.PayDto
import com.welvivio.data.remote.dto.energy_payment.PaymentWithSavedCardDto
import com.welvivio.data.remote.dto.energy_payment.SaveCardDto
import com.welvivio.data.remote.dto.shutdown.ShutdownDsoDtoAdapter
import com.welvivio.yasnomobile.BackendUrls
import converter.MoshiConverterFactory
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit

/**
 * The backend replacement answers the app's own Retrofit services, built as the graph builds them
 * (its Moshi converter, base URLs rebased by app.backend.base), from the state earlier calls made.
 */
class BackendReplacementTest {
    private lateinit var backend: BackendStub

    @Before
    fun start() {
        backend = BackendStub().start()
        System.setProperty(BackendUrls.BASE_PROPERTY, backend.baseUrl())
    }

    @After
    fun stop() {
        System.clearProperty(BackendUrls.BASE_PROPERTY)
        backend.stop()
    }

    private fun <T> service(type: Class<T>, url: String): T = Retrofit.Builder()
        .baseUrl(BackendUrls.rebase(url))
        .addConverterFactory(MoshiConverterFactory(Moshi.Builder().add(ShutdownDsoDtoAdapter()).build()))
        .build()
        .create(type)

    @Test
    fun connectedAccountIsChargedForReadingsAndToppedUp() = runBlocking {
        val accounts = service(AccountApi::class.java, "https://app.energy-provider.example/api/account-service/")
        val payments = service(EnergyPaymentsApi::class.java, "https://app.energy-provider.example/api/payment-service/")

        val connected = accounts.connectEnergyContractsByPersonalAccountNumber(
            PersonalAccountNumberCredentialsRequestDto("0123456789", "Doe", 1)).body()!!
        val id = connected.single().id
        assertEquals(listOf("0123456789"), accounts.getEnergyPersonalAccounts().body()!!.map { it.accountNumber })

        accounts.saveMeterReadings(id, MeterReadingRequestDto(listOf(MeteringReadingDto("Total", 1000))))
        val fee = accounts.saveMeterReadings(id, MeterReadingRequestDto(listOf(MeteringReadingDto("Total", 1100)))).body()!!
        val charged = accounts.getTopUpData(id).body()!!.balance
        assertTrue(charged < 0)
        assertEquals(charged, fee.balance!!, 0.001)
        assertEquals(2, accounts.getMeterReadingsHistory(id, false, 10, 0).body()!!.totalCount)
        assertFalse(accounts.saveMeterReadings(id, MeterReadingRequestDto(listOf(MeteringReadingDto("Total", 900)))).isSuccessful)

        val card = payments.saveCard(SaveCardDto("4111********1111", "token")).body()!!
        val bill = payments.payWithSavedCard(PaymentWithSavedCardDto(card.id, listOf(PayDto(id, null, 500.0)))).body()!!
        assertEquals("Paid", payments.getPaymentResult(bill.billNumber).body()!!.status)
        assertEquals(charged + 500.0, accounts.getTopUpData(id).body()!!.balance, 0.001)
    }
}
