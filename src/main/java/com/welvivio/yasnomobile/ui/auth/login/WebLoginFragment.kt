package com.welvivio.yasnomobile.ui.auth.login

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.yasnomobile.databinding.FragmentWebLoginBinding
import com.welvivio.yasnomobile.ui.auth.AuthEvent
import com.welvivio.yasnomobile.ui.auth.AuthViewModel
import com.welvivio.yasnomobile.ui.auth.ShowError
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WebLoginFragment : Hilt_WebLoginFragment<AuthEvent, ShowError,
        FragmentWebLoginBinding, AuthViewModel>() {

    /**
     * Scoped to the activity, so this state is shared with the other auth screens and outlives
     * this fragment.
     */
    val viewModelDelegate: AuthViewModel by activityViewModels()
    override val viewModel get() = viewModelDelegate

    private val viewBinding by viewBindingFragment {
        val layout = it.requireView() as ConstraintLayout
        FragmentWebLoginBinding()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) { }
        handleUiStates()
    }

    private fun handleUiStates() {
        lifecycleScope.launch {
            // Collection stops on pause and restarts on resume, so nothing renders while the
            // screen is in the background.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModelDelegate.uiState.collect { state -> render(state) }
            }
        }
        // This needs its own coroutine because collecting the first flow suspends until it is
        // cancelled.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModelDelegate.events.collect { event ->
                    // Leaving the error returns the user to the unauthorized state
                    showError(event) { viewModelDelegate.setUnauthorizedState() }
                }
            }
        }
    }
}
