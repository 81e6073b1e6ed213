/*
 * Reads the outage week schedule through ShutdownsRepositoryImpl from BackendStub. A system
 * property points BackendUrls at the stub before the repository's two Retrofit services are built.
 * The test checks that an unknown group gives an empty week, then saves an address. It then reads
 * that address's group and checks the group's week: seven days keyed "0" to "6", each with two off
 * slots four hours long.
 */
package com.welvivio.data.repository

import app.remote.api.AccountApi
import app.remote.api.ShutdownApi
import backend.BackendStub
import com.squareup.moshi.Moshi
import com.welvivio.domain.models.shutdown.SlotState
import com.welvivio.yasnomobile.BackendUrls
import converter.MoshiConverterFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit

/**
 * The older outage API's week schedule, read through the repository from the backend replacement:
 * once an address is saved, its group's week comes back, day by day.
 */
class ShutdownsRepositoryImplTest {
    private lateinit var backend: BackendStub
    private lateinit var repository: ShutdownsRepositoryImpl

    /**
     * rebase runs when api is called, so the services must be created after the property is set in
     * start.
     */
    private inline fun <reified T> api(service: String): T = Retrofit.Builder()
        .baseUrl(BackendUrls.rebase("https://app.energy-provider.example/api/$service/"))
        .addConverterFactory(MoshiConverterFactory(Moshi.Builder().build()))
        .build()
        .create(T::class.java)

    @Before
    fun start() {
        backend = BackendStub().start()
        System.setProperty(BackendUrls.BASE_PROPERTY, backend.baseUrl())
        // Built after setProperty, for the same reason.
        repository = ShutdownsRepositoryImpl(api<AccountApi>("account-service"), api<ShutdownApi>("blackout-service"))
    }

    @After
    fun stop() {
        System.clearProperty(BackendUrls.BASE_PROPERTY)
        backend.stop()
    }

    @Test
    fun weekOfTheSavedAddressGroup() = runBlocking {
        // Before any address is saved, group 1 yields an empty map rather than an error.
        assertEquals(emptyMap<String, Any>(), repository.loadWeekSchedule(1).first())

        repository.addAddress(1, null, 101, 10105)
        // Saving an address is what gives loadAddresses a single entry with a group; !! fails the
        // test if that group is null.
        val group = repository.loadAddresses().first().single().group!!
        val week = repository.loadWeekSchedule(group).first()

        // The keys must come back in order, as "0" through "6".
        assertEquals((0..6).map { it.toString() }, week.keys.toList())
        // Each day must hold exactly two slots, each Off and with end minus start equal to 4.0.
        assertTrue(week.values.all { day -> day.size == 2 && day.all { it.state == SlotState.Off && it.end - it.start == 4.0 } })
    }
}
