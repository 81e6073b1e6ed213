/*
 * Runs a bottom sheet form for connecting energy contracts. The user enters a personal account
 * number, a last paid amount and the account holder's last name, and can tick a no-payments
 * checkbox. Each field's listener writes a copy of the view model's personalDataModel back through
 * savePersonalDataModel, dropping that field's own errors, and the continue button is handed to
 * PersonalDataConnectClickListener. Two coroutines collect from the view model: the state flow
 * redraws the button and the field errors, and the single-event flow either posts a success result
 * and closes the sheet or shows a generic error. Analytics events are logged when the sheet opens
 * and on input to each text field.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_via_personal_data

import android.app.Dialog
import android.os.Bundle
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.core.os.bundleOf
import android.widget.CompoundButton
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.welvivio.core_ui.utils.MultiTypeTextWatcher
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.domain.use_case.energy_contracts.connect.ConnectEnergyContractsViaPersonalDataError
import com.welvivio.domain.use_case.energy_contracts.connect.ConnectEnergyContractsViaPersonalDataModel
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.analytics.PersonalAccountAuthBottomSheetFieldChangeEvent
import com.welvivio.yasnomobile.analytics.PersonalAccountAuthBottomSheetViewEvent
import com.welvivio.yasnomobile.analytics.PersonalAccountAuthField
import com.welvivio.yasnomobile.databinding.DialogConnectEnergyContractsViaPersonalDataBinding
import com.welvivio.yasnomobile.ui.account.bill_details_b2b.HiltInjectableDialog
import com.welvivio.yasnomobile.utils.MessageUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch

/**
 * All listener wiring happens in onViewCreated, because the binding's views exist only from that
 * point on.
 */
class ConnectEnergyContractsViaPersonalDataBottomSheetDialog :
    HiltInjectableDialog(R.layout.dialog_connect_energy_contracts_via_personal_data, 14) {

    companion object {

        /**
         * Built from the simple class name plus a suffix. A caller listening for the result must
         * use this exact string, which requestKey() returns.
         */
        val successRequestKey =
            ConnectEnergyContractsViaPersonalDataBottomSheetDialog::class.java.simpleName + "_request_key_success"

        /** The key of the sheet's result; its bundle holds [KEY_IS_SUCCESS]. */
        fun requestKey(): String = successRequestKey

        /**
         * Re-exports the package-level constant, so callers can read the flag through this class.
         * dismissSuccess puts it in the bundle set to true.
         */
        const val KEY_IS_SUCCESS = com.welvivio.yasnomobile.ui.connect_energy_contracts.KEY_IS_SUCCESS
    }

    private val viewBinding by viewBindingFragment(
        DialogConnectEnergyContractsViaPersonalDataBinding::bind
    )

    /**
     * viewModels() scopes this to the fragment, so the model and its errors survive view
     * recreation. The lazy listeners below also live on the fragment and are attached to each new
     * view.
     */
    val viewModel: ConnectEnergyContractsViaPersonalDataViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
        // Only a tap outside the sheet is kept from closing it; other ways of cancelling are not
        // changed by this call.
        setCanceledOnTouchOutside(false)
        (this as BottomSheetDialog).apply {
            behavior.isDraggable = true
            // Opens the sheet fully expanded rather than at its peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Every edit stores the new text and removes only this field's two errors. Example: with
     * errors {EmptyPersonalNumber, HasPayments}, typing one digit leaves {HasPayments}, and the
     * next render clears this field's message.
     */
    private val personalNumberTextWatcher: TextWatcher by lazy {
        MultiTypeTextWatcher(
            afterTextChanged = { editable: CharSequence? ->
                val newPersonalNumber = editable.toString()

                viewModel.savePersonalDataModel(
                    viewModel.personalDataModel.copy(
                        personalNumber = newPersonalNumber,
                        errors = viewModel.personalDataModel.errors.toMutableSet().apply {
                            remove(ConnectEnergyContractsViaPersonalDataError.EmptyPersonalNumber)
                            remove(ConnectEnergyContractsViaPersonalDataError.InvalidAccountNumber)
                        }
                    )
                )
            }
        )
    }

    private val lastPaidAmountTextWatcher: TextWatcher by lazy {
        MultiTypeTextWatcher(
            afterTextChanged = { editable: CharSequence? ->
                val newLastPaidAmount = editable.toString()

                viewModel.savePersonalDataModel(
                    viewModel.personalDataModel.copy(
                        lastPaidAmount = newLastPaidAmount,
                        errors = viewModel.personalDataModel.errors.toMutableSet().apply {
                            // Editing the amount also clears HasPayments. Toggling the checkbox
                            // does not remove that error.
                            remove(ConnectEnergyContractsViaPersonalDataError.EmptyLastPaidAmount)
                            remove(ConnectEnergyContractsViaPersonalDataError.InvalidLastPaidAmount)
                            remove(ConnectEnergyContractsViaPersonalDataError.HasPayments)
                        }
                    )
                )
            }
        )
    }

    /**
     * Same pattern as the other watchers, clearing only the two last-name errors on each edit.
     */
    private val lastNameTextWatcher: TextWatcher by lazy {
        MultiTypeTextWatcher(
            afterTextChanged = { editable: CharSequence? ->
                val newLastName = editable.toString()

                viewModel.savePersonalDataModel(
                    viewModel.personalDataModel.copy(
                        lastName = newLastName,
                        errors = viewModel.personalDataModel.errors.toMutableSet().apply {
                            remove(ConnectEnergyContractsViaPersonalDataError.EmptyAccountHolderLastName)
                            remove(ConnectEnergyContractsViaPersonalDataError.InvalidAccountHolderLastName)
                        }
                    )
                )
            }
        )
    }

    /**
     * Only stores the checkbox state. Unlike the text watchers, it leaves the errors set
     * untouched.
     */
    private val noPaymentsListener: CompoundButton.OnCheckedChangeListener by lazy {
        CompoundButton.OnCheckedChangeListener { _, isChecked ->
            viewModel.savePersonalDataModel(
                viewModel.personalDataModel.copy(
                    hasNoPayment = isChecked
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs each time a view is created, so the view event is logged again after view
        // recreation.
        analyticsService.logEvent(
            PersonalAccountAuthBottomSheetViewEvent(viewModel.customerType)
        )

        viewBinding.apply {
            // Each input layout reports its own PersonalAccountAuthField, tagged with the view
            // model's customerType. The text watcher added next to it is what updates the model.
            textInputPersonalNumberLayout.setOnAnalyticsInput {
                analyticsService.logEvent(
                    PersonalAccountAuthBottomSheetFieldChangeEvent(
                        viewModel.customerType,
                        PersonalAccountAuthField.AccountNumber
                    )
                )
            }
            textInputPersonalNumber.addTextChangedListener(personalNumberTextWatcher)

            textInputLastPaidAmountLayout.setOnAnalyticsInput {
                analyticsService.logEvent(
                    PersonalAccountAuthBottomSheetFieldChangeEvent(
                        viewModel.customerType,
                        PersonalAccountAuthField.LastPaidAmount
                    )
                )
            }
            textInputLastPaidAmount.addTextChangedListener(lastPaidAmountTextWatcher)

            textInputLastNameLayout.setOnAnalyticsInput {
                analyticsService.logEvent(
                    PersonalAccountAuthBottomSheetFieldChangeEvent(
                        viewModel.customerType,
                        PersonalAccountAuthField.AccountHolderLastName
                    )
                )
            }
            textInputLastName.addTextChangedListener(lastNameTextWatcher)

            checkboxNoPayments.setOnCheckedChangeListener(noPaymentsListener)

            buttonContinue.setOnClickListener(PersonalDataConnectClickListener(this@ConnectEnergyContractsViaPersonalDataBottomSheetDialog))

            lifecycleScope.launch {
                // Collection runs while the fragment is at least CREATED and restarts if the
                // fragment drops below that state and comes back. Each state goes to
                // renderUiModel.
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    viewModel.stateReadOnly.collect { renderUiModel(it) }
                }
            }

            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    // Events are acted on once, as they arrive, unlike the state, which is redrawn
                    // in full on every emission.
                    viewModel.singleEventFlow.collect {
                        when (it) {
                            ConnectEnergyContractsViaPersonalDataSingleEvent.DismissSuccess -> dismissSuccess(this@ConnectEnergyContractsViaPersonalDataBottomSheetDialog)
                            ConnectEnergyContractsViaPersonalDataSingleEvent.ShowError -> showError(requireView())
                            // Needs no action here; field errors are drawn from the model's errors
                            // set in renderUiModel.
                            ConnectEnergyContractsViaPersonalDataSingleEvent.ShowValidationErrors -> Unit
                        }
                    }
                }
            }
        }


    }

    /** A loaded state shows its model; while the request runs the form stays as it is. */
    private fun DialogConnectEnergyContractsViaPersonalDataBinding.renderUiModel(state: PersonalDataState) {
        // The continue button is enabled only in the PersonalDataLoaded state, so any other state
        // blocks a further tap.
        buttonContinue.isEnabled = state is PersonalDataLoaded
        if (state is PersonalDataLoaded) {
            renderUiModel(state.uiModel)
        }
    }

    // Resets all field errors, then shows the ones currently present in the model
    private fun DialogConnectEnergyContractsViaPersonalDataBinding.renderUiModel(
        model: ConnectEnergyContractsViaPersonalDataModel
    ) {
        // Visibility is decided from the whole set up front, so the message is hidden again once
        // HasPayments is gone.
        messageErrorHasPayments.visibility =
            if (model.errors.contains(ConnectEnergyContractsViaPersonalDataError.HasPayments)) View.VISIBLE else View.GONE

        // Without this reset, a field whose error a watcher removed would keep its old message,
        // because the loop below only sets messages for errors that are present. A non-null error
        // set later turns error display back on for that layout.
        textInputPersonalNumberLayout.isErrorEnabled = false
        textInputLastPaidAmountLayout.isErrorEnabled = false
        textInputLastNameLayout.isErrorEnabled = false
        textInputPersonalNumberLayout.error = null
        textInputLastPaidAmountLayout.error = null
        textInputLastNameLayout.error = null

        // Each assignment overwrites the layout's text. If a field has both its Empty and Invalid
        // errors, the one later in the set's iteration order is shown. Example:
        // {EmptyPersonalNumber, HasPayments} shows the empty-input text under the personal number
        // and the has-payments message, and clears the other two layouts.
        for (error in model.errors) {
            when (error) {
                is ConnectEnergyContractsViaPersonalDataError.EmptyAccountHolderLastName ->
                    textInputLastNameLayout.error = getString(R.string.error_all_text_inputs_empty)

                is ConnectEnergyContractsViaPersonalDataError.EmptyLastPaidAmount ->
                    textInputLastPaidAmountLayout.error = getString(R.string.error_all_text_inputs_empty)

                is ConnectEnergyContractsViaPersonalDataError.EmptyPersonalNumber ->
                    textInputPersonalNumberLayout.error = getString(R.string.error_all_text_inputs_empty)

                is ConnectEnergyContractsViaPersonalDataError.HasPayments ->
                    messageErrorHasPayments.visibility = View.VISIBLE

                is ConnectEnergyContractsViaPersonalDataError.InvalidAccountHolderLastName ->
                    textInputLastNameLayout.error =
                        getString(R.string.dialog_connect_energy_contracts_via_personal_data_error_invalid_last_name)

                is ConnectEnergyContractsViaPersonalDataError.InvalidAccountNumber ->
                    textInputPersonalNumberLayout.error =
                        getString(R.string.dialog_connect_energy_contracts_via_personal_data_error_invalid_personal_number)

                is ConnectEnergyContractsViaPersonalDataError.InvalidLastPaidAmount ->
                    textInputLastPaidAmountLayout.error =
                        getString(R.string.dialog_connect_energy_contracts_via_personal_data_error_invalid_paid_amount)

                is ConnectEnergyContractsViaPersonalDataError.Unknown -> {
                    // With no view the message is skipped, but the removal below still runs.
                    view?.let { MessageUtils.showError(it, error.throwable) }
                    viewModel.removeUnknownErrorFromUiModel()
                }
            }
        }
    }
}

/** Reports the connected contracts under the sheet's result key, then closes the sheet. */
private fun dismissSuccess(dialog: ConnectEnergyContractsViaPersonalDataBottomSheetDialog) {
    // setFragmentResult goes through parentFragmentManager, which needs the fragment still
    // attached, so it runs before dismiss. The bundle holds only the success flag.
    dialog.setFragmentResult(
        ConnectEnergyContractsViaPersonalDataBottomSheetDialog.requestKey(),
        bundleOf(ConnectEnergyContractsViaPersonalDataBottomSheetDialog.KEY_IS_SUCCESS to true),
    )
    // Closes the sheet after the result is posted, so a listener registered under requestKey()
    // receives it.
    dialog.dismiss()
}

/** Shows the generic error over the sheet. */
private fun showError(view: View) {
    // Passes no throwable, unlike the Unknown branch in renderUiModel, which passes the error's
    // own throwable.
    MessageUtils.showError(view, null)
}
