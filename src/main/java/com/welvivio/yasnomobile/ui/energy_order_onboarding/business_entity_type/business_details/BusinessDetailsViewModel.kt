/*
 * Drives the business-details step of energy order onboarding. It loads the order's business
 * entity details, keeps an editable copy of them, and runs the delete, reset and save actions
 * against the order id held in the saved state. Screen state goes out through emitState, and
 * one-off results such as errors and navigation go out through sendSingleEvent. Each action emits
 * EmptyState while it runs, then a LoadedState built from either the caller's details or the
 * stored copy. Field edits and save validation errors go through updateEmailState and
 * updateTaxNumberState, which replace the stored copy and emit it again.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.business_details

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import entity.BusinessEntityDetails
import entity.CompanyInfo
import entity.EmailStateKind
import entity.FieldState
import entity.IdValue
import com.welvivio.domain.use_case.energy_orders.business_details.BusinessDetailsValidator
import com.welvivio.domain.use_case.energy_orders.business_details.EmptyResult
import com.welvivio.domain.use_case.energy_orders.business_details.ErrorResult
import com.welvivio.domain.use_case.energy_orders.business_details.FieldsError
import com.welvivio.domain.use_case.energy_orders.business_details.GetBusinessEntityDetails
import com.welvivio.domain.use_case.energy_orders.business_details.SaveCompanyInfo
import com.welvivio.domain.use_case.energy_orders.business_details.SaveCompanyInfo.Field
import com.welvivio.domain.use_case.energy_orders.mailing_address.MailingAddressFactory
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class BusinessDetailsViewModel(
    private val getBusinessEntityDetails: GetBusinessEntityDetails,
    private val resetBusinessEntityType: BusinessDetailsValidator,
    private val deleteMailingAddress: MailingAddressFactory,
    private val saveCompanyInfo: SaveCompanyInfo,
    private val savedState: SavedStateHandle
) : BaseViewModel<BusinessDetailsState, BusinessDetailsEvent>(EmptyState.INSTANCE) {

    /**
     * This is read from the SavedStateHandle on every access and is not cached. The "orderId" key
     * must hold an Int, or !! throws a NullPointerException on first use, which happens inside
     * init.
     */
    private val orderId: Int
        get() {
            return savedState.get<Int>("orderId")!!
        }
    /**
     * Compose state backs the delegated property below, so each write replaces the whole
     * BusinessEntityDetails value. It stays null until the first flow emission, and the update
     * methods do nothing while it is null.
     */
    private val businessEntityDetailsState = mutableStateOf<BusinessEntityDetails?>(null)
    private var businessEntityDetails: BusinessEntityDetails? by businessEntityDetailsState

    init {
        // Loading starts as soon as the view model is built, on the IO dispatcher. Each flow
        // emission overwrites the stored copy, including any local edits, and is emitted as a
        // LoadedState.
        viewModelScope.launch(Dispatchers.IO) {
            getBusinessEntityDetails(orderId)
                .onStart {
                    emitState(EmptyState.INSTANCE)
                }
                .catch { throwable ->
                    emitState(LoadingState.INSTANCE)
                    // On failure the screen is left in LoadingState and the error goes out as a
                    // single event. catch ends the flow, so nothing more is collected.
                    sendSingleEvent(ErrorState(throwable))
                }
                .onEach {
                    businessEntityDetails = it
                    emitState(LoadedState(it))
                }.collect()
        }
    }

    /**
     * The caller supplies the details to show afterwards; the stored copy is neither read nor
     * changed here.
     */
    fun deleteMailingAddress(businessEntityDetails: BusinessEntityDetails) {
        viewModelScope.launch {
            try {
                emitState(EmptyState.INSTANCE)
                // The removal goes through the onboardingRepository exposed by
                // deleteMailingAddress. The given details are emitted again whether this succeeds
                // or throws, and only a failure also sends ErrorState.
                deleteMailingAddress.onboardingRepository.deleteMailingAddress(orderId)
                emitState(LoadedState(businessEntityDetails))
            } catch (e: Throwable) {
                emitState(LoadedState(businessEntityDetails))
                sendSingleEvent(ErrorState(e))
            }
        }
    }

    fun resetBusinessEntityType() {
        viewModelScope.launch {
            emitState(EmptyState.INSTANCE)
            try {
                resetBusinessEntityType.repository.resetBusinessEntityType(orderId)
                // Navigation is sent only when the reset call returns without throwing.
                sendSingleEvent(NavigateToEntityType.INSTANCE)
            } catch (e: Throwable) {
                sendSingleEvent(ErrorState(e))
            }
            // This runs after both outcomes. If nothing has loaded yet, the screen stays in
            // EmptyState.
            businessEntityDetails?.let { emitState(LoadedState(it)) }
        }
    }

    /**
     * The values passed in are what gets saved, not the e-mail and tax number stored by
     * onNewEventApp. taxNumber is sent as the CompanyInfo vatNumber.
     */
    fun saveInfo(
        companyTaxationType: IdValue,
        email: String,
        legalNumber: String,
        taxNumber: String,
        businessEntityDetails: BusinessEntityDetails
    ) {
        viewModelScope.launch {
            emitState(EmptyState.INSTANCE)
            when (val taskResult = saveCompanyInfo.saveCompanyInfo(
                orderId = orderId,
                companyInfo = CompanyInfo(
                    companyTaxationTypeId = companyTaxationType.id,
                    email = email,
                    legalNumber = legalNumber,
                    vatNumber = taxNumber
                )
            )) {
                is FieldsError -> {
                    // Validation errors update only the named fields, and each update emits the
                    // stored copy rather than the businessEntityDetails argument. For example,
                    // [(Email, Empty)] stores the given email with emailState EMPTY and emits it,
                    // and no event is sent.
                    taskResult.errors.forEach { errorFieldPair ->
                        val (field, error) = errorFieldPair
                        when (field) {
                            Field.Email -> {
                                updateEmailState(
                                    email,
                                    emailState = when (error) {
                                        SaveCompanyInfo.FieldError.Empty -> EmailStateKind.EMPTY
                                        SaveCompanyInfo.FieldError.Invalid -> EmailStateKind.ERROR
                                    }
                                )
                            }

                            Field.Vat -> {
                                updateTaxNumberState(
                                    taxNumber,
                                    state = when (error) {
                                        // The tax number state uses the same EmailStateKind values
                                        // as the e-mail: Empty maps to EMPTY and Invalid maps to
                                        // ERROR.
                                        SaveCompanyInfo.FieldError.Empty -> EmailStateKind.EMPTY
                                        SaveCompanyInfo.FieldError.Invalid -> EmailStateKind.ERROR
                                    }
                                )
                            }

                        }
                    }
                    return@launch
                }

                is ErrorResult -> {
                    emitState(LoadedState(businessEntityDetails))
                    sendSingleEvent(ErrorState(taskResult.throwable))
                    return@launch
                }

                // Only this outcome moves onboarding forward. It first restores the given details,
                // then sends OpenMeteringPoints with the current order id.
                EmptyResult.INSTANCE -> {
                    emitState(LoadedState(businessEntityDetails))
                    sendSingleEvent(OpenMeteringPoints(orderId))
                }
            }
        }
    }

    fun updateCurrentTaxType(taxationType: IdValue) {
        viewModelScope.launch {
            // Nothing happens until details have loaded.
            val legalData = businessEntityDetails?.legalData ?: return@launch
            // Only the taxation type in the legal data is replaced; the stored e-mail and tax
            // number are kept as they are.
            val newLegalData = legalData.copy(companyTaxationType = taxationType)
            businessEntityDetails =
                businessEntityDetails?.copy(legalData = newLegalData)?.let {
                    // Any taxationType.typeId other than 1 marks taxNumberState as ERROR. A
                    // typeId of 1 keeps the current tax number state.
                    if (taxationType.id != 1)
                        it.copy(taxNumberState = EmailStateKind.ERROR)
                    else
                        it
                }
            businessEntityDetails?.let { emitState(LoadedState(it)) }
        }
    }

    /**
     * Each call launches its own coroutine, reads the latest stored copy, replaces legalData.email
     * and emailState, and emits the result. It returns without emitting when no details are
     * loaded.
     */
    private fun updateEmailState(email: String, emailState: FieldState) {
        viewModelScope.launch {
            val legalData = businessEntityDetails?.legalData ?: return@launch
            val newLegalData = legalData.copy(email = email)
            businessEntityDetails =
                businessEntityDetails?.copy(legalData = newLegalData, emailState = emailState)
            businessEntityDetails?.let { emitState(LoadedState(it)) }
        }
    }

    /**
     * This follows the same steps as updateEmailState, writing taxNumber into legalData.vatNumber
     * together with taxNumberState.
     */
    private fun updateTaxNumberState(taxNumber: String, state: FieldState) {
        viewModelScope.launch {
            val legalData = businessEntityDetails?.legalData ?: return@launch
            val newLegalData = legalData.copy(vatNumber = taxNumber)
            businessEntityDetails = businessEntityDetails?.copy(
                legalData = newLegalData,
                taxNumberState = state
            )
            businessEntityDetails?.let { emitState(LoadedState(it)) }
        }
    }

    /** The details loaded last (with the edits made since), or null before the first load. */
    @JvmName("currentBusinessEntityDetails")
    fun getBusinessEntityDetails(): BusinessEntityDetails? = businessEntityDetails

    /**
     * Takes the form's text events: the e-mail and the tax number are stored as typed, EMPTY when
     * blank and FILLED otherwise. Other events are not the form's and are ignored.
     */
    fun onNewEventApp(event: BusinessDetailsEvent) {
        when (event) {
            is BusinessDetailsEvent.OnTextUpdateEvent ->
                updateEmailState(event.text, if (event.text.isEmpty()) EmailStateKind.EMPTY else EmailStateKind.FILLED)
            is BusinessDetailsEvent.OnTaxNumberUpdateEvent ->
                updateTaxNumberState(event.text, if (event.text.isEmpty()) EmailStateKind.EMPTY else EmailStateKind.FILLED)
            else -> Unit
        }
    }
}
