package com.welvivio.yasnomobile.ui.auth.login.legacy

import com.welvivio.yasnomobile.utils.MessageUtils
import com.welvivio.domain.manager.SignInException
import com.welvivio.yasnomobile.ui.auth.AuthEvent
import com.welvivio.yasnomobile.ui.auth.AuthViewModel
import com.welvivio.yasnomobile.ui.auth.ShowError
import com.welvivio.yasnomobile.ui.base.BaseFragment
import kotlinx.coroutines.flow.FlowCollector
import signin.PasswordResetRequest

/**
 * Error events of the legacy login screen: too many wrong passwords restarts the flow with a
 * password reset, a reset-password error restarts it for the stored user, and any other error is
 * shown on the screen while it has a view. The screen is LoginFragment.
 */
class LoginEventCollector(
    private val fragment: BaseFragment<AuthEvent, ShowError, *, AuthViewModel>,
) : FlowCollector<ShowError> {

    override suspend fun emit(value: ShowError) {
        when (value.throwable) {
            SignInException.MaxIncorrectPasswords -> fragment.viewModel.startAuthFlow(PasswordResetRequest)
            SignInException.ResetPassword -> fragment.viewModel.startAuthFlowForUser()
            else -> fragment.view?.let { MessageUtils.showError(it, value.throwable) }
        }
    }
}
