/*
 * Shows a bottom sheet that asks whether to save a bank card. openAutoPayment packs a request key,
 * the current destination, an optional customer type and a promotion into the arguments, then
 * shows the dialog. Lazy properties read those arguments back on first use. onCreateDialog opens
 * the sheet fully expanded, and onViewCreated logs a view event, wires both buttons and collects
 * the view model's two flows.
 */
package com.welvivio.yasnomobile.ui.energy_payments.save_card

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.welvivio.core_ui.views.binding.viewBinding
import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.domain.use_case.configurations.VisaPromotion
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.analytics.PaymentSaveCardBottomSheetViewEvent
import com.welvivio.yasnomobile.databinding.DialogSavePaymentCardBinding
import com.welvivio.yasnomobile.ui.account.bill_details_b2b.HiltInjectableDialog
import com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.BundleUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The dialog asking user to save a bank card details
 */
@AndroidEntryPoint
class SavePaymentCardBottomSheetDialog : HiltInjectableDialog(R.layout.dialog_save_payment_card, 29) {

    /**
     * Every key is the class's simple name plus a suffix, e.g. saveResultKey is
     * "SavePaymentCardBottomSheetDialog_save", so keys stay distinct from other screens' keys.
     */
    companion object {
        private val simpleName = SavePaymentCardBottomSheetDialog::class.java.simpleName

        @JvmField val saveResultKey = simpleName + "_save"
        @JvmField val notSaveResultKey = simpleName + "_not_save"
        val promotionResultKey = simpleName + "_promotion"

        val requestKeyArg = simpleName + "_request_key"
        val currentDestinationKey = simpleName + "_request_current_destination_key"
        val customerTypeKey = simpleName + "_request_current_customer_type"

        /**
         * Offers to save the card for auto-payments; the answer comes back to the payment view
         * under "request_key_propose_save_card_dialog".
         */
        fun openAutoPayment(
            currentDestination: Int,
            modelCustomerType: CustomerType?,
            promotion: VisaPromotion,
            fragmentManager: FragmentManager,
        ) {
            SavePaymentCardBottomSheetDialog().apply {
                // The request key is fixed, customerType may be null, and the promotion is stored
                // under promotionResultKey, the same name used for its result.
                arguments = bundleOf(
                    requestKeyArg to "request_key_propose_save_card_dialog",
                    currentDestinationKey to currentDestination,
                    customerTypeKey to modelCustomerType,
                    promotionResultKey to promotion,
                )
            }.show(fragmentManager, simpleName)
        }
    }

    private val viewBinding: DialogSavePaymentCardBinding by viewBinding(DialogSavePaymentCardBinding::bind)
    private val viewModel by viewModels<SavePaymentCardViewModel>()

    /**
     * Throws IllegalArgumentException with the message "currentDestination" if the dialog has no
     * arguments; a missing key reads as 0.
     */
    private val currentDestination by lazy {
        requireNotNull(arguments) { "currentDestination" }.getInt(currentDestinationKey)
    }

    /**
     * Null when there are no arguments or no string under requestKeyArg.
     */
    val requestKey by lazy {
        arguments?.getString(requestKeyArg)
    }

    /**
     * On API 33 and above the value comes from BundleUtils.getCustomerType with a nullable cast.
     * Below that, the deprecated getSerializable is used with a safe cast, so a value of another
     * type becomes null.
     */
    private val customerType by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                BundleUtils.getCustomerType(
                    it, customerTypeKey
                ) as CustomerType?
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(customerTypeKey) as? CustomerType
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Only a touch outside is blocked; other ways of dismissing are not changed here.
        dialog.setCanceledOnTouchOutside(false)
        // This cast throws ClassCastException unless the base class creates a BottomSheetDialog.
        val bottomSheetDialog = dialog as BottomSheetDialog
        // Dragging down then hides the sheet instead of stopping at the peek height.
        bottomSheetDialog.behavior.skipCollapsed = true
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsService.logEvent(PaymentSaveCardBottomSheetViewEvent.INSTANCE)

        viewBinding.apply {
            // The second argument, 0 for save and 1 for not save, is the only thing that tells the
            // two listeners apart.
            buttonSaveCard.setOnClickListener(SavePaymentCardClickListener(this@SavePaymentCardBottomSheetDialog, 0))
            buttonNotSaveCard.setOnClickListener(SavePaymentCardClickListener(this@SavePaymentCardBottomSheetDialog, 1))
        }

        // Collection starts each time the fragment reaches CREATED and is cancelled when it falls
        // below CREATED.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.stateReadOnly.collect(EventCollector(this@SavePaymentCardBottomSheetDialog, 0))
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Single events are collected but ignored by the empty lambda.
                viewModel.singleEventFlow.collect { }
            }
        }

    }
}
