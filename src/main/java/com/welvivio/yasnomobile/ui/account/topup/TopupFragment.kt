/*
 * Shows the balance top-up screen. Its navigation icon, title, subtitle and balance block depend
 * on the isDefaultView flag kept in the view model's saved state. After setting those views,
 * onViewCreated starts four coroutines on the view lifecycle: two read the top-up state, one
 * passes each payment-panel event to TopupPaymentEventCollector, and one passes account events to
 * a shared collector. The fragment itself is handed to TopupFlowCollector,
 * TopupPaymentEventCollector and TopupClickListener. The binding property rebuilds a payment-panel
 * binding from the top-up layout on every read.
 */
package com.welvivio.yasnomobile.ui.account.topup

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.analytics.AnalyticsScreen
import com.welvivio.yasnomobile.analytics.ScreenViewEvent
import com.welvivio.yasnomobile.databinding.FragmentTopupBinding
import app.binding.BottomPaymentBinding
import app.binding.TitleValueItemBinding
import app.payment.TitleValueRowBinding
import com.welvivio.yasnomobile.ui.account.AccountEventCollector
import com.welvivio.yasnomobile.ui.base.BaseFragment
import com.welvivio.yasnomobile.ui.base.payment.BottomPaymentViewModel
import com.welvivio.yasnomobile.ui.base.payment.VelvetecPaymentDelegate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

@AndroidEntryPoint
class TopupFragment : Hilt_TopupFragment<TopupState, Any, FragmentTopupBinding, TopupViewModel>() {

    /**
     * A new event is built on each read, always for the balance replenishment screen.
     */
    override val screenViewEvent: ScreenViewEvent
        get() = ScreenViewEvent(AnalyticsScreen.balanceReplenishment)

    /**
     * The binding getter further down reads this binding's root and toolbar.
     */
    private val viewBinding by viewBindingFragment(FragmentTopupBinding::bind)

    override val viewModel by viewModels<TopupViewModel>()

    /**
     * Scoped to this fragment and separate from viewModel; its single events drive the second
     * coroutine below.
     */
    private val paymentViewModel by viewModels<BottomPaymentViewModel>()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Throws IllegalArgumentException with "Missing isDefaultView" when the key is absent.
        // With false, the next steps pick the close icon and the after-meter-reading title and
        // subtitle, and hide the balance block.
        val isDefaultView: Boolean = requireNotNull(viewModel.savedState["isDefaultView"]) { "Missing isDefaultView" }

        // Pops the parent fragment manager's back stack, the same call onActionButtonClick makes.
        viewBinding.toolbar.setNavigationOnClickListener { parentFragmentManager.popBackStack() }
        viewBinding.toolbar.setNavigationIcon(if (isDefaultView) R.drawable.vector_navigation_back else R.drawable.vector_navigation_close_20)
        // The hint icon's listener receives this fragment and case 1.
        viewBinding.linearLayoutTopupRecommendation.imageViewHint.setOnClickListener(TopupClickListener(this, 1))
        viewBinding.textViewTitle.setText(getString(if (isDefaultView) R.string.fragment_topup_title else R.string.fragment_topup_title_after_meter_reading_input))
        viewBinding.textViewSubTitle.setText(getString(if (isDefaultView) R.string.fragment_topup_subtitle else R.string.fragment_topup_subtitle_after_meter_reading_input))
        // GONE rather than INVISIBLE, so the hidden balance block takes no space in the layout.
        viewBinding.linearLayoutBalance.root.visibility = if (isDefaultView) View.VISIBLE else View.GONE

        // This is tied to the view lifecycle, so it stays active from view creation
        // until the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // CREATED keeps this collector running while the view is stopped, unlike the STARTED
            // collectors below.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.stateReadOnly.collect {
                    when (it) {
                        is TopupState.None -> {

                        }
                        is TopupState.Init -> {

                        }
                        is TopupState.Started -> {

                        }
                        is TopupState.Paylist -> {

                        }
                        is TopupState.Finished -> {

                        }
                    }
                }
            }
        }

        // Read once, so the launch and repeatOnLifecycle use the same owner.
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                paymentViewModel.singleEventFlow.collect {
                    // A new TopupPaymentEventCollector is made for each event and receives it
                    // before the when below sees it.
                    TopupPaymentEventCollector(this@TopupFragment).emit(it)
                    when (it) {
                        is BottomPaymentViewModel.Action.SetPayment -> {

                        }
                        is BottomPaymentViewModel.Action.ShowPaymentDetails -> {

                        }
                        BottomPaymentViewModel.Action.InitProgressing -> {

                        }
                        BottomPaymentViewModel.Action.StopProgressing -> {

                        }
                        is BottomPaymentViewModel.Action.OpenCardInput -> {

                        }
                        is BottomPaymentViewModel.Action.OpenPayment -> {

                        }
                        is BottomPaymentViewModel.Action.NavigateResult -> {

                        }
                    }
                }
            }
        }

        // the top-up states fill the balance, the period, the recommended amount and the payment panel
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each return to STARTED restarts collection with a freshly built
                // TopupFlowCollector.
                viewModel.stateReadOnly.collect(TopupFlowCollector(this@TopupFragment))
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Account events go to the shared COLLECTOR_3 instance, which is given no
                // reference to this fragment.
                viewModel.singleEventFlow.collect(AccountEventCollector.COLLECTOR_3)
            }
        }
    }

    /**
     * Built when the fragment is constructed; the WeakReference lets the delegate reach the
     * fragment without keeping it from being garbage-collected.
     */
    internal val weakFragmentRef = VelvetecPaymentDelegate(WeakReference(this))

    /** TopupClickListener case 0: leaves the top-up screen, as the toolbar's navigation button does inline. */
    fun onActionButtonClick() = parentFragmentManager.popBackStack()

    /** The top-up views the state collector fills, under the names of the payment screen's binding. */
    internal val binding: BottomPaymentBinding
        get() = viewBinding.root.let { root ->
            BottomPaymentBinding(
                TitleValueItemBinding.bind(root.findViewById(R.id.tabsFirst)),
                TitleValueItemBinding.bind(root.findViewById(R.id.tabsSecond)),
                TitleValueRowBinding(root.findViewById<View>(R.id.paymentSelector), root.findViewById<View>(R.id.paymentSelectorValue), null, null, 0),
                root.findViewById(R.id.bottomPayment),
                root.findViewById(R.id.labelFee),
                root.findViewById(R.id.labelTotal),
                viewBinding.toolbar,
            )
        }

    /**
     * The array is created once for the class and shared by every instance, and a property
     * reference holds no single fragment's value.
     */
    companion object {
        /** The fragment's delegated properties, as TopupClickListener reads them; [0] is its view binding. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(TopupFragment::viewBinding)
    }
}
