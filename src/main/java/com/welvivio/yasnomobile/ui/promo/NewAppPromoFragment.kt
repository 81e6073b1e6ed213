/*
 * Hosts the new-app promo screen by binding its layout, routing the toolbar's navigation click to
 * finishIfLastScreen and holding collectors on the view model's two flows. The view model is
 * exposed to the base class through createViewModel.
 */
package com.welvivio.yasnomobile.ui.promo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.yasnomobile.analytics.AnalyticsScreen
import com.welvivio.yasnomobile.analytics.ScreenViewEvent
import com.welvivio.yasnomobile.databinding.FragmentNewAppPromoBinding
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NewAppPromoFragment : Hilt_NewAppPromoFragment<PromoState, Any, FragmentNewAppPromoBinding, NewAppPromoViewModel>() {

    /**
     * The getter builds a new event on every read, always tagged with the newAppNewPossibilities
     * screen.
     */
    override val screenViewEvent: ScreenViewEvent
        get() = ScreenViewEvent(AnalyticsScreen.newAppNewPossibilities)

    /**
     * The bind reference attaches to an already inflated view instead of inflating one.
     */
    private val viewBinding: FragmentNewAppPromoBinding by viewBindingFragment(FragmentNewAppPromoBinding::bind)

    /**
     * This is the fragment-scoped instance that createViewModel hands back.
     */
    override val viewModel: NewAppPromoViewModel by viewModels()

    override fun createViewModel(): BaseViewModel<PromoState, Any> {
        return viewModel
    }
    
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.setNavigationOnClickListener { finishIfLastScreen() }
        // Keep both view model flows collected while the fragment is at least created
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // The collector discards each value. repeatOnLifecycle cancels this collection
                // once the lifecycle falls below CREATED.
                viewModel.stateFlow.collect { }
            }
        }
        // A separate launch is needed because collect suspends. A second collect in the same block
        // would start only after the first flow completed.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.singleEventFlow.collect { }
            }
        }
    }
}
