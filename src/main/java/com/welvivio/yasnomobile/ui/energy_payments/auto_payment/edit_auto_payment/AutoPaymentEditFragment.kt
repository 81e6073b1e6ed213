/*
 * Binds the auto-payment edit screen to AutoPaymentEditViewModel. It forwards clicks, text edits,
 * radio changes and child-dialog results to the view model, and collects UI state and one-shot
 * events only while the view is STARTED. The update methods both redraw the charge settings and
 * write the chosen values back into view-model fields (chargeType, chargeDayType,
 * accrualLimitEnabled, specificDay). With restore=true they check radio buttons, and a changed
 * check can fire the group listeners, which call the same methods again with restore=false. Saving
 * a card launches the Velvetec preauth contract, whose SDK payment callback lives only between
 * onViewCreated and onDestroyView.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.edit_auto_payment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.welvivio.core_ui.utils.setOnClick
import com.welvivio.core_ui.utils.showKeyboard
import com.welvivio.core_ui.views.binding.viewBinding
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentsChargeDayType
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentsChargeType
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.analytics.AnalyticsScreen
import com.welvivio.yasnomobile.analytics.ScreenViewEvent
import app.binding.FragmentAutoPaymentsEditBinding
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsBottomSheetDialog
import com.welvivio.yasnomobile.utils.formatThousands
import com.velvetec.ecomsdk.VelvetecSDK
import com.velvetec.ecomsdk.data.SaveCardParams
import com.velvetec.ecomsdk.ui.savecard.PreauthCardContract
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import kotlinx.coroutines.launch
import velvetec.configureVelvetecSdk

@AndroidEntryPoint
class AutoPaymentEditFragment :
    Hilt_AutoPaymentEditFragment<AutoPaymentEditUiState, AutoPaymentEditEvent, FragmentAutoPaymentsEditBinding, AutoPaymentEditViewModel>() {
    /**
     * A custom getter, so a new event object is built on every read.
     */
    override val screenViewEvent: ScreenViewEvent get() = ScreenViewEvent(AnalyticsScreen.paymentMethods)

    private val viewBinding by viewBinding(FragmentAutoPaymentsEditBinding::bind)
    override val viewModel: AutoPaymentEditViewModel by viewModels()

    @JvmField var pendingPayeeId: String? = null

    /**
     * Registered in a property initializer, so the launcher exists before the fragment is created,
     * which registerForActivityResult needs. Every result goes to the view model first; only a
     * cancel also runs the progress action.
     */
    private val preauthCardLauncher = registerForActivityResult(
        PreauthCardContract()
    ) { result ->
        viewModel.onSaveCardResult(result)
        // A cancelled flow ends the progress and shows what the payment callback reported.
        if (result.isCancel) HidePaymentProgressAction(this)()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            toolbar.setNavigationOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            buttonNotSaveAutoPayment.setOnClick { viewModel.onNotSaveClicked() }
            buttonRemoveAutoPayment.setOnClick { viewModel.onRemoveClicked() }
            // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts
            // it on return, so the binding is never touched while stopped.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.handleStatesUiState(viewBinding)
                }
            }
            // Events are collected in their own coroutine, so a long-running state collection
            // cannot hold back one-shot events, nor the other way round.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.singleEventFlow.collect {
                        viewModel.handleSingleEvent(it, viewBinding)
                    }
                }
            }
            // Tied to viewLifecycleOwner, so this listener is removed with the view and registered
            // again on the next onViewCreated.
            childFragmentManager.setFragmentResultListener(
                TwoActionsBottomSheetDialog.requestKey,
                viewLifecycleOwner
            ) { _, bundle ->
                viewModel.onTwoActionsDialogResult(bundle)
            }
            childFragmentManager.setFragmentResultListener(
                "REQUEST_KEY_SELECT_DAY_DIALOG",
                viewLifecycleOwner
            ) { _, bundle ->
                viewModel.onSelectDayResult(bundle)
            }
            // This one uses the fragment itself as lifecycle owner and lives across view
            // recreation. Each onViewCreated registers the key again, which replaces the earlier
            // listener for that key.
            childFragmentManager.setFragmentResultListener(
                "request_key_saved_payment_cards_dialog",
                this@AutoPaymentEditFragment
            ) { _, bundle ->
                viewModel.onSavedPaymentCardsResult(bundle)
            }

            with(chargeDaySettings) {
                //region Select Account Block
                selectAccountView.isEnabled = false
                //endregion
                //region Amount Limit Block
                accrualLimitTextInput.doAfterTextChanged {
                    // Any edit clears an error shown on the field, whether the view model or the
                    // user set it.
                    accrualLimitTextInputLayout.error = null
                }
                fixedTextInput.doAfterTextChanged {
                    fixedTextInputLayout.error = null
                }
                // Runs on both gaining and losing focus. The text is cut down to digits and dots,
                // then parsed, so "1 250.50" with a currency suffix gives 1250.5. Text with two
                // dots fails to parse and passes null. restore=true then reformats the fields from
                // that value.
                accrualLimitTextInput.setOnFocusChangeListener { _, _ ->
                    updateChargeType(
                        AutoPaymentsChargeType.Accrual,
                        accrualLimitTextInput.text?.toString()
                            ?.filter { it.isDigit() || it == '.' }
                            ?.toDoubleOrNull(),
                        restore = true
                    )
                }
                // With Fixed checked, the restore path writes this value back into the fixed
                // field: a bare number while focused, and the currency-formatted string once focus
                // is gone.
                fixedTextInput.setOnFocusChangeListener { _, _ ->
                    updateChargeType(
                        AutoPaymentsChargeType.Fixed,
                        fixedTextInput.text?.toString()
                            ?.filter { it.isDigit() || it == '.' }
                            ?.toDoubleOrNull(),
                        restore = true
                    )
                }
                // A change made by the user passes a null limit. For Accrual with the limit
                // enabled, this clears the limit field; for Fixed, it opens the keyboard on the
                // fixed amount field.
                radioGroupChargeType.setOnCheckedChangeListener { _, checkedId ->
                    val autoPaymentsChargeType = if (checkedId == R.id.radioButtonChargeTypeFixed) {
                        AutoPaymentsChargeType.Fixed
                    } else {
                        AutoPaymentsChargeType.Accrual
                    }
                    updateChargeType(autoPaymentsChargeType, null, restore = false)
                }
                // Any id other than the specific-day button counts as InvoiceDay, including -1
                // when the group is cleared.
                radioGroupChargeDay.setOnCheckedChangeListener { _, checkedId ->
                    val autoPaymentsChargeDayType = if (checkedId == R.id.radioButtonChargeDaySpecificDay) {
                        AutoPaymentsChargeDayType.SpecificDay
                    } else {
                        AutoPaymentsChargeDayType.InvoiceDay
                    }
                    updateChargeDay(autoPaymentsChargeDayType, restore = false)
                }
                textChargeTypeAccrualAction.setOnClick(EnableAccrualLimitAction(this@AutoPaymentEditFragment))
                imageRemoveAccrualLimit.setOnClick(DisableAccrualLimitAction(this@AutoPaymentEditFragment))
                selectSpecificDay.setOnClick { viewModel.onSelectSpecificDayClicked() }
                // Raw field text is passed unparsed, with null turned into an empty string, so
                // validation and parsing happen in the view model.
                buttonSaveAutoPayment.setOnClick {
                    viewModel.onSaveClicked(
                        fixedTextInput.text?.toString().orEmpty(),
                        accrualLimitTextInput.text?.toString().orEmpty()
                    )
                }
                //endregion
                //region Payment Method Block
                emptyCardView.setOnClick(SaveCardAction(this@AutoPaymentEditFragment))
                selectCardView.setOnClick { viewModel.onSelectCardClicked() }
            }


            // The SDK is configured and given its localized save-card title and description on
            // each view creation, before the payment callback is set below.
            with(this@AutoPaymentEditFragment.requireContext()) {
                configureVelvetecSdk()
                VelvetecSDK.setDescriptionSaveCard(this.getString(R.string.fragment_payments_methods_add_screen_description))
                VelvetecSDK.setTitleSaveCard(getString(R.string.fragment_payments_methods_add_screen_title))
            }

            // The callback holds this fragment. onDestroyView resets it to null, so the SDK does
            // not keep a fragment whose view is gone.
            VelvetecSDK.setPaymentCallback(VelvetecPaymentCallback(this@AutoPaymentEditFragment))
        }
    }

    override fun onDestroyView() {
        VelvetecSDK.setPaymentCallback(null)
        super.onDestroyView()
    }

    /**
     * pendingPayeeId is reset before the guards, so it ends up null even when nothing is launched.
     */
    fun requestSaveCard() {
        pendingPayeeId = null

        // With no loaded data or no payee id, the method returns without launching anything or
        // giving feedback.
        val uiState = viewModel.data ?: return
        val payeeId = uiState.payeeId ?: return

        // Positional SDK arguments. The third is built from a fresh random UUID, so each launch
        // gets a distinct "yasno_android_"-prefixed value.
        val saveCardParams = SaveCardParams(
            payeeId,
            "Add cards",
            "yasno_android_${UUID.randomUUID()}",
            null
        )
        preauthCardLauncher.launch(saveCardParams)
    }

    /**
     * With restore=true, only the radios and the specific-day text are set, and
     * viewModel.chargeDayType is left alone. Visibility and that field change only through the
     * restore=false path, which a changed radio check can trigger.
     */
    fun updateChargeDay(
        chargeDayType: AutoPaymentsChargeDayType,
        restore: Boolean
    ) {
        if (restore) {
            with(viewBinding.chargeDaySettings) {
                radioButtonChargeDayInvoiceDay.isChecked =
                    chargeDayType == AutoPaymentsChargeDayType.InvoiceDay
                radioButtonChargeDaySpecificDay.isChecked =
                    chargeDayType == AutoPaymentsChargeDayType.SpecificDay
                if (chargeDayType == AutoPaymentsChargeDayType.SpecificDay) {
                    updateSpecificDay(viewModel.specificDay)
                }
            }
            return
        }
        viewModel.chargeDayType = chargeDayType
        with(viewBinding.chargeDaySettings) {
            contentChargeDayInvoiceDay.isVisible =
                chargeDayType == AutoPaymentsChargeDayType.InvoiceDay
            contentChargeDaySpecificDay.isVisible =
                chargeDayType == AutoPaymentsChargeDayType.SpecificDay
            // Both subtitles use string templates, so when data or params are missing the bounds
            // are rendered as the text "null".
            textChargeDayInvoiceDaySubtitle.text = getString(
                R.string.fragment_auto_payment_create_select_charge_day_invoice_day_subtitle,
                "${viewModel.data?.params?.accrualDates?.from}",
                "${viewModel.data?.params?.accrualDates?.to}",
            )
            textChargeDaySpecificDaySubtitle.text = getString(
                R.string.fragment_auto_payment_create_select_charge_day_specific_day_subtitle,
                "${viewModel.data?.params?.availableDates?.from}",
                "${viewModel.data?.params?.availableDates?.to}",
            )
            if (chargeDayType == AutoPaymentsChargeDayType.SpecificDay) {
                updateSpecificDay(viewModel.specificDay)
            }
        }
    }

    fun updateChargeType(
        chargeType: AutoPaymentsChargeType,
        accrualLimit: Double?,
        restore: Boolean
    ) {
        // Unlike updateChargeDay, this branch does not return. The code below still runs, so for
        // Accrual updateAccrualLimit is called twice with the same arguments.
        if (restore) {
            with(viewBinding.chargeDaySettings) {
                radioButtonChargeTypeAccrual.isChecked =
                    chargeType == AutoPaymentsChargeType.Accrual
                radioButtonChargeTypeFixed.isChecked =
                    chargeType == AutoPaymentsChargeType.Fixed
                updateAccrualLimit(viewModel.accrualLimitEnabled, accrualLimit)
                // The fixed amount is filled from the accrualLimit parameter, which the fixed
                // field's focus listener supplies from its own text.
                if (radioButtonChargeTypeFixed.isChecked) {
                    val text = if (fixedTextInput.hasFocus()) {
                        accrualLimit?.formatThousands().orEmpty()
                    } else {
                        accrualLimit?.formatThousands()
                            ?.let { getString(R.string.all_amount_with_uah, it) }
                            .orEmpty()
                    }
                    fixedTextInput.setText(
                        text
                    )
                    if (fixedTextInput.hasFocus()) {
                        // setText moves the cursor to the start, so the cursor is put back at the
                        // end while the user is typing.
                        fixedTextInput.setSelection(text.length)
                    }
                }
            }
        }
        viewModel.chargeType = chargeType
        with(viewBinding.chargeDaySettings) {
            contentChargeTypeAccrual.isVisible =
                chargeType == AutoPaymentsChargeType.Accrual
            contentChargeTypeFixed.isVisible =
                chargeType == AutoPaymentsChargeType.Fixed
            if (chargeType == AutoPaymentsChargeType.Accrual) {
                updateAccrualLimit(viewModel.accrualLimitEnabled, accrualLimit)
            } else {
                // Choosing Fixed always asks for the keyboard on the fixed amount field; for
                // Accrual the limit block is refreshed instead.
                fixedTextInputLayout.editText?.showKeyboard()
            }
        }
    }

    /**
     * The flag is stored first, then the "add limit" action and the limit block are shown in
     * turns, never both at once.
     */
    fun updateAccrualLimit(accrualLimitEnabled: Boolean, accrualLimit: Double?) {
        viewModel.accrualLimitEnabled = accrualLimitEnabled
        with(viewBinding.chargeDaySettings) {
            textChargeTypeAccrualAction.isVisible =
                !accrualLimitEnabled
            contentAccrualLimit.isVisible =
                accrualLimitEnabled
            if (!accrualLimitEnabled) {
                // A disabled limit always empties the field, so a value typed earlier is not kept
                // once the limit is hidden.
                accrualLimitTextInputLayout.editText?.setText("")
            } else if (accrualLimit != null) {
                accrualLimitTextInputLayout.editText?.setText(
                    context?.getString(
                        R.string.all_amount_with_uah, accrualLimit.formatThousands()
                    )
                )
            } else {
                // An enabled limit with no value shows an empty field instead of a formatted zero.
                accrualLimitTextInputLayout.editText?.setText("")
            }
        }
    }

    /**
     * Does nothing until viewModel.data is loaded.
     */
    fun updateSpecificDay(specificDay: Int) {
        viewModel.data?.let {
            // A day before the first available one is moved up to it
            val correctSpecificDay = if (specificDay < it.params.availableDates.from) {
                it.params.availableDates.from
            } else {
                specificDay
            }
            // Only the lower bound is applied: with availableDates.from = 5, day 3 becomes 5 and
            // day 10 stays 10. The stored day is the corrected one.
            viewModel.specificDay = correctSpecificDay

            with(viewBinding.chargeDaySettings) {
                textSelectSpecificDayValue.text =
                    getString(
                        R.string.fragment_auto_payment_create_select_charge_day_specific_day_select,
                        correctSpecificDay.toString()
                    )
                val loyaltyProgramDueDate = it.params.loyaltyProgramDueDate
                textChargeDaySpecificDayAlert.text =
                    getString(
                        R.string.fragment_auto_payment_create_select_charge_day_specific_day_alert,
                        "$loyaltyProgramDueDate"
                    )
                // The alert shows only when the day falls after the loyalty due date. With a due
                // date of 20, day 25 shows it, and day 20 hides it.
                alertChargeDaySpecificDay.isVisible = loyaltyProgramDueDate < correctSpecificDay
            }
        }
    }
}
