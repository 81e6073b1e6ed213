/*
 * Shows a customer's bill details screen. It wires the toolbar, the info icon and the readings
 * button, whose visibility comes from a feature toggle. It then collects the screen view model's
 * state and one-off events, plus the payment view model's events, in coroutines tied to the view
 * lifecycle. Helper methods turn tariff zones into localized labels. They also turn fee balances
 * into title and amount pairs, picking a debt or overpayment title by the value's sign and
 * formatting its absolute value.
 */
package com.welvivio.yasnomobile.ui.account.bill_details_b2c

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.welvivio.core_ui.utils.setOnClick
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.domain.models.energy_common.TariffZoneType
import com.welvivio.domain.models.fee.Fee
import com.welvivio.gplugins.Feature
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.databinding.FragmentBillDetailsB2cBinding
import com.welvivio.yasnomobile.ui.base.BaseFragment
import com.welvivio.yasnomobile.ui.base.payment.BottomPaymentViewModel
import com.welvivio.yasnomobile.ui.base.payment.VelvetecPaymentDelegate
import com.welvivio.yasnomobile.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import app.features.FeatureToggles
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.math.abs

@AndroidEntryPoint
class BillDetailsB2CFragment :
    Hilt_BillDetailsB2CFragment<BillDetailsB2CState, BillDetailsB2CEvent, FragmentBillDetailsB2cBinding, BillDetailsB2CViewModel>() {

    /**
     * Every tariff zone value is matched to a label. requireContext throws if the fragment is not
     * attached, so this may only be called while it is attached.
     */
    fun getZoneName(zone: TariffZoneType): String {
        return when (zone) {
            TariffZoneType.AllTime -> ""
            TariffZoneType.Day -> requireContext().getString(R.string.zones_day)
            TariffZoneType.Night -> requireContext().getString(R.string.zones_night)
            TariffZoneType.HalfPeak -> requireContext().getString(R.string.zones_halfpeak)
            TariffZoneType.Peak -> requireContext().getString(R.string.zones_peak)
            TariffZoneType.None -> requireContext().getString(R.string.zones_none)
        }
    }

    /**
     * Hilt fills this field when the fragment attaches, so it is set by the time onViewCreated
     * reads it for the readings button.
     */
    @Inject
    lateinit var featureManager: FeatureToggles

    private val billDetailsViewModel: BillDetailsB2CViewModel by viewModels()
    /**
     * This returns the same instance as createViewModel, so the base class and this fragment work
     * on one fragment-scoped view model.
     */
    override val viewModel: BillDetailsB2CViewModel get() = billDetailsViewModel
    /**
     * This is a separate, fragment-scoped view model for the payment flow; its events are consumed
     * only by the STARTED collector below.
     */
    private val bottomPaymentViewModel: BottomPaymentViewModel by viewModels()

    /**
     * The binding is tied to the fragment's view and is usable only while that view exists.
     */
    private val viewBinding: FragmentBillDetailsB2cBinding by viewBindingFragment(FragmentBillDetailsB2cBinding::bind)

        /**
         * The delegate reaches the fragment through a WeakReference, so it does not keep the
         * fragment reachable on its own.
         */
        internal val paymentCallbacks = VelvetecPaymentDelegate(
            fragment = WeakReference(this),
        )


    override fun createViewModel(): BillDetailsB2CViewModel = billDetailsViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.apply {
            toolbar.setNavigationOnClickListener {
                requireActivity().switchToYasnoActivity()
            }

            imageViewInfoIcon.setOnClick(ShowInfoDialogAction(this@BillDetailsB2CFragment))

            buttonAsk.setOnClick {
            }

            buttonSupport.setOnClick {
            }

            buttonReadings.isVisible = featureManager.isEnabled(Feature.Readings)
        }

        // repeatOnLifecycle starts collection when the view lifecycle reaches CREATED and cancels
        // it when the lifecycle drops below CREATED, so state is only rendered into a live
        // binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                createViewModel().stateReadOnly.handleUiState1(
                    this@BillDetailsB2CFragment, viewBinding
                )
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Every event goes to the base class's handleCommon, together with the current
                // binding.
                createViewModel().singleEventFlow.collect { singleEvent ->
                    when (singleEvent) {
                        else -> handleCommon(singleEvent, viewBinding)
                    }
                }
            }
        }

        // Payment events are handled only while the view is at least STARTED; collection stops
        // when it is stopped and resumes on the next start.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                handleYasnoVMSingleEvent(
                    bottomPaymentViewModel, paymentCallbacks, Lifecycle.State.STARTED
                )
            }
        }


    }

    /**
     * Only an exact 0.0 returns null. A positive value takes the debt title and a negative one the
     * overpayment title, and both show the absolute value. For example, -150.5 yields the
     * overpayment title with Utils.formatThousands(150.5).
     */
    fun getBalanceDifferenceText(fee: Fee): Pair<String, String>? {
        if (fee.balanceDifference == 0.0) return null

        val amountTitle =
            if (fee.balanceDifference > 0) getString(R.string.fragment_fee_balance_difference_debt_title)
            else getString(R.string.fragment_fee_balance_difference_overpayment_title)

        val splitAmount = abs(fee.balanceDifference)
        return Pair(
            amountTitle,
            Utils.formatThousands(splitAmount)
        )
    }

    /**
     * This uses the same sign rule as the balance difference, but wraps the formatted absolute
     * balance in the all_amount_with_uah string. For example, 1200.0 yields the to-pay title with
     * formatThousands(1200.0) inserted into that string.
     */
    fun getBalanceText(fee: Fee): Pair<String, String>? {
        if (fee.balance == 0.0) return null
        val amountTitle =
            if (fee.balance > 0) getString(R.string.fragment_fee_tariff_total_to_pay)
            else getString(R.string.fragment_fee_tariff_total_overpayment)

        return Pair(
            amountTitle, getString(
                R.string.all_amount_with_uah, Utils.formatThousands(abs(fee.balance))
            )
        )
    }

}
