/*
 * Shows the user's energy orders in a list and routes taps either to onboarding for an order or to
 * that order's sent details. Each onStart asks the view model to reload. Its state flow then
 * drives a full-screen progress dialog and the adapter's list, and its one-off event flow is
 * handed to a separate collector. The add button goes through a click listener, and a question
 * bottom sheet's result decides whether onboarding resumes a draft order or starts fresh. Both
 * flows are collected only while the view is at least STARTED.
 */
package com.welvivio.yasnomobile.ui.energy_orders.orders

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.welvivio.core_ui.utils.dpToPx
import com.welvivio.core_ui.views.SpacingItemDecoration
import com.welvivio.core_ui.views.binding.viewBinding
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.analytics.AnalyticsScreen
import com.welvivio.yasnomobile.analytics.ScreenViewEvent
import com.welvivio.yasnomobile.databinding.FragmentEnergyOrdersBinding
import com.welvivio.yasnomobile.ui.base.BaseFragment
import com.welvivio.yasnomobile.ui.base.common_dialogs.QuestionBottomSheetDialog
import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog
import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingActivity
import dagger.hilt.android.AndroidEntryPoint
import energy.onboarding.EnergyOrder
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EnergyOrdersFragment :
    Hilt_EnergyOrdersFragment<
        OrdersUiState,
        OrdersEvent,
        FragmentEnergyOrdersBinding,
        EnergyOrdersViewModel>() {

    /**
     * viewModels() scopes the view model to this fragment, so it outlives configuration changes,
     * and createViewModel returns this same instance.
     */
    override val viewModel: EnergyOrdersViewModel by viewModels()

    private val viewBinding: FragmentEnergyOrdersBinding by viewBinding(FragmentEnergyOrdersBinding::bind)

    /**
     * Built lazily so that the callbacks, which need requireContext and findNavController, are
     * created only on first use; adapterLazy reads this same instance.
     */
    private val energyOrdersAdapter by lazy {
        // Both callbacks get an order id from the adapter. One opens onboarding for that order in
        // a new activity, and the other navigates to its sent-order details.
        EnergyOrdersAdapter(
            startNewOnboarding = { orderId ->
                startActivity(
                    OnboardingActivity.newIntent(requireContext(), orderId)
                )
            },
            onOrderClicked = { orderId ->
                findNavController().navigate(
                    ActionToSentEnergyOrderDetails(orderId)
                )
            },
        )
    }

    /**
     * The getter builds a new event on each read, always for the application list screen.
     */
    override val screenViewEvent: ScreenViewEvent?
        get() = ScreenViewEvent(AnalyticsScreen.applicationList)

    override fun onStart() {
        super.onStart()
        // Loading here rather than in onViewCreated refreshes the list each time the fragment
        // starts again, for example after returning from OnboardingActivity.
        viewModel.loadEnergyOrders()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(childFragmentManager) {
            // Only results set on the child fragment manager reach this listener. With the
            // fragment as lifecycle owner, results wait until it is started, and the listener is
            // removed when it is destroyed.
            setFragmentResultListener(
                "REQUEST_KEY_CONTINUE_LAST_ENERGY_ONBOARDING",
                this@EnergyOrdersFragment,
            ) { _, bundle ->
                val orderId = bundle.getInt(QuestionBottomSheetDialog.additionalDataKey)
                // If the dialog stored no id, getInt gives 0, and the resume branch passes that 0
                // on to newIntent.
                startActivity(
                    // "Continue" resumes the draft; "create new" starts a fresh onboarding.
                    if (bundle.getBoolean(QuestionBottomSheetDialog.primaryButtonSelectedArg)) OnboardingActivity.newIntent(requireContext(), orderId)
                    else Intent(requireContext(), OnboardingActivity::class.java)
                )
            }
        }

        with(viewBinding) {
            toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }
            // The add button checks first for a draft order to resume (EnergyOrdersClickListener type 1).
            imageMenuAdd.setOnClickListener(EnergyOrdersClickListener(this@EnergyOrdersFragment, 1))
            with(recyclerOrders) {
                layoutManager = LinearLayoutManager(context)
                // The 10 dp gap is converted to whole pixels before the decoration gets it.
                addItemDecoration(
                    SpacingItemDecoration(0, 10.dpToPx().toInt())
                )
                adapter = energyOrdersAdapter
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts
            // it on return, so the reload from onStart is observed.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.stateReadOnly.collect { state ->
                    when (state) {
                        ProgressState.LOADING -> {
                            viewBinding.showProgressOverlay()
                        }
                        is OrdersLoaded -> {
                            viewBinding.hideProgressOverlay()

                            // Only OrdersLoaded carries a list. The cast hands it to the adapter
                            // as energy orders.
                            energyOrdersAdapter.submitList(state.orders as List<EnergyOrder>)
                        }
                        ProgressState.IDLE -> {
                            viewBinding.hideProgressOverlay()
                        }
                        else -> {
                            viewBinding.hideProgressOverlay()
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // This runs in its own coroutine because collect suspends, so one-off events are not
            // blocked behind state collection.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.singleEventFlow.collect(EnergyOrdersEventCollector(this@EnergyOrdersFragment, 1))
            }
        }
    }

    /** The typed view model, for the Java listener and collector that call it. */
    override fun createViewModel(): EnergyOrdersViewModel = viewModel

    /** The adapter's lazy under the name EnergyOrdersEventCollector reads. */
    @JvmField
    val adapterLazy: Lazy<EnergyOrdersAdapter> = lazy { energyOrdersAdapter }

    companion object {
        /** The fragment's delegated properties, under the name the Java listener and collector read. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(EnergyOrdersFragment::viewBinding)
    }

    /** The full-screen progress dialog stands for the list's loading overlay. */
    private fun FragmentEnergyOrdersBinding.showProgressOverlay() {
        // Both overlay helpers go through the activity rather than the binding, so the dialog
        // covers the whole screen and not just the list.
        FullScreenProgressDialog.show(requireActivity())
    }

    private fun FragmentEnergyOrdersBinding.hideProgressOverlay() {
        FullScreenProgressDialog.dismiss(requireActivity())
    }

    private fun View.showSnackbar(text: String) {
        Snackbar.make(this, text, Snackbar.LENGTH_LONG).show()
    }
}
