/*
 * Shows the wrong-countries screen of the auth flow as a Hilt-injected fragment that shares the
 * activity's AuthViewModel and wraps its LinearLayout root in a binding, without collecting any
 * state or events itself.
 */
package com.welvivio.yasnomobile.ui.auth.login

import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.yasnomobile.databinding.FragmentWrongCountriesBinding
import com.welvivio.yasnomobile.ui.auth.AuthEvent
import com.welvivio.yasnomobile.ui.auth.AuthViewModel
import com.welvivio.yasnomobile.ui.auth.ShowError
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WrongCountriesFragment : Hilt_WrongCountriesFragment<AuthEvent, ShowError,
        FragmentWrongCountriesBinding, AuthViewModel>() {

    /**
     * Scoped to the hosting activity, so any auth fragment in that activity gets the same
     * AuthViewModel instance.
     */
    val viewModelDelegate: AuthViewModel by activityViewModels()
    override val viewModel get() = viewModelDelegate

    private val viewBinding by viewBindingFragment({
        // The root view must be a LinearLayout; any other root makes this cast throw.
        val layout = it as LinearLayout
        FragmentWrongCountriesBinding(layout)
    })
}
