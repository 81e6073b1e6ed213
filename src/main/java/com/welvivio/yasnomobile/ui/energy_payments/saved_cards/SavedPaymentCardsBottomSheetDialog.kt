/*
 * Shows a bottom sheet of saved payment cards and sends the clicked card's adapter position back
 * as a fragment result under the request key stored in its arguments. Two companion show functions
 * fill the arguments bundle, one for a card payment and one for an auto-payment, and lazy
 * properties read that bundle back on first use. onCreateDialog opens the sheet fully expanded.
 * onViewCreated then wires the card list, the another-card button, the save-card checkbox, the
 * promotion banner and a listener for propose-save-card results. UI state comes from the view
 * model's stream, collected while the fragment is at least CREATED.
 */
package com.welvivio.yasnomobile.ui.energy_payments.saved_cards

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.domain.models.payments.PaymentCardsData
import com.welvivio.domain.use_case.configurations.VisaPromotion
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.analytics.PaymentSelectCardBottomSheetCardClickEvent
import com.welvivio.yasnomobile.analytics.PaymentSelectCardBottomSheetViewEvent
import app.binding.DialogSavedPaymentCardsBinding
import com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.BundleUtils
import com.welvivio.yasnomobile.utils.addItemSpacing
import com.welvivio.yasnomobile.ui.base.payment.setCheckedWithListener
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch
import com.welvivio.core_ui.utils.dpToPx

class SavedPaymentCardsBottomSheetDialog : HiltFragmentBase(
    R.layout.dialog_saved_payment_cards, 0
) {

    companion object {
        /**
         * Prefixes every bundle and result key below, which keeps them apart from keys set by
         * other classes, and is the fragment tag both show functions use.
         */
        val CLASS_NAME: String = SavedPaymentCardsBottomSheetDialog::class.java.name
        val CARD_ID_KEY = "${CLASS_NAME}_card_id"
        @JvmField val ANOTHER_CARD_KEY = "${CLASS_NAME}_another_card"
        @JvmField val SAVE_CARD_KEY = "${CLASS_NAME}_save_card"

        @JvmField val SAVE_CARD_LAUNCH_KEY = "${CLASS_NAME}_save_card_launch"
        /**
         * Only the auto-payment show sets this key. When it is absent it reads as true, which
         * keeps the another-card text and a visible save-card checkbox.
         */
        private val SHOW_SAVE_CARD_LAUNCH_KEY = "${CLASS_NAME}_show_save_card_launch"

        val PAYMENT_CARDS_KEY = "${CLASS_NAME}_request_payment_cards_key"
        val PROMOTION_KEY = "${CLASS_NAME}_request_promotion_key"
        val HAS_B2CS_KEY = "${CLASS_NAME}_request_has_b2cs_key"
        val REQUEST_KEY = "${CLASS_NAME}_request_key"
        val CURRENT_DESTINATION_KEY = "${CLASS_NAME}_request_current_destination_key"
        val CURRENT_CUSTOMER_TYPE_KEY = "${CLASS_NAME}_request_current_customer_type"

        /**
         * Shows the saved cards to choose from; the choice comes back to the payment view under
         * "request_key_saved_payment_cards_dialog". The save-card box starts as [shouldSaveCard].
         */
        fun show(
            shouldSaveCard: Boolean,
            paymentCards: PaymentCardsData,
            currentDestination: Int,
            modelCustomerType: CustomerType?,
            hasB2Cs: Boolean,
            promotion: VisaPromotion,
            fragmentManager: FragmentManager,
        ) {
            SavedPaymentCardsBottomSheetDialog().apply {
                // SHOW_SAVE_CARD_LAUNCH_KEY is not set here, so the button keeps the
                // pay-with-another-card text and the checkbox stays visible.
                arguments = bundleOf(
                    REQUEST_KEY to "request_key_saved_payment_cards_dialog",
                    CURRENT_DESTINATION_KEY to currentDestination,
                    CURRENT_CUSTOMER_TYPE_KEY to modelCustomerType,
                    PAYMENT_CARDS_KEY to paymentCards,
                    PROMOTION_KEY to promotion,
                    HAS_B2CS_KEY to hasB2Cs,
                    SAVE_CARD_LAUNCH_KEY to shouldSaveCard,
                )
            }.show(fragmentManager, CLASS_NAME)
        }

        /**
         * Shows the saved cards to choose one for an auto-payment; in place of paying with another
         * card, the dialog offers to save a new one unless [isEditing].
         */
        fun show(
            isEditing: Boolean,
            data: PaymentCardsData,
            parent: CustomerType,
            visaPromotion: VisaPromotion,
            parentFragmentManager: FragmentManager,
        ) {
            SavedPaymentCardsBottomSheetDialog().apply {
                // CURRENT_DESTINATION_KEY and SAVE_CARD_LAUNCH_KEY are not set here, so the Bundle
                // defaults apply: currentDestination reads as 0 and the checkbox starts checked.
                arguments = bundleOf(
                    REQUEST_KEY to "request_key_saved_payment_cards_dialog",
                    CURRENT_CUSTOMER_TYPE_KEY to parent,
                    PAYMENT_CARDS_KEY to data,
                    PROMOTION_KEY to visaPromotion,
                    SHOW_SAVE_CARD_LAUNCH_KEY to isEditing,
                )
            }.show(parentFragmentManager, CLASS_NAME)
        }
    }

    /**
     * Throws when there are no arguments or no string under REQUEST_KEY.
     */
    val requestKey: String by lazy { arguments?.getString(REQUEST_KEY) ?: throw IllegalArgumentException("requestKey") }
    /**
     * getInt returns 0 for a missing key, so this throws only when arguments is null.
     */
    val currentDestination: Int by lazy { arguments?.getInt(CURRENT_DESTINATION_KEY) ?: throw IllegalArgumentException("currentDestination") }
    /**
     * From Android 13 (TIRAMISU) the value is read through BundleUtils. On older versions,
     * getSerializable with a safe cast gives null when the entry is missing or of another type.
     * Null arguments also give null.
     */
    val customerType: CustomerType? by lazy { arguments?.let { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) BundleUtils.getCustomerType(it, CURRENT_CUSTOMER_TYPE_KEY) as CustomerType? else it.getSerializable(CURRENT_CUSTOMER_TYPE_KEY) as? CustomerType } }


    /**
     * Built on first access in onViewCreated from the view model's promotion and hasB2Cs values at
     * that moment; a null promotion falls back to VisaPromotion.None.
     */
    val paymentCardAdapter: PaymentCardAdapter by lazy {
        PaymentCardAdapter(
            viewModel.promotion.value ?: VisaPromotion.None,
            viewModel.hasB2Cs.value
        ) { position ->
            analyticsService.logEvent(PaymentSelectCardBottomSheetCardClickEvent.INSTANCE)
            // The value sent is the clicked card's adapter position. The result is set before
            // dismiss() runs.
            setFragmentResult(
                requestKey,
                bundleOf(
                    CARD_ID_KEY to position
                )
            )
            dismiss()
        }
    }

    /**
     * Lazy, so the same listener instance is passed to the checkbox on every view creation.
     */
    val checkboxSaveCardListener: CompoundButton.OnCheckedChangeListener by lazy { SavedCardsAutoPaymentToggleListener(this) }

    val viewBinding: DialogSavedPaymentCardsBinding by viewBindingFragment(DialogSavedPaymentCardsBinding::bind)

    val viewModel: SavedPaymentCardsViewModel by viewModels<SavedPaymentCardsViewModel>()


    /**
     * The cast assumes the base class builds a BottomSheetDialog. STATE_EXPANDED with
     * skipCollapsed opens the sheet fully and skips the collapsed state. Taps outside the sheet do
     * not cancel it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also { dialog ->
            dialog.setCanceledOnTouchOutside(false)
            (dialog as BottomSheetDialog).behavior.let {
                it.skipCollapsed = true
                it.state = STATE_EXPANDED
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.run {
            analyticsService.logEvent(PaymentSelectCardBottomSheetViewEvent.INSTANCE)
            recyclerPaymentCards.run {
                layoutManager = LinearLayoutManager(context)
                // 8dp spacing between the cards
                addItemSpacing(8.dpToPx().toInt())
                adapter = paymentCardAdapter
            }

            // The flag defaults to true when it is missing or there are no arguments. Only an
            // explicit false, from the auto-payment show with isEditing false, switches the button
            // to the save-card text.
            val payWithAnotherCardButtonText = getString(
                if (arguments?.getBoolean(SHOW_SAVE_CARD_LAUNCH_KEY, true) ?: true) {
                    R.string.dialog_saved_cards_pay_with_another_card
                } else {
                    R.string.dialog_saved_cards_save_card
                }
            )

            buttonPayWithAnotherCard.run {
                text = payWithAnotherCardButtonText
                setOnClickListener(SavedCardsClickListener(this@SavedPaymentCardsBottomSheetDialog, 0))
            }

            with(checkboxSaveCard) {
                // Reads the same flag as the button text, so in save-card mode the checkbox is
                // gone.
                visibility = if (!(arguments?.getBoolean(SHOW_SAVE_CARD_LAUNCH_KEY, true) ?: true)) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                // Starts checked from SAVE_CARD_LAUNCH_KEY (true when absent) and attaches
                // checkboxSaveCardListener with it.
                this.setCheckedWithListener(
                    arguments?.getBoolean(SAVE_CARD_LAUNCH_KEY, true) ?: true,
                    checkboxSaveCardListener
                )
            }

            imageViewPromotionBanner.setOnClickListener(SavedCardsClickListener(this, 1))

            // Passing the dialog as lifecycle owner means the FragmentManager drops this listener
            // when the dialog is destroyed. Results set under this key on the parent manager reach
            // SavedCardsResultListener while the dialog is started.
            parentFragmentManager.setFragmentResultListener(
                "request_key_propose_save_card_dialog",
                this@SavedPaymentCardsBottomSheetDialog,
                SavedCardsResultListener(this@SavedPaymentCardsBottomSheetDialog)
            )

            // lifecycleScope belongs to the fragment, not its view. repeatOnLifecycle(CREATED)
            // keeps collecting until the fragment is destroyed, and each collection gets both the
            // binding and the dialog.
            lifecycleScope.launch {
                lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    viewModel.stateReadOnly.collect(SavedCardsUiStateCollector(this@run, this@SavedPaymentCardsBottomSheetDialog))
                }
            }

        }
    }
}
