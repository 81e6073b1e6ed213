/*
 * Callback that tells the fragment's view model to set authorized state.
 */
package com.welvivio.yasnomobile.ui.auth.login.legacy

class AuthorizedStateAction(private val fragment: LoginFragment) : () -> Unit {

    override fun invoke() {
        fragment.createViewModel().setAuthorizedState()
    }
}
