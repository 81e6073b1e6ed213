/*
 * Shows the login screen and forwards each tap on the terms link, sign-in or sign-up to the
 * activity-scoped AuthViewModel. While the view is started, view-model state goes to
 * LoginStatesCollector and one-off events go to LoginEventCollector. Activity results from
 * settingsLauncher return to the view model through handleLoginLauncherCallback.
 */
package com.welvivio.yasnomobile.ui.auth.login.legacy

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.databinding.FragmentLoginBinding
import com.welvivio.yasnomobile.ui.auth.AuthEvent
import com.welvivio.yasnomobile.ui.auth.AuthViewModel
import com.welvivio.yasnomobile.ui.auth.ShowError
import com.welvivio.yasnomobile.utils.MessageUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment<AuthEvent, ShowError, FragmentLoginBinding, AuthViewModel>() {

    /**
     * Shared with other fragments of the host activity that request AuthViewModel the same way.
     */
    override val viewModel: AuthViewModel by activityViewModels()

    private val viewBinding: FragmentLoginBinding by viewBindingFragment { fragment: Fragment ->
        FragmentLoginBinding.bind(fragment.requireView())
    }

    /**
     * Registered at construction, before the fragment is created, as the Activity Result API
     * requires.
     */
    val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::loginLauncherCallback
    )

    private fun loginLauncherCallback(result: ActivityResult) =
        createViewModel().handleLoginLauncherCallback(result)

    /**
     * Returns the same activity-scoped instance on each call, and the action classes reach it
     * through this method too.
     */
    override fun createViewModel(): AuthViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val termsAndConditionsLinkTitle = getString(R.string.terms_and_conditions_link_title)
        val termsAndConditionsLinkTitleSpan =
            getString(R.string.terms_and_conditions_link_title_span)
        // Makes the span part of the title clickable
        MessageUtils.setTextWithLink(
            viewBinding.termsAndConditionsLinkTextView,
            termsAndConditionsLinkTitle,
            termsAndConditionsLinkTitleSpan
        ) {
            findNavController().navigate(R.id.action_loginFragment_to_termsAndConditionsFragment)
        }

        viewBinding.buttonSignIn.setOnClickListener {
            // A fresh action is made for each tap; the view model decides whether to invoke it.
            createViewModel().loginButtonAction(AuthorizedStateAction(this))
        }

        viewBinding.buttonSignUp.setOnClickListener {
            createViewModel().signUpButtonAction()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so the
            // binding isn't updated while stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                createViewModel().stateReadOnly.collect(
                    LoginStatesCollector(
                        this@LoginFragment,
                        5,
                        viewBinding
                    )
                )
            }
        }

        // This needs its own coroutine because collect suspends until its flow completes, so a
        // second collect in the block above would wait on the first.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                createViewModel().singleEvents.collect(LoginEventCollector(this@LoginFragment))
            }
        }
    }
}
