/*
 * Shows a retry screen whose button asks TryAgainErrorViewModel to try again. The view model comes
 * from the hosting activity's scope, so the activity and this fragment share one instance, and
 * createViewModel hands that same instance to the base class. The click listener is attached in
 * onViewCreated, once the binding's view exists.
 */
package com.welvivio.yasnomobile.ui.error_screens

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.yasnomobile.databinding.FragmentTryAgainErrorBinding
import com.welvivio.yasnomobile.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TryAgainErrorFragment :
    Hilt_TryAgainErrorFragment<ErrorScreenBase, ErrorScreenState, FragmentTryAgainErrorBinding, TryAgainErrorViewModel>() {

    /**
     * Scoped to the activity, so an event sent from here reaches observers in the hosting activity
     * too.
     */
    override val viewModel: TryAgainErrorViewModel by activityViewModels()
    private val viewBinding by viewBindingFragment(FragmentTryAgainErrorBinding::bind)
    override fun createViewModel(): TryAgainErrorViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.apply {
            buttonRetry.setOnClickListener { viewModel.tryAgain() }
        }
    }

    companion object {
        /** The retry button, as DispatchingClickListener (case 7) presses it. */
        @JvmStatic
        fun onTryAgainClicked(fragment: TryAgainErrorFragment) = fragment.viewModel.tryAgain()
    }
}
