/*
 * Drives the business-details step of energy-order onboarding for the order whose id is stored in
 * the SavedStateHandle. On creation it loads the entity details once and keeps them in
 * businessEntityDetails. Every later edit copies that cached value and emits it again as
 * LoadedData. Calls that reach the backend first emit Idle, then restore LoadedData and report
 * their outcome through one-shot events (navigation, metering points or ErrorEvent).
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.business_details

import android.text.Editable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welvivio.domain.use_case.energy_orders.business_details.BusinessDetailsValidator
import com.welvivio.domain.use_case.energy_orders.business_details.EmptyResult
import com.welvivio.domain.use_case.energy_orders.business_details.ErrorResult
import com.welvivio.domain.use_case.energy_orders.business_details.FieldsError
import com.welvivio.domain.use_case.energy_orders.business_details.GetBusinessEntityDetails
import com.welvivio.domain.use_case.energy_orders.business_details.SaveCompanyInfo
import com.welvivio.domain.use_case.energy_orders.mailing_address.MailingAddressFactory
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import entity.BusinessEntityDetails
import entity.CompanyInfo
import entity.EmailStateKind
import entity.FieldState
import entity.IdValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class BusinessDetailsNewViewModel(
    private val getBusinessEntityDetailsUseCase: GetBusinessEntityDetails,
    private val resetBusinessEntityTypeUseCase: BusinessDetailsValidator,
    private val deleteMailingAddressUseCase: MailingAddressFactory,
    private val saveCompanyInfoUseCase: SaveCompanyInfo,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel<BusinessDetailsState, BusinessDetailsEvent>(Idle.INSTANCE) {

    /**
     * The id is read from the handle on every access, and the !! throws if no "orderId" entry was
     * saved, so any method that uses it fails without one.
     */
    private val orderId: Int
        get() = savedStateHandle.get<Int>("orderId")!!
    /**
     * This cache is the base that every update method copies from. It stays null until the first
     * load emits, and while it is null those methods do nothing.
     */
    private var businessEntityDetails: BusinessEntityDetails? = null

    init {
        // Collection runs on Dispatchers.IO. The cache is assigned on that thread but read by the
        // other methods, which run on viewModelScope's default dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            getBusinessEntityDetailsUseCase.invoke(orderId)
                .onStart { emitState(Idle.INSTANCE) }
                .catch {
                    emitState(Loading.INSTANCE)
                    sendSingleEvent(ErrorEvent(it))
                }
                .onEach { result ->
                    businessEntityDetails = result
                    // Each emission replaces the whole cache, so a second emission from the use
                    // case would discard the field states set since the first.
                    emitState(LoadedData(result))
                }
                .collect()
        }
    }

    fun resetBusinessEntityType() {
        viewModelScope.launch {
            emitState(Idle.INSTANCE)
            runCatching {
                // The call sits inside runCatching, so the navigation event is sent only if the
                // reset returns without throwing.
                resetBusinessEntityTypeUseCase.repository.resetBusinessEntityType(orderId)
                sendSingleEvent(NavigateToBusinessEntityType.INSTANCE)
            }.onFailure { sendSingleEvent(ErrorEvent(it)) }
            // This runs after success and after failure alike. If nothing was loaded yet, the
            // state stays Idle.
            businessEntityDetails?.let { emitState(LoadedData(it)) }
        }
    }

    /**
     * The parameter shadows the cached field. The state shown after the call is the value passed
     * in, not the cache.
     */
    fun deleteMailingAddress(businessEntityDetails: BusinessEntityDetails) {
        viewModelScope.launch {
            runCatching {
                emitState(Idle.INSTANCE)
                deleteMailingAddressUseCase.onboardingRepository.deleteMailingAddress(orderId)
                emitState(LoadedData(businessEntityDetails))
            }.onFailure {
                emitState(LoadedData(businessEntityDetails))
                sendSingleEvent(ErrorEvent(it))
            }
        }
    }

    fun saveInfo(
        companyTaxationType: IdValue,
        email: String,
        legalNumber: String,
        taxNumber: String,
        businessEntityDetails: BusinessEntityDetails
    ) {
        viewModelScope.launch {
            emitState(Idle.INSTANCE)
            val companyInfo = CompanyInfo(
                email = email,
                companyTaxationTypeId = companyTaxationType.id,
                legalNumber = legalNumber,
                vatNumber = taxNumber
            )
            // Only the FieldsError branch leaves the state as Idle. It becomes LoadedData again
            // only through the update calls below, and only if the cache is set.
            when (val process = saveCompanyInfoUseCase.saveCompanyInfo(orderId, companyInfo)) {
                is FieldsError -> {
                    // For example, errors {Email: Invalid} lead to updateEmailState(email, ERROR).
                    // That stores the typed email with an ERROR state in the cache and emits it.
                    // Fields other than Email and Vat are ignored.
                    process.errors.forEach { (field, error) ->
                        val emailState = when(error) {
                            // Both fields use the same mapping: Empty becomes EMPTY and Invalid
                            // becomes ERROR.
                            SaveCompanyInfo.FieldError.Empty -> EmailStateKind.EMPTY
                            SaveCompanyInfo.FieldError.Invalid -> EmailStateKind.ERROR
                        }
                        when (field) {
                            SaveCompanyInfo.Field.Email -> updateEmailState(email, emailState)
                            SaveCompanyInfo.Field.Vat -> updateTaxNumberState(taxNumber, emailState)
                            else -> Unit
                        }
                    }
                }
                EmptyResult.INSTANCE -> {
                    // On success the details passed in are shown, not the cache, before moving on
                    // to the metering points of this order.
                    emitState(LoadedData(businessEntityDetails))
                    sendSingleEvent(OpenMeteringPoints(orderId))
                }
                is ErrorResult -> {
                    emitState(LoadedData(businessEntityDetails))
                    sendSingleEvent(ErrorEvent(process.throwable))
                }
            }
        }
    }


    fun updateCurrentTaxType(taxationType: IdValue) {
        viewModelScope.launch {
            val currentLegalData = businessEntityDetails?.legalData ?: return@launch
            val legalData = currentLegalData.copy(companyTaxationType = taxationType)
            businessEntityDetails = businessEntityDetails?.copy(legalData = legalData)?.run {
                // Any taxation type other than 1 marks the tax number state as an error
                if (taxationType.id != 1) {
                    copy(taxNumberState = EmailStateKind.ERROR)
                } else {
                    this
                }
            }
            businessEntityDetails?.let { emitState(LoadedData(it)) }
        }
    }

    fun updateEmailState(email: String, emailState: FieldState) {
        viewModelScope.launch {
            val currentLegalData = businessEntityDetails?.legalData ?: return@launch
            val legalData = currentLegalData.copy(email = email)
            // Both the text and its state go into the cache together, so a later reload of the
            // screen from LoadedData shows what was typed.
            businessEntityDetails = businessEntityDetails?.copy(
                legalData = legalData,
                emailState = emailState
            )
            businessEntityDetails?.let { emitState(LoadedData(it)) }
        }
    }

    fun updateTaxNumberState(taxNumber: String, state: FieldState) {
        viewModelScope.launch {
            val currentLegalData = businessEntityDetails?.legalData ?: return@launch
            val legalData = currentLegalData.copy(vatNumber = taxNumber)
            // Same pattern as the email: the VAT text and its state are cached as a pair and then
            // emitted.
            businessEntityDetails = businessEntityDetails?.copy(
                legalData = legalData,
                taxNumberState = state
            )
            businessEntityDetails?.let { emitState(LoadedData(it)) }
        }
    }

    /** The details loaded last (with the edits made since), or null before the first load. */
    fun getBusinessEntityDetails(): BusinessEntityDetails? = businessEntityDetails

    /** The e-mail as typed: an empty field is EMPTY, any text FILLED. */
    fun emailUpdated(text: Editable?) {
        // A null Editable is treated like empty text and so gives EMPTY.
        val email = text?.toString().orEmpty()
        updateEmailState(email, if (email.isEmpty()) EmailStateKind.EMPTY else EmailStateKind.FILLED)
    }

    /** The tax number as typed: an empty field is EMPTY, any text FILLED. */
    fun taxNumberUpdated(text: Editable?) {
        // A null Editable becomes "", so the state is EMPTY. Any non-empty text, even only spaces,
        // counts as FILLED.
        val taxNumber = text?.toString().orEmpty()
        updateTaxNumberState(taxNumber, if (taxNumber.isEmpty()) EmailStateKind.EMPTY else EmailStateKind.FILLED)
    }
}
