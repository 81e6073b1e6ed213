package com.welvivio.yasnomobile.ui.auth.login.legacy

import androidx.fragment.app.Fragment
import com.welvivio.yasnomobile.databinding.FragmentLoginBinding
import com.welvivio.yasnomobile.ui.auth.AuthEvent
import com.welvivio.yasnomobile.ui.auth.AuthLoading
import kotlinx.coroutines.flow.FlowCollector

/**
 * States of the legacy login screen: while a sign-in runs (AuthLoading) both buttons are off, any
 * other state turns them back on. Navigation on the other states is the activity's
 * (AuthFlowCollector). The screen (LoginFragment) passes itself and the number of its state set
 * (5), which the buttons do not need.
 */
class LoginStatesCollector(
    fragment: Fragment,
    variant: Int,
    private val binding: FragmentLoginBinding,
) : FlowCollector<AuthEvent> {

    override suspend fun emit(value: AuthEvent) {
        val enabled = value !is AuthLoading
        binding.buttonSignIn.isEnabled = enabled
        binding.buttonSignUp.isEnabled = enabled
    }
}
