package com.welvivio.yasnomobile.ui.auth.login

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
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

    private val viewBinding by viewBindingFragment({
        val layout = it as LinearLayout
        FragmentWebLoginBinding(layout)
    })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) { }
        handleUiStates()
    }

    private fun handleUiStates() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops on pause and restarts on resume, so nothing renders while the
            // screen is in the background.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModelDelegate.stateReadOnly.collect { state -> render(state) }
            }
        }
        // This needs its own coroutine because collecting the first flow suspends until it is
        // cancelled.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModelDelegate.singleEventFlow.collect { event ->
                    // Leaving the error returns the user to the unauthorized state
                    showError(event) { viewModelDelegate.setUnauthorizedState() }
                }
            }
        }
    }

    /**
     * The web login's state handling (WebLoginCollector): the progress dialog while loading, the
     * interactive sign-in for a new or known user, and the main screen once signed in.
     */
    private suspend fun render(state: AuthEvent) = WebLoginCollector(this, 1).emit(state)

    /**
     * Shows the error and the try-again dialog (WebLoginCollector), whose retry does what
     * [onDismiss] does: back to the unauthorized state.
     */
    private suspend fun showError(event: ShowError, onDismiss: () -> Unit) = WebLoginCollector(this, 0).emit(event)
}
