/*
 * Shows a Visa promotion screen whose toolbar button pops the back stack. Only when the
 * activity-scoped PromoViewModel holds a HomePromotion.Visa does it launch two coroutines that
 * collect the screen view model's state and one-off event flows under repeatOnLifecycle.
 */
package com.welvivio.yasnomobile.ui.promo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.domain.models.home.HomePromotion
import com.welvivio.yasnomobile.analytics.AnalyticsScreen
import com.welvivio.yasnomobile.analytics.ScreenViewEvent
import com.welvivio.yasnomobile.ui.base.BaseFragment
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentVisaPromoBinding
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VisaPromoFragment :
    Hilt_VisaPromoFragment<VisaPromoState, Any, FragmentVisaPromoBinding, VisaPromoViewModel>() {
    val viewBinding by viewBindingFragment(FragmentVisaPromoBinding::bind)

    override val viewModel: VisaPromoViewModel by viewModels()
    /**
     * Activity-scoped, so this fragment shares one instance with the activity's other fragments.
     */
    private val promoViewModel: PromoViewModel by activityViewModels()

    /**
     * Returns the viewModels() instance, so the base class and this fragment use one object.
     */
    override fun createViewModel(): VisaPromoViewModel {
        return viewModel
    }

    /**
     * Built anew on each read, tagging the screen as visaPromotionGift.
     */
    override val screenViewEvent: ScreenViewEvent get() {
        return ScreenViewEvent(AnalyticsScreen.visaPromotionGift)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        // The listener above is set before this check, so back navigation still works when the
        // early return skips the collectors.
        val bannerType = promoViewModel.promotion
        if (bannerType !is HomePromotion.Visa) {
            return
        }
        // Both flows are kept collected while the fragment is at least created
        val state = Lifecycle.State.CREATED
        // repeatOnLifecycle cancels this collection when the lifecycle falls below CREATED and
        // restarts it on return.
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                viewModel.stateReadOnly.collect { }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                viewModel.singleEventFlow.collect { }
            }
        }
    }
}
