/*
 * Runs the start screen of the energy-order onboarding, which shows a list of steps, a continue
 * button, a reset button and a collapsing toolbar. StartOnboardingViewModel's state flow sets the
 * subtitle, the button label, the reset button's visibility and the step list. Its single-event
 * flow sends the fragment to a step screen. Each text and destination is picked by the
 * NewOnboarding feature toggle. The activity-scoped OnboardingViewModel holds step progress shared
 * across onboarding screens, and the reset dialog answers through a fragment result listener
 * registered in onCreate.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.start

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.gplugins.Feature
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.analytics.AnalyticsScreen
import com.welvivio.yasnomobile.analytics.ScreenViewEvent
import com.welvivio.yasnomobile.databinding.FragmentStartOnboardingBinding
import com.welvivio.yasnomobile.ui.base.BaseFragment
import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog
import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingFragmentHelper
import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.features.FeatureToggles
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OnboardingStartFragment : Hilt_OnboardingStartFragment<
        StartState,
        StartEffect,
        FragmentStartOnboardingBinding,
        StartOnboardingViewModel>() {

    /**
     * Read on each call to isNewOnboardingEnabled, so every text and destination choice sees the
     * toggle's value at that moment.
     */
    @Inject
    lateinit var featureManager: FeatureToggles

    override val screenViewEvent: ScreenViewEvent
        get() = ScreenViewEvent(AnalyticsScreen.electricityOrderEEStart)

    /**
     * Built lazily, so it is first created in onCreate (registerResultListeners), once
     * requireContext can succeed; it gets the activity view model's logout as a function
     * reference.
     */
    private val onboardingDelegate by lazy {
        OnboardingFragmentHelper(
            requireContext(),
            this@OnboardingStartFragment,
            analyticsService,
            activityViewModel::logout
        )
    }

    private val viewBinding by viewBindingFragment(FragmentStartOnboardingBinding::bind)
    override val viewModel: StartOnboardingViewModel by viewModels()
    private val activityViewModel: OnboardingViewModel by activityViewModels()

    /**
     * Created on first use, so showStepCards is read from the toggle once and kept for the
     * fragment's lifetime, while the header texts re-read the toggle each time they are set.
     */
    private val adapter by lazy {
        OnboardingStartAdapter(
            onStepClick = { step ->
                viewModel.openStepByName(step.stepName)
            },
            showStepCards = isNewOnboardingEnabled(),
        )
    }

    /**
     * Hands back the same viewModels() instance, so the base class and this fragment work on one
     * view model.
     */
    override fun createViewModel(): StartOnboardingViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with the fragment itself as owner, not the view, so the listener outlives
        // view recreation; only the key matters, the bundle's contents are not read.
        childFragmentManager.setFragmentResultListener(
            ResetOrderBottomSheetDialogFragment.YES_TAG, this
        ) { _, bundle ->
            onResetOrderResult(ResetOrderBottomSheetDialogFragment.YES_TAG, bundle)
        }
        // Let the delegate register its specific listeners
        onboardingDelegate.registerResultListeners()
    }

    override fun onStart() {
        super.onStart()
        // Puts the shared progress back at step 0 every time this screen starts, including when
        // the user returns here from a later step.
        activityViewModel.setCurrentStep(0f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        onboardingDelegate.bindClickListener(viewBinding.menuIconImageView)

        viewBinding.menuBackButton.setOnClickListener {
            activityViewModel.openPreviousStep(this)
        }

        // List of steps
        with(viewBinding.onboardingStepsList) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@OnboardingStartFragment.adapter
            // Keeps the RecyclerView in a name, because inside the observer object below `this`
            // would mean the observer.
            val stepsList = this
            // The adapter lives as long as the fragment but the RecyclerView is rebuilt with each
            // view, so detaching it on view destroy drops the old RecyclerView's hold on the
            // adapter.
            viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    stepsList.adapter = null
                }
            })
        }

        viewBinding.continueOnboardingButton.setOnClickListener {
            // openNextStep always runs first; if no item is enabled, or no LoadedData has filled
            // the list yet, nothing is opened through viewModel. Example: A and B enabled, C
            // disabled, opens B.
            activityViewModel.openNextStep(this)
            // Continues with the last step that is open to the user (the first one of a new order).
            adapter.currentList.lastOrNull { it.enabled }?.let { viewModel.openStepByName(it.stepName) }
        }

        // Starting texts shown before data arrives; a LoadedData state later replaces the
        // subtitle.
        viewBinding.headerTextView.text = requireContext().getString(if (isNewOnboardingEnabled()) {
            R.string.onboarding_b2b_start_title
        } else {
            R.string.onboarding_b2b_start_old_title
        })

        viewBinding.subHeaderTextView.text = requireContext().getString(if (isNewOnboardingEnabled()) {
            R.string.onboarding_b2b_start_subtitle
        } else {
            R.string.onboarding_b2b_start_old_subtitle
        })

        viewBinding.resetOnboardingButton.setOnClickListener {
            val dialog = ResetOrderBottomSheetDialogFragment()
            dialog.show(childFragmentManager, ResetOrderBottomSheetDialogFragment.TAG)
        }

        // getDimensionPixelOffset returns whole pixels, so the value is in pixels whatever its
        // name says.
        val appbarOffsetDp = requireContext().resources.getDimensionPixelOffset(R.dimen.default_appbar_overlay_offset)
        // Collapsed toolbar height is the expanded height minus the appbar overlay offset
        viewBinding.motionLayout.apply {
            val expandedHeight = getConstraintSet(R.id.expanded).getConstraint(R.id.toolbar).layout.mHeight

            // Example: an expanded toolbar of 200 px and an offset of 24 px give a collapsed
            // height of 176 px.
            val collapsedFinal = expandedHeight - appbarOffsetDp
            getConstraintSet(R.id.collapsed).getConstraint(R.id.toolbar).layout.mHeight = collapsedFinal
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels the handling of a state as soon as a newer one arrives;
                // the progress dialog is dismissed for every state that is not Loading, Idle
                // included.
                viewModel.stateReadOnly.collectLatest { state ->
                    val isLoading = state is Loading

                    if (isLoading) {
                        FullScreenProgressDialog.show(requireActivity())
                    } else {
                        FullScreenProgressDialog.dismiss(requireActivity())
                    }

                    // While loading, the rest of the screen keeps whatever it showed last.
                    if (isLoading) return@collectLatest
                    when (state) {
                        is Idle -> Unit
                        is LoadedData -> {
                            // With the new toggle, a started order gets the "continue" subtitle
                            // and a fresh one gets the regular subtitle; with the old toggle both
                            // get the old subtitle.
                            viewBinding.subHeaderTextView.text = requireContext().getString(
                                if (state.energyOrderOnboarding.isStarted()) {
                                    if (isNewOnboardingEnabled()) {
                                        R.string.onboarding_b2b_start_subtitle_continue
                                    } else {
                                        R.string.onboarding_b2b_start_old_subtitle
                                    }
                                } else {
                                    if (isNewOnboardingEnabled()) {
                                        R.string.onboarding_b2b_start_subtitle
                                    } else {
                                        R.string.onboarding_b2b_start_old_subtitle
                                    }
                                }
                            )
                            viewBinding.continueOnboardingButton.text = if (state.energyOrderOnboarding.isStarted()) {
                                getString(R.string.onboarding_start_continue_button_title)
                            } else {
                                getString(R.string.onboarding_start_start_button_title)
                            }

                            // Reset is offered only once the order has been started, since before
                            // that there is nothing to reset.
                            viewBinding.resetOnboardingButton.visibility = if (state.energyOrderOnboarding.isStarted()) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }

                            // The steps built here are the list the continue button searches for
                            // the last enabled step.
                            adapter.submitList(state.energyOrderOnboarding.buildProgressSteps())
                        }
                        is Loading -> { }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collect, not collectLatest, so effects are handled one by one in order, and only
                // while the fragment is at least STARTED.
                viewModel.singleEventFlow.collect { effect ->
                    when(effect) {
                        is OpenElectricityProviderSettingsAction -> navigate(if (isNewOnboardingEnabled()) OnboardingStartToElectricityProviderSettingsNewAction(effect.orderId) else OnboardingStartToElectricityProviderSettingsAction(effect.orderId))
                        is OpenTariffs -> navigate(if (isNewOnboardingEnabled()) OnboardingStartToTariffPlansNewAction(effect.orderId) else OnboardingStartToTariffPlansAction(effect.orderId))
                        is OpenBusinessEntityTypeAction -> navigate(if (isNewOnboardingEnabled()) OnboardingStartToBusinessEntityTypeNewAction(effect.orderId) else OnboardingStartToBusinessEntityTypeAction(effect.orderId))
                        is OpenBusinessDetailsAction -> navigate(if (isNewOnboardingEnabled()) OnboardingStartToBusinessDetailsNewAction(effect.orderId) else ActionToBusinessDetails(effect.orderId))
                        is OpenMeteringPointsAction -> navigate(if (isNewOnboardingEnabled()) OnboardingStartToYourObjectsAction(effect.orderId) else OnboardingStartToMeteringPointsAction(effect.orderId))
                        is OpenDocumentsAction -> navigate(if (isNewOnboardingEnabled()) OnboardingStartToDocumentsNewAction(effect.orderId) else OnboardingStartToDocumentsAction(effect.orderId))
                        else -> Unit
                    }
                }
            }
        }
    }

    private fun onResetOrderResult(requestKey: String, result: Bundle) {
        // Resets by the database id of the order the view model holds now; if no order is loaded
        // yet, the answer from the dialog does nothing.
        viewModel.onboardingOrder.value?.let {
            viewModel.resetOrder(it.order.databaseId)
        }
    }

    /**
     * The NavController is looked up from this fragment on each call.
     */
    private fun navigate(directions: androidx.navigation.NavDirections) =
        androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(directions)

    private fun isNewOnboardingEnabled() = featureManager.isEnabled(Feature.NewOnboarding)
}
