package com.welvivio.yasnomobile.ui.auth.login

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.databinding.FragmentWebLoginBinding
import com.welvivio.yasnomobile.ui.auth.AuthEvent
import com.welvivio.yasnomobile.ui.auth.AuthLoading
import com.welvivio.yasnomobile.ui.auth.AuthViewModel
import com.welvivio.yasnomobile.ui.auth.ShowError
import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog
import com.google.android.material.snackbar.Snackbar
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
        lifecycleScope.launch {
            // Collection stops on pause and restarts on resume, so nothing renders while the
            // screen is in the background.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModelDelegate.stateReadOnly.collect { state -> render(state) }
            }
        }
        // This needs its own coroutine because collecting the first flow suspends until it is
        // cancelled.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModelDelegate.singleEventFlow.collect { event ->
                    // Leaving the error returns the user to the unauthorized state
                    showError(event) { viewModelDelegate.setUnauthorizedState() }
                }
            }
        }
    }

    /**
     * Covers the screen with the progress dialog while the auth state is loading; any other state
     * takes it away.
     */
    private fun render(state: AuthEvent) {
        if (state is AuthLoading) {
            FullScreenProgressDialog.show(requireActivity())
        } else {
            FullScreenProgressDialog.dismiss(requireActivity())
        }
    }

    /**
     * Shows the error's message in a snackbar; [onDismiss] runs once the snackbar is gone.
     */
    private fun showError(event: ShowError, onDismiss: () -> Unit) {
        val message = event.throwable.message ?: getString(R.string.error_unknown)
        Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG)
            .addCallback(object : Snackbar.Callback() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    onDismiss()
                }
            })
            .show()
    }
}
