/*
 * Hosts a navigation graph in R.id.container and connects the activity to TryAgainErrorViewModel.
 * Back presses unwind the nested navigation stack before the activity itself exits with
 * RESULT_CANCELED. Two coroutines collect the view model's state flow and its single-event flow
 * while the lifecycle is at least CREATED. Losing authentication sends the user to MainActivity.
 */
package com.welvivio.yasnomobile.ui.error_screens

import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import com.welvivio.core_ui.views.binding.viewBindingActivity
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.databinding.ActivityTryAgainErrorBinding
import com.welvivio.yasnomobile.ui.account.HiltActivityBase
import com.welvivio.yasnomobile.ui.main.MainActivity
import com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.errors.only_gas.OnlyGasEventCollector
import com.welvivio.yasnomobile.ui.energy_payments.auto_payment.auto_payment_list.AutoPaymentListSpec
import com.welvivio.yasnomobile.ui.energy_payments.save_card.EventCollector
import kotlinx.coroutines.launch

class TryAgainErrorActivity : HiltActivityBase(R.layout.activity_try_again_error, 9) {

    companion object {
        /**
         * JvmField exposes defaultConfig as a plain static field, so Java callers need no
         * Companion accessor.
         */
        @JvmField
        val defaultConfig = AutoPaymentListSpec(10, 0)
    }

    /**
     * MainActivity starts only when the listener receives false; this activity is not finished
     * here.
     */
    override fun userAuthenticatedChangeListener(): ((Boolean) -> Unit)?
        = { isAuthenticated ->
            if (!isAuthenticated) {
                MainActivity.start(this)
            }
        }

    override fun onBackPressed() {
        // The cast throws if the container holds no NavHostFragment.
        val navHostFragment: NavHostFragment =
            supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        // The activity finishes only when popBackStack returns false, meaning the nested stack had
        // nothing to pop.
        if (!navHostFragment.navController.popBackStack()) {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    private val binding by viewBindingActivity(ActivityTryAgainErrorBinding::bind)

    private val viewModel: TryAgainErrorViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This bare access evaluates the binding delegate now, not at first later use.
        binding

        lifecycleScope.launch {
            // At CREATED, collection keeps running while the activity is stopped and is cancelled
            // only on destroy.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.stateReadOnly.collect(OnlyGasEventCollector.DISPATCH_12)
            }
        }

        // collect suspends until cancelled, so the second flow needs its own launch to run in
        // parallel.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.singleEventFlow.collect(EventCollector(this@TryAgainErrorActivity, 1))
            }
        }
    }
}
