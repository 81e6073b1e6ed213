/*
 * Checks that the entrepreneur legal-data lookup reads the user through loadCurrentUserInCache and
 * hands the order id together with that user's tax number to
 * updateEntrepreneurLegalDataForCurrentUser, returning the repository's result unchanged. A
 * reflective proxy stands in for the onboarding repository and logs each lookup into lookups. A
 * small AuthUseCaseProvider, built per test, supplies the tax number. With no tax number the flow
 * must fail before any lookup is logged.
 */
package com.welvivio.domain.use_case.energy_orders

import com.welvivio.domain.models.energy_order.business_details.LegalData
import com.welvivio.domain.models.user.UserInfo
import com.welvivio.domain.models.user.UserSettings
import com.welvivio.domain.use_case.energy_orders.business_input_data.UpdateEntrepreneurLegalData
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import repositories.AuthUseCaseProvider
import repository.OnboardingRepository

/** The entrepreneur screens' lookup: the legal data is looked up by the freshly loaded user's tax number. */
class UpdateEntrepreneurLegalDataTest {
    /**
     * The single LegalData instance that every lookup returns, so assertSame can prove the use
     * case passes this very object through.
     */
    private val found = LegalData(legalNumber = "1234567890", businessName = "Entrepreneur")
    /**
     * Each lookup as (order id, tax number), in call order; JUnit creates a new test instance per
     * test method, so each test starts with an empty list.
     */
    private val lookups = mutableListOf<Pair<Int, String>>()

    // Only updateEntrepreneurLegalDataForCurrentUser is expected; any other repository call fails the test.
    private val onboardingRepository = Proxy.newProxyInstance(
        OnboardingRepository::class.java.classLoader,
        arrayOf(OnboardingRepository::class.java)
    ) { _, method, args ->
        check(method.name == "updateEntrepreneurLegalDataForCurrentUser") { method.name }
        lookups += args[0] as Int to args[1] as String
        found
    } as OnboardingRepository

    private fun users(taxNumber: String?) = object : AuthUseCaseProvider {
        override fun getUserSettings(): Flow<UserSettings?> = emptyFlow()
        override fun loadCurrentUserInCache(): Flow<UserInfo> =
            flowOf(UserInfo("u1", "Name", "a@b.ua", "+380", false, taxNumber))
        // Throws as soon as it is called, so the first test fails if the use case reads the cached
        // user through this method instead of loading it.
        override fun observeUserInfo(): Flow<UserInfo?> = throw AssertionError("the cached user may be stale")
        override suspend fun deleteProfile() {}
        override suspend fun deleteAllUsers() {}
    }

    @Test
    fun theLoadedUsersTaxNumberLooksUpTheOrdersLegalData() {
        val legalData = runBlocking { UpdateEntrepreneurLegalData(users("1234567890"), onboardingRepository).getLegalData(42).first() }

        assertSame(found, legalData)
        // Exactly one lookup, with the order id 42 first and the tax number second.
        assertEquals(listOf(42 to "1234567890"), lookups)
    }

    @Test
    fun aUserWithoutTaxNumberFailsWithoutALookup() {
        val result = runCatching {
            // runCatching catches whatever first() throws out of runBlocking, so the failure
            // becomes a Result instead of ending the test.
            runBlocking { UpdateEntrepreneurLegalData(users(null), onboardingRepository).getLegalData(42).first() }
        }

        assertTrue(result.isFailure)
        assertEquals(emptyList<Pair<Int, String>>(), lookups)
    }
}
