/*
 * Shows a tariff's price, name and description list, with every value taken from the view model's
 * state flow. onViewCreated sets up the card background, the list and back navigation. It then
 * starts two collectors bound to the view lifecycle: one copies each emitted state onto the views,
 * and the other turns error events into snackbars.
 */
package com.welvivio.yasnomobile.ui.account.tariff.b2b

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvivio.core_ui.utils.showErrorSnackbar
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.analytics.AnalyticsScreen
import com.welvivio.yasnomobile.analytics.ScreenViewEvent
import com.welvivio.yasnomobile.databinding.FragmentTariffInfoB2bBinding
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import com.welvivio.yasnomobile.utils.addItemSpacing
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.welvivio.core_ui.extensions.dp

@AndroidEntryPoint
class TariffInfoB2BFragment : Hilt_TariffInfoB2BFragment<ViewState, ErrorState, FragmentTariffInfoB2bBinding, TariffInfoB2BViewModel>() {


    /**
     * A new analytics event object is built each time this property is read.
     */
    override val screenViewEvent: ScreenViewEvent?
        get() = ScreenViewEvent(AnalyticsScreen.tariffDetailsB)

    private val viewBinding by viewBindingFragment(FragmentTariffInfoB2bBinding::bind)

    /**
     * createViewModel returns this same fragment-scoped instance, so the base class and this
     * fragment work with one view model.
     */
    override val viewModel by viewModels<TariffInfoB2BViewModel>()

    /**
     * The adapter belongs to the fragment rather than its view, so the same adapter is reattached
     * if the view is recreated.
     */
    private val tariffInfoB2bAdapter: DescriptionsAdapter by lazy {
        DescriptionsAdapter()
    }

    override fun createViewModel(): TariffInfoB2BViewModel {
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.apply {
            infoLl.setBackgroundResource(R.drawable.background_rounded_card_10_secondary)
            tariffInfoRecycler.apply {
                layoutManager = LinearLayoutManager(context)
                // The spacing is ten density-independent units, converted by the dp extension and
                // then truncated to whole pixels.
                addItemSpacing(10.dp.toInt())
                adapter = tariffInfoB2bAdapter
            }
            toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs from the view reaching CREATED until it is destroyed, so each
            // launch collects at most once per view instance.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.stateReadOnly.collect {
                    // Main.immediate runs the block inline when the caller is already on the main
                    // thread, instead of posting it for later.
                    withContext(Main.immediate) {
                        viewBinding.apply {
                            fpPriceValueText.text = it.fixedPartPriceText
                            fxpPriceValueText.text = it.priceText
                            marketPriceLinearLayout.isVisible = it.marketPriceVisible
                            fullPriceConstraintLayout.isVisible = it.priceVisible
                            fixedPartPriceConstraintLayout.isVisible = it.fixedPartPriceVisible
                            infoLl.isVisible = it.infoLlVisibile
                            tariffNameText.text = it.tariffName
                            // Each state emission replaces the whole description list, so the list
                            // always mirrors the latest state.
                            tariffInfoB2bAdapter.submitList(it.descriptionsItems)
                        }
                    }

                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Only ErrorState is handled here; any other event type emitted on this flow is
                // ignored.
                viewModel.singleEventFlow.collect {
                    when (it) {
                        is ErrorState -> {
                            withContext(Main.immediate) {
                                // requireView has a view to return here because collection stops
                                // when the view lifecycle is destroyed.
                                requireView().showErrorSnackbar(it.message)
                            }
                        }
                    }
                }

            }
        }
    }
}
