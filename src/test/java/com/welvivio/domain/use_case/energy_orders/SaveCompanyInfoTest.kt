/*
 * Tests SaveCompanyInfo's form checks and its save through a proxy repository that accepts only
 * saveCompanyInfo. The proxy stores the order id and info in saved, or throws failure when that is
 * set. An invalid form returns FieldsError with one entry per bad field and never reaches the
 * repository. A valid form returns EmptyResult.INSTANCE, and a save that throws comes back as
 * ErrorResult.
 */
package com.welvivio.domain.use_case.energy_orders

import com.welvivio.domain.use_case.energy_orders.business_details.EmptyResult
import com.welvivio.domain.use_case.energy_orders.business_details.ErrorResult
import com.welvivio.domain.use_case.energy_orders.business_details.FieldsError
import com.welvivio.domain.use_case.energy_orders.business_details.SaveCompanyInfo
import com.welvivio.domain.use_case.energy_orders.business_details.SaveCompanyInfo.Field
import com.welvivio.domain.use_case.energy_orders.business_details.SaveCompanyInfo.FieldError
import entity.CompanyInfo
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import repository.OnboardingRepository

/** The business details form: what SaveCompanyInfo rejects per field, and what it saves. */
class SaveCompanyInfoTest {
    /**
     * Stays null until a save gets through validation.
     */
    private var saved: Pair<Int, CompanyInfo>? = null
    /**
     * When set, the fake throws it instead of saving.
     */
    private var failure: Throwable? = null

    // Only saveCompanyInfo is expected; any other repository call fails the test.
    private val repository = Proxy.newProxyInstance(
        OnboardingRepository::class.java.classLoader,
        arrayOf(OnboardingRepository::class.java)
    ) { _, method, args ->
        check(method.name == "saveCompanyInfo") { method.name }
        // Throwing before the assignment means a failed save leaves saved untouched.
        failure?.let { throw it }
        saved = args[0] as Int to args[1] as CompanyInfo
        // Unit is the value the suspend saveCompanyInfo returns.
        Unit
    } as OnboardingRepository

    /**
     * Every save is for order 7.
     */
    private fun save(info: CompanyInfo) = runBlocking { SaveCompanyInfo(repository).saveCompanyInfo(7, info) }

    @Test
    fun everyFieldErrorComesBackTogetherAndNothingIsSaved() {
        // A blank email gives Empty, and VAT "12345" with taxation type 1 gives Invalid. Both
        // errors come back in one map.
        val result = save(CompanyInfo(" ", "123", "12345", 1)) as FieldsError
        assertEquals(mapOf(Field.Email to FieldError.Empty, Field.Vat to FieldError.Invalid), result.errors)
        assertNull(saved)

        // A non-blank email with a leading space is Invalid rather than Empty, and an empty VAT
        // under type 1 is Empty.
        val invalidEmail = save(CompanyInfo(" a@b.ua", "123", "", 1)) as FieldsError
        assertEquals(mapOf(Field.Email to FieldError.Invalid, Field.Vat to FieldError.Empty), invalidEmail.errors)
        assertNull(saved)
    }

    @Test
    fun vatIsCheckedOnlyForTaxationTypeOneAndAValidFormIsSaved() {
        // Under taxation type 2 the VAT is not checked, so "not a vat" is saved as it is.
        val info = CompanyInfo("office@firm.com.ua", "123", "not a vat", 2)
        assertSame(EmptyResult.INSTANCE, save(info))
        assertEquals(7 to info, saved)

        // A 12-digit VAT passes under type 1.
        assertSame(EmptyResult.INSTANCE, save(CompanyInfo("office@firm.ua", "123", "123456789012", 1)))
    }

    @Test
    fun aFailedSaveIsReturnedAsErrorResult() {
        val error = IllegalStateException("offline")
        failure = error
        // Type 3 with an empty VAT passes validation, so the save is attempted and its error comes
        // back wrapped in ErrorResult.
        assertEquals(ErrorResult(error), save(CompanyInfo("office@firm.ua", "123", "", 3)))
    }
}
