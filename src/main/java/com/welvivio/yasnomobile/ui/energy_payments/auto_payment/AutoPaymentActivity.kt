package com.welvivio.yasnomobile.ui.energy_payments.auto_payment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.welvivio.core_ui.views.binding.viewBinding
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.databinding.ActivityRecurrentPaymentBinding
import com.welvivio.yasnomobile.ui.account.HiltActivityBase

/**
 * Subclasses HiltActivityBase with the layout id, so the view binding below binds to that layout.
 */
class AutoPaymentActivity : HiltActivityBase(R.layout.activity_recurrent_payment, 7) {

    private val binding by viewBinding(ActivityRecurrentPaymentBinding::bind)

    private val model by viewModels<AutoPaymentsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        val navController = navHostFragment.navController

        // Set on every creation: a graph set in code is not restored with the activity, and after
        // recreation setGraph brings back the saved back stack instead of opening the start.
        val extras = intent.extras
        // open the auto payment info screen directly when an id is passed
        val graph = navController.navInflater.inflate(R.navigation.nav_recurrent_payment)
            .apply {
                setStartDestination(
                    if (extras?.containsKey("autoPaymentIdInfo") == true) R.id.infoAutoPaymentFragment
                    else R.id.autoPaymentListFragment
                )
            }
        // The intent extras become the start destination's arguments, so the info screen
        // receives autoPaymentIdInfo.
        navController.setGraph(graph, extras)
    }

    companion object {
        /**
         * Opens the auto payments: the one with [autoPaymentId] when it is given (the
         * "autoPaymentIdInfo" extra), otherwise the list.
         */
        fun createIntent(context: Context, autoPaymentId: Int?): Intent =
            Intent(context, AutoPaymentActivity::class.java).apply {
                if (autoPaymentId != null) putExtra("autoPaymentIdInfo", autoPaymentId)
            }

        /** The same intent, under the name the settings screen calls it by. */
        fun newIntent(context: Context, autoPaymentId: Int?): Intent = createIntent(context, autoPaymentId)
    }
}
