/*
 * Screen for setting up an automatic payment: the user picks an account, a charge type (accrual
 * with an optional limit, or a fixed sum), a charge day and a card, and the screen sends an
 * AutoPaymentRequest to the view model. It draws the screen from viewModel.stateReadOnly and
 * reacts to one-shot events from singleEventReadOnly. Choices made in the UI are written back into
 * view model fields (chargeType, chargeDayType, isSubmitting, selectedAccountIndex,
 * availableDateFrom), and both the redraw on LoadedData and the save button read them from there.
 * A new card is added through the Velvetec SDK: requestSaveCard launches the preauth contract, and
 * the Preauth handler classes reach back into this fragment's errorMessage, view and viewModel.
 * initContentViews runs before state collection starts, so the radio listeners exist by the time
 * LoadedData checks the buttons.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.create_auto_payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import coil.imageLoader
import coil.request.ImageRequest
import com.welvivio.core_ui.utils.setOnClick
import com.welvivio.core_ui.utils.showKeyboard
import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentRequest
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentRequestChargeDay
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentsChargeDayType
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentsChargeType
import com.welvivio.domain.models.payments.auto_payments.ItemAutoPaymentChargeType
import com.welvivio.domain.use_case.configurations.VisaPromotion
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.analytics.AnalyticsScreen
import com.welvivio.yasnomobile.analytics.ScreenViewEvent
import com.welvivio.yasnomobile.databinding.FragmentAutoPaymentsCreateBinding
import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog
import com.welvivio.yasnomobile.ui.base.statistics.select_dialog.Select2ListBottomSheetDialog
import com.welvivio.yasnomobile.ui.base.statistics.select_dialog.day.SelectDayBottomSheetDialog
import com.welvivio.yasnomobile.ui.energy_payments.auto_payment.AutoPaymentErrorFieldType
import com.welvivio.yasnomobile.ui.energy_payments.saved_cards.SavedPaymentCardsBottomSheetDialog
import com.welvivio.yasnomobile.utils.Utils
import com.velvetec.ecomsdk.VelvetecSDK
import com.velvetec.ecomsdk.data.SaveCardParams
import com.velvetec.ecomsdk.ui.savecard.PreauthCardContract
import java.io.Serializable
import java.util.UUID
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.utils.AndroidUtils
import com.welvivio.core_ui.utils.sendResult
import com.welvivio.core_ui.utils.showMessage
import com.welvivio.core_ui.utils.showToast
import com.welvivio.core_ui.views.binding.viewBindingFragment

/**
 * The generic arguments bind the Hilt-generated base class to this screen's UI state, one-shot
 * event, binding and view model types.
 */
class AutoPaymentCreateFragment: Hilt_AutoPaymentCreateFragment<AutoPaymentCreateUiState, AutoPaymentCreateEvent, FragmentAutoPaymentsCreateBinding, AutoPaymentCreateViewModel>() {
    /**
     * Bound lazily from requireView(), so it may only be touched while the view exists; before
     * onViewCreated or after onDestroyView, requireView throws.
     */
    val viewBinding: FragmentAutoPaymentsCreateBinding by viewBindingFragment { FragmentAutoPaymentsCreateBinding.bind(requireView()) }
    override val viewModel by viewModels<AutoPaymentCreateViewModel>()

    /**
     * Registered in a property initializer, during construction, because the Activity Result API
     * only accepts registrations made before the fragment is created; the card-save result goes to
     * the listener built with number 0.
     */
    val resultLauncher = registerForActivityResult(PreauthCardContract(), AutoPaymentCreateResultListener(this, 0))

    override val screenViewEvent get() = ScreenViewEvent(AnalyticsScreen.paymentMethods)

    @JvmField
    var errorMessage: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initContentViews()

        // Both collectors run only while the view is at least STARTED and restart when it returns,
        // so no update lands on a stopped view; collectLatest cancels an unfinished block when a
        // newer value arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.stateReadOnly.collectLatest { uiState ->
                    if (uiState is AutoPaymentCreateUiState.Loading) {
                        FullScreenProgressDialog.show(requireActivity())
                    } else {
                        FullScreenProgressDialog.dismiss(requireActivity())
                    }
                    if (uiState is AutoPaymentCreateUiState.LoadedData) {
                        viewBinding.linearLayoutContent.isVisible = true
                        // Reapplies the selections stored in the view model after each load.
                        // Passing true only checks radio buttons, and when a check actually
                        // changes, the group listeners from initContentViews run the full update
                        // with false.
                        updateSelectedAccount(viewModel.selectedAccountIndex)
                        updateChargeType(viewModel.chargeType, true)
                        updateChargeDayType(viewModel.chargeDayType, true)

                        val selectedCard = uiState.cards.currentCard
                        // Exactly one of the two card views is shown: the selected card when one
                        // exists, otherwise the empty placeholder that starts adding a card.
                        viewBinding.content.selectCardView.isVisible = selectedCard != null
                        viewBinding.content.emptyCardView.isVisible = selectedCard == null
                        selectedCard?.let { card ->
                            val urlIcon = card.imageUrl
                            // With no image URL, the local payment-system icon is set directly;
                            // otherwise Coil loads the URL and shows the same icon as placeholder
                            // until it arrives.
                            if (urlIcon == null) {
                                viewBinding.content.imageCardView.setImageResource(paymentSystemIcon(card.paymentSystem))
                            } else {
                                val imageLoader = viewBinding.content.imageCardView.context.imageLoader
                                val request = ImageRequest.Builder(viewBinding.content.imageCardView.context).apply {
                                    data(urlIcon)
                                    target(viewBinding.content.imageCardView)
                                    placeholder(paymentSystemIcon(card.paymentSystem))
                                }.build()
                                imageLoader.enqueue(request)
                            }
                            viewBinding.content.textCardNumber.text = getString(R.string.payments_card_number_mask, card.cardMaskLastNumbers)
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.singleEventReadOnly.collectLatest { event ->
                    when (event) {
                        is ShowCommonError -> {
                            // The error can arrive while the progress dialog is up, so it is
                            // closed first; a null message falls back to the generic unknown-error
                            // string.
                            FullScreenProgressDialog.dismiss(requireActivity())
                            event.message?.let { message ->
                                this@AutoPaymentCreateFragment.view?.showMessage(message)
                            }?: this@AutoPaymentCreateFragment.view?.showMessage(getString(R.string.error_unknown))
                        }
                        is ValidationErrors -> {
                            // Without loaded params the min/max bounds cannot be formatted, so the
                            // whole batch of errors is dropped and nothing is marked.
                            val doc = viewModel.loadedData?.params?: return@collectLatest
                            viewBinding.content.apply {
                                // Each error both shows a message and sets the matching input's
                                // error text. Accrual and fixed sums share the bounds in
                                // doc.limit; with a minimal of 100, both min errors format 100
                                // through Utils.formatThousands.
                                event.errors.forEach { error ->
                                    when (error) {
                                        AutoPaymentErrorFieldType.emptyAccrualLimit -> {
                                            this@AutoPaymentCreateFragment.view?.showMessage(getString(R.string.fragment_auto_payment_create_error_limit))
                                            accrualLimitTextInputLayout.error = getString(R.string.fragment_auto_payment_create_error_empty_limit)
                                        }
                                        AutoPaymentErrorFieldType.minAccrualLimit -> {
                                            this@AutoPaymentCreateFragment.view?.showMessage(getString(R.string.fragment_auto_payment_create_error_limit))
                                            accrualLimitTextInputLayout.error = getString(R.string.fragment_auto_payment_create_error_min_limit, Utils.formatThousands(doc.limit.minimal))
                                        }
                                        AutoPaymentErrorFieldType.maxAccrualLimit -> {
                                            this@AutoPaymentCreateFragment.view?.showMessage(getString(R.string.fragment_auto_payment_create_error_limit))
                                            accrualLimitTextInputLayout.error = getString(R.string.fragment_auto_payment_create_error_max_limit, Utils.formatThousands(doc.limit.maximal))
                                        }
                                        AutoPaymentErrorFieldType.emptyFixedSum -> {
                                            this@AutoPaymentCreateFragment.view?.showMessage(getString(R.string.fragment_auto_payment_create_error_fix))
                                            fixedTextInputLayout.error = getString(R.string.fragment_auto_payment_create_error_empty_fix)
                                        }
                                        AutoPaymentErrorFieldType.minFixedSum -> {
                                            this@AutoPaymentCreateFragment.view?.showMessage(getString(R.string.fragment_auto_payment_create_error_fix))
                                            fixedTextInputLayout.error = getString(R.string.fragment_auto_payment_create_error_min_fix, Utils.formatThousands(doc.limit.minimal))
                                        }
                                        AutoPaymentErrorFieldType.maxFixedSum -> {
                                            this@AutoPaymentCreateFragment.view?.showMessage(getString(R.string.fragment_auto_payment_create_error_fix))
                                            fixedTextInputLayout.error = getString(R.string.fragment_auto_payment_create_error_max_fix, Utils.formatThousands(doc.limit.maximal))
                                        }
                                        AutoPaymentErrorFieldType.emptyCard -> {
                                            this@AutoPaymentCreateFragment.view?.showMessage(getString(R.string.fragment_auto_payment_create_empty_card))
                                        }
                                        else -> {}
                                    }
                                }
                            }

                        }
                        is CreateAutoPayment -> {
                            requireActivity().showToast(getString(R.string.fragment_auto_payment_create_toast_create))
                            // popBackStack returns false when there is nothing to pop, so this
                            // screen is the last destination; then the result leaves as the
                            // activity result and the activity finishes. Otherwise the screen is
                            // popped, the result is sent as a fragment result under
                            // RESULT_KEY_DEBT, and it is also set on the activity, which stays
                            // open.
                            if (findNavController().popBackStack().not()) {
                                requireActivity().apply {
                                    setResult(Activity.RESULT_OK, Intent().apply {
                                        putExtra("RESULT_KEY_DEBT", event.data)
                                    })
                                }
                                requireActivity().finish()
                            } else {
                                sendResult("RESULT_KEY_DEBT", bundleOf("RESULT_KEY_DEBT" to event.data))
                                requireActivity().apply {
                                    setResult(Activity.RESULT_OK, Intent().apply {
                                        putExtra("RESULT_KEY_DEBT", event.data)
                                    })
                                }
                            }
                        }
                    }
                }
            }
        }

        // The request keys must match the ones passed to the select-list and select-day dialogs in
        // initContentViews. Each listener carries its own number, 1 to 3, with 0 taken by the SDK
        // launcher.
        childFragmentManager.setFragmentResultListener("REQUEST_KEY_SELECT_LIST_DIALOG", viewLifecycleOwner, AutoPaymentCreateResultListener(this, 1))
        childFragmentManager.setFragmentResultListener("REQUEST_KEY_SELECT_DAY_DIALOG", viewLifecycleOwner, AutoPaymentCreateResultListener(this, 2))
        // Unlike the two above, this listener is tied to the fragment's own lifecycle, not the
        // view's, so it stays registered across view recreation until re-registration replaces it.
        childFragmentManager.setFragmentResultListener("request_key_saved_payment_cards_dialog", this, AutoPaymentCreateResultListener(this, 3))

    }

    override fun onDestroyView() {
        // Drops the callback installed in initContentViews, so the SDK no longer holds a handler
        // built around this fragment once its view is gone.
        VelvetecSDK.setPaymentCallback(null)
        super.onDestroyView()
    }

    //region UI

    private fun initContentViews() {
        with(viewBinding) {
            // Back on the toolbar goes through the activity's back dispatcher, so it behaves the
            // same as system back.
            toolbar.setNavigationOnClickListener {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            textPrivacy.setOnClick {
                findNavController()
                    .navigate(ActionOnlyNavDirections(R.id.action_createAutoPaymentFragment_to_autoPaymentTermsAndConditionsFragment))
            }
        }

        with (viewBinding.content) {
            selectAccountView.setOnClick {
                // Nothing opens until data has loaded; the dialog gets the account list, the
                // current index to preselect and the request key its result returns under.
                viewModel.loadedData?.let { doc ->
                    Select2ListBottomSheetDialog().apply {
                        arguments = bundleOf().apply {
                            putString(Select2ListBottomSheetDialog.requestKeyArgument, "REQUEST_KEY_SELECT_LIST_DIALOG")
                            putSerializable(Select2ListBottomSheetDialog.listKeyArgument, doc.accounts as Serializable)
                            putInt(Select2ListBottomSheetDialog.selectItemKeyArgument, viewModel.selectedAccountIndex)
                            putString(Select2ListBottomSheetDialog.titleKeyArgument, null)
                        }
                    }.showDialog(childFragmentManager)
                }
            }

            // Each input gets its own watcher, told apart by 0 for the accrual limit and 1 for the
            // fixed sum.
            accrualLimitTextInput.addTextChangedListener(ErrorClearingWatcher(viewBinding.content, 0))
            fixedTextInput.addTextChangedListener(ErrorClearingWatcher(viewBinding.content, 1))

            // On focus the text is left-aligned and the cursor moved to the end; on blur a
            // non-empty value is right-aligned, while an empty field keeps start alignment.
            accrualLimitTextInput.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    (v as EditText).apply {
                        gravity = Gravity.START
                        // Posted to the main looper, so the cursor is moved only after the current
                        // focus handling finishes instead of inside it.
                        Handler(Looper.getMainLooper()).post {
                            setSelection(this.text.length)
                        }
                    }
                } else {
                    (v as EditText).apply {
                        if (text.toString().isNotEmpty()) {
                            gravity = Gravity.END
                        }
                    }
                }
            }
            fixedTextInput.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    (v as EditText).apply {
                        gravity = Gravity.START
                        Handler(Looper.getMainLooper()).post {
                            setSelection(this.text.length)
                        }
                    }
                } else {
                    (v as EditText).apply {
                        if (text.toString().isNotEmpty()) {
                            gravity = Gravity.END
                        }
                    }
                }
            }

            // Only the two known button ids are handled; any other id, such as -1 when the group
            // is cleared, is ignored.
            radioGroupChargeType.setOnCheckedChangeListener { radioGroup, id ->
                when (id) {
                    R.id.radioButtonChargeTypeAccrual -> {
                        updateChargeType(AutoPaymentsChargeType.Accrual, false)
                    }
                    R.id.radioButtonChargeTypeFixed -> {
                        updateChargeType(AutoPaymentsChargeType.Fixed, false)
                    }
                }
            }
            radioGroupChargeDay.setOnCheckedChangeListener { radioGroup, id ->
                when (id) {
                    R.id.radioButtonChargeDayInvoiceDay -> {
                        updateChargeDayType(AutoPaymentsChargeDayType.InvoiceDay, false)
                    }
                    R.id.radioButtonChargeDaySpecificDay -> {
                        updateChargeDayType(AutoPaymentsChargeDayType.SpecificDay, false)
                    }
                }
            }
            // The action link reveals the limit input, and the remove icon hides it again and
            // clears its text.
            textChargeTypeAccrualAction.setOnClick {
                updateAccrualLimit(true)
            }
            imageRemoveAccrualLimit.setOnClick {
                updateAccrualLimit(false)
            }
            selectSpecificDay.setOnClick {
                // The day picker opens preselected on the day currently stored in the view model.
                val startDay = viewModel.availableDateFrom
                SelectDayBottomSheetDialog().apply {
                    arguments = bundleOf().apply {
                        putString(SelectDayBottomSheetDialog.requestKeyArg, "REQUEST_KEY_SELECT_DAY_DIALOG")
                        putInt(SelectDayBottomSheetDialog.selectDayKey, startDay)
                    }
                }.show(childFragmentManager, SelectDayBottomSheetDialog.TAG)
            }
            buttonSaveAutoPayment.setOnClick {
                viewModel.loadedData?.let { doc ->
                    val (chargeType, value) = if (radioButtonChargeTypeAccrual.isChecked) {
                        AutoPaymentsChargeType.Accrual to if (viewModel.isSubmitting) {
                            val str = viewBinding.content.accrualLimitTextInput.text.toString()
                            if (str.isNotEmpty()) {
                                Utils.removeAll(str, " ", "₴").toDouble()
                            } else {
                                -1.0
                            }
                        } else {
                            null
                        }
                    } else {
                        val str = viewBinding.content.fixedTextInput.text.toString()
                        AutoPaymentsChargeType.Fixed to if (str.isNotEmpty())
                            Utils.removeAll(str, " ", "₴").toDouble() else null
                    }
                    // Invoice-day charging sends no day number; specific-day charging sends the
                    // day stored in availableDateFrom.
                    val chargeDay = if (radioButtonChargeDayInvoiceDay.isChecked) {
                        AutoPaymentsChargeDayType.InvoiceDay to null
                    } else {
                        AutoPaymentsChargeDayType.SpecificDay to viewModel.availableDateFrom
                    }
                    val request = AutoPaymentRequest(
                        accountId = doc.accounts[viewModel.selectedAccountIndex].id,
                        cardId = doc.cards.currentCardId,
                        chargeType = ItemAutoPaymentChargeType(chargeType, value),
                        chargeDay = AutoPaymentRequestChargeDay(chargeDay.first, chargeDay.second)
                    )
                    viewModel.saveAutoPaymentOnServer(request)
                }
            }
            viewBinding.content.emptyCardView.setOnClick {
                requestSaveCard()
            }
            viewBinding.content.selectCardView.setOnClick {
                viewModel.loadedData?.let { loadedData ->
                    loadedData.cards?.let {
                        SavedPaymentCardsBottomSheetDialog.show(
                            isEditing = false,
                            data = it,
                            parent = CustomerType.Consumer,
                            visaPromotion = VisaPromotion.None,
                            parentFragmentManager = childFragmentManager
                        )
                    }
                }
            }
        }

        // The SDK is configured and its payment callback installed each time the view is built,
        // which pairs with the callback being cleared in onDestroyView.
        with(requireContext()) {
            AndroidUtils.configureVelvetecSdk(this)
            VelvetecSDK.setDescriptionSaveCard(getString(R.string.fragment_payments_methods_add_screen_description))
            VelvetecSDK.setTitleSaveCard(getString(R.string.fragment_payments_methods_add_screen_title))
        }
        VelvetecSDK.setPaymentCallback(PaymentCallbackHandler(this))
    }

    /**
     * With setRadioOnly true, this only syncs the radio buttons and returns; with false, it stores
     * the type, switches the visible section and prepares that section's input.
     */
    fun updateChargeType(chargeType: AutoPaymentsChargeType, setRadioOnly: Boolean) {
        if (setRadioOnly) {
            with(viewBinding.content) {
                radioButtonChargeTypeAccrual.isChecked = chargeType == AutoPaymentsChargeType.Accrual
                radioButtonChargeTypeFixed.isChecked = chargeType == AutoPaymentsChargeType.Fixed
            }
            return
        }
        viewModel.chargeType = chargeType
        with(viewBinding.content) {
            contentChargeTypeAccrual.isVisible = chargeType == AutoPaymentsChargeType.Accrual
            contentChargeTypeFixed.isVisible = chargeType == AutoPaymentsChargeType.Fixed
        }
        if (chargeType == AutoPaymentsChargeType.Accrual) {
            // Switching back to accrual restores the limit input's open or closed state from
            // isSubmitting instead of resetting it.
            updateAccrualLimit(viewModel.isSubmitting)
        } else {
            viewBinding.content.fixedTextInputLayout.editText?.showKeyboard()
        }
    }

    /**
     * Same split as updateChargeType: true only syncs the radios, while false stores the type,
     * swaps the sections and refreshes both subtitles from the loaded date ranges.
     */
    fun updateChargeDayType(chargeDayType: AutoPaymentsChargeDayType, setRadioOnly: Boolean) {
        if (setRadioOnly) {
            with(viewBinding.content) {
                radioButtonChargeDayInvoiceDay.isChecked = chargeDayType == AutoPaymentsChargeDayType.InvoiceDay
                radioButtonChargeDaySpecificDay.isChecked = chargeDayType == AutoPaymentsChargeDayType.SpecificDay
            }
            return
        }
        viewModel.chargeDayType = chargeDayType
        with(viewBinding.content) {
            contentChargeDayInvoiceDay.isVisible = chargeDayType == AutoPaymentsChargeDayType.InvoiceDay
            contentChargeDaySpecificDay.isVisible = chargeDayType == AutoPaymentsChargeDayType.SpecificDay
        }
        with(viewModel.loadedData?.params) {
            viewBinding.content.textChargeDayInvoiceDaySubtitle.text =
                getString(R.string.fragment_auto_payment_create_select_charge_day_invoice_day_subtitle, this?.accrualDates?.from.toString(), this?.accrualDates?.to.toString())

            viewBinding.content.textChargeDaySpecificDaySubtitle.text =
                getString(R.string.fragment_auto_payment_create_select_charge_day_specific_day_subtitle, this?.availableDates?.from.toString(), this?.availableDates?.to.toString())
        }

        // Choosing a specific day refreshes its label and due-date alert from the stored day.
        if (chargeDayType == AutoPaymentsChargeDayType.SpecificDay) {
            updateSpecificDay(viewModel.availableDateFrom)
        }
    }

    /**
     * The flag is stored first, because the save button reads isSubmitting to decide whether the
     * limit text is sent at all.
     */
    fun updateAccrualLimit(isSubmit: Boolean) {
        viewModel.isSubmitting = isSubmit
        with(viewBinding.content) {
            this.textChargeTypeAccrualAction.isVisible = isSubmit.not()
            this.contentAccrualLimit.isVisible = isSubmit
            if (isSubmit.not()) {
                // Closing the limit input clears its text, so reopening it starts empty.
                this.accrualLimitTextInputLayout.editText?.setText("")
            }
        }
    }

    fun updateSelectedAccount(index: Int) {
        viewModel.loadedData?.let { loadedData ->
            if (loadedData.accounts.size <= index) return
            with(viewBinding.content) {
                viewModel.selectedAccountIndex = index
                val selected = loadedData.accounts[index]
                textTitleSelector.text = selected.accountName
                textSubtitleSelector.text = selected.address
            }
        }
    }

    fun updateSpecificDay(day: Int) {
        // The day is stored before the label is drawn, so the save button later sends this same
        // value.
        viewModel.availableDateFrom = day
        viewBinding.content.textSelectSpecificDayValue.text =
            getString(R.string.fragment_auto_payment_create_select_charge_day_specific_day_select, day.toString())
        viewModel.loadedData?.let { loadedData ->
            val dueDate = loadedData.params.loyaltyProgramDueDate
            viewBinding.content.textChargeDaySpecificDayAlert.text =
                getString(R.string.fragment_auto_payment_create_select_charge_day_specific_day_alert, "$dueDate")
            // The alert shows only when the chosen day falls after the loyalty due date: with a
            // due date of 20, day 25 shows it and day 20 does not.
            viewBinding.content.alertChargeDaySpecificDay.isVisible = dueDate < day
        }
    }

    //endregion

    fun requestSaveCard() {
        // Cleared first, so a message left from an earlier attempt is never shown for this one.
        errorMessage = null

        // Without a payeeId in the loaded data, no card-save flow is launched.
        viewModel.loadedData?.payeeId?.let {
            // Each attempt gets a fresh order id made of a fixed prefix and a random UUID, so no
            // two launches share one.
            val orderId = "yasno_android_${UUID.randomUUID()}"
            resultLauncher.launch(SaveCardParams(it, "Add cards", orderId, null))
        }
    }
}
