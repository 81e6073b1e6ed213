/*
 * Reads a business energy order's directories through UtilityProductsRepositoryImpl from
 * BackendStub, with BackendUrls pointed at the stub before the Retrofit service is built. The
 * first test walks from the first region to its single operator and supplier, then to that
 * operator's tariff plans, and checks the tax types. The second test checks that tariff plans
 * requested for a region with an operator id that does not match it come back as a failure.
 */
package com.welvivio.data.repository

import app.remote.api.UtilityProductsApi
import backend.BackendStub
import com.squareup.moshi.Moshi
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
 * The directories of a business energy order, read through the repository from the backend
 * replacement: a region's operator and its tariff plans, and the error for an operator of another
 * region.
 */
class UtilityProductsRepositoryImplTest {
    private lateinit var backend: BackendStub
    private lateinit var repository: UtilityProductsRepositoryImpl

    @Before
    fun start() {
        backend = BackendStub().start()
        System.setProperty(BackendUrls.BASE_PROPERTY, backend.baseUrl())
        // The repository is built after setProperty, so rebase sends its calls to the stub.
        repository = UtilityProductsRepositoryImpl(Retrofit.Builder()
            .baseUrl(BackendUrls.rebase("https://app.energy-provider.example/api/utilityproducts-service/"))
            .addConverterFactory(MoshiConverterFactory(Moshi.Builder().build()))
            .build()
            .create(UtilityProductsApi::class.java))
    }

    @After
    fun stop() {
        System.clearProperty(BackendUrls.BASE_PROPERTY)
        backend.stop()
    }

    @Test
    fun regionsOperatorsAndTariffPlansOfARegion() = runBlocking {
        val region = repository.getRegions().first().first()
        val operator = repository.getOperators(region.id).first().single()
        // The stub derives ids from the region id: the operator is id*100+1 and the supplier
        // id*100+2, so a region with id 5 gives operator 501 and supplier 502.
        assertEquals(region.id * 100 + 1, operator.id)
        assertEquals(region.id * 100 + 2, repository.getSuppliers(region.id).first().single().id)
        // The matching region and operator pair gives two plans; !! is needed because the flow
        // emits a nullable value.
        assertEquals(2, repository.getTariffPlans(region.id, operator.id).first()!!.tariffPlans.size)
        assertEquals(listOf(1, 2), repository.getTaxTypes().first().map { it.id })
    }

    @Test
    fun tariffPlansOfAnotherRegionsOperatorFail() = runBlocking {
        // Operator 999 does not match region 1's operator id of 101, so the call fails.
        // runCatching captures the exception thrown from first().
        val failed = runCatching { repository.getTariffPlans(1, 999).first() }
        assertTrue(failed.isFailure)
    }
}
