/*
 * Validates a company's email and, for one taxation type, its VAT number, then saves the info
 * through the onboarding repository. Failures are collected per field and returned as FieldsError
 * without touching the repository, while save failures come back as ErrorResult instead of being
 * thrown.
 */
package com.welvivio.domain.use_case.energy_orders.business_details

import entity.CompanyInfo
import repository.OnboardingRepository
import java.util.regex.Pattern
import kotlin.coroutines.cancellation.CancellationException

class SaveCompanyInfo(
    private val onboardingRepository: OnboardingRepository
) {

    enum class Field { Email, Vat }

    enum class FieldError { Empty, Invalid }

    companion object {
        /**
         * A VAT number must be exactly 12 digits: "123456789012" passes, while an 11-digit value
         * or one with spaces is Invalid.
         */
        val vatPattern: Pattern = Pattern.compile("^\\d{12}\$")
        val emailPattern: Pattern =
            Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")

        private fun isValidVat(possibleVat: String) = vatPattern.matcher(possibleVat).matches()
        private fun isValidEmail(possibleEmail: String) =
            emailPattern.matcher(possibleEmail).matches()

    }

    suspend fun saveCompanyInfo(orderId: Int, companyInfo: CompanyInfo): BusinessDetailsResult {
        // Insertion order is kept, so an email error always comes before a VAT error in the
        // result.
        val fieldsErrors = linkedMapOf<Field, FieldError>()

        val email = companyInfo.email
        val isEmailNotEmpty = email.trim().isNotEmpty()
        val isEmailValid = isEmailNotEmpty && isValidEmail(email)
        if (!isEmailNotEmpty) fieldsErrors[Field.Email] = FieldError.Empty
        else if (!isEmailValid) fieldsErrors[Field.Email] = FieldError.Invalid


        // VAT is checked only for taxation type id 1. For any other id, an empty or malformed VAT
        // is accepted.
        if (companyInfo.companyTaxationTypeId == 1) {
            val vat = companyInfo.vatNumber
            val isVatNotEmpty = vat.trim().isNotEmpty()
            val isVatValid = isVatNotEmpty && isValidVat(vat)
            if (!isVatNotEmpty) fieldsErrors[Field.Vat] = FieldError.Empty
            else if (!isVatValid) fieldsErrors[Field.Vat] = FieldError.Invalid
        }

        if (fieldsErrors.isNotEmpty()) return FieldsError(fieldsErrors)

        return try {
            onboardingRepository.saveCompanyInfo(orderId, companyInfo)
            EmptyResult.INSTANCE
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            ErrorResult(throwable)
        }
    }

}
