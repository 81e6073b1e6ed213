/*
 * Hosts the energy payments navigation graph and picks its start screen from the launching
 * intent's extras. On first creation it inflates the graph, chooses the start destination by which
 * extra key is present, and passes all extras on as the graph arguments. Touches outside a focused
 * text input clear its focus and hide the keyboard, and activity results are forwarded to the
 * Google Pay helper. Companion factories build the intents whose extras the screens read.
 */
package com.welvivio.yasnomobile.ui.energy_payments

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.welvivio.core_ui.utils.hideKeyboard
import com.welvivio.core_ui.views.binding.viewBinding
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.databinding.ActivityEnergyPaymentsBinding
import com.welvivio.yasnomobile.ui.account.HiltActivityBase
import com.welvivio.yasnomobile.ui.base.payment.GooglePayDelegate
import com.welvivio.yasnomobile.ui.energy_payments.result.EnergyPaymentResultArguments
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.welvivio.yasnomobile.ui.base.navigateToAuth

class PaymentsActivity : HiltActivityBase(R.layout.activity_energy_payments, 6) {

    private val viewModel: EnergyPaymentsActivityViewModel by viewModels()

    private val binding: ActivityEnergyPaymentsBinding by viewBinding(ActivityEnergyPaymentsBinding::bind)

    /**
     * Built on first access; onActivityResult touches it, so it exists whenever a result is
     * forwarded.
     */
    val googlePayDelegate by lazy {
        GooglePayDelegate(
            activity = this,
            analyticsService = analyticsService,
        )
    }

    /**
     * A false value sends the user to authentication; a true value does nothing.
     */
    override fun userAuthenticatedChangeListener(): (Boolean) -> Unit
        = { isAuthenticated ->
            if (!isAuthenticated) {
                navigateToAuth()
            }
        }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            // With nothing focused there is no field to clear, so the event passes straight on.
            val v: View = currentFocus ?: return super.dispatchTouchEvent(event)

            if (v is TextInputEditText || v is TextInputLayout) {
                // Rebuilds the field's bounds in screen coordinates to match rawX/rawY, e.g. a
                // field at (40, 300) sized 200x60 spans x 40..240 and y 300..360.
                val outRect = Rect()
                val locationOnScreen = IntArray(2)
                v.getLocationOnScreen(locationOnScreen)
                outRect.left = locationOnScreen[0]
                outRect.top = locationOnScreen[1]
                outRect.right = locationOnScreen[0] + v.width
                outRect.bottom = locationOnScreen[1] + v.height
                // A press outside those bounds ends editing; the event is still dispatched below,
                // so the tap also reaches the view under it.
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    v.clearFocus()
                    v.hideKeyboard()
                }
            }
        }

        return super.dispatchTouchEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        val navController = navHostFragment.navController

        // Runs only on a fresh start, because after recreation the NavController restores its own
        // graph and back stack, and setting the graph again would reset it.
        if (savedInstanceState == null) {
            val inflater = navController.navInflater
            val graph = inflater.inflate(R.navigation.nav_energy_payments)

            // Get type of screen to start from. Can be payment state or history of payments
            val startDestination = if (intent.extras?.containsKey("payment_history_id") == true) {
                // Keys are checked in this order and the first match wins, e.g. an intent holding
                // both "extra_history_id" and "payment_result_args" opens the history screen; no
                // match falls back to the payments screen.
                R.id.paymentsHistoryDetailsFragment
            } else if (intent.extras?.containsKey("extra_history_id") == true) {
                R.id.energyPaymentsHistoryFragment
            } else if (intent.extras?.containsKey("payment_result_args") == true) {
                R.id.energyPaymentsResultFragment
            } else {
                R.id.energyPaymentsFragment
            }

            graph.setStartDestination(startDestination)
            // The whole extras bundle becomes the start destination's arguments, so keys such as
            // "extra_payment_entry" reach that fragment.
            navController.setGraph(graph, intent.extras)
        }
    }

    @Suppress("Deprecation")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results from screens the delegate launched reach it only through this call.
        googlePayDelegate.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        /** Opens the payment result screen with [arguments] (the "payment_result_args" extra). */
        @JvmStatic
        fun createIntent(context: Context, arguments: EnergyPaymentResultArguments): Intent =
            Intent(context, PaymentsActivity::class.java).putExtra("payment_result_args", arguments)

        /** The same result-screen intent, under the name the auto-payment screens call it by. */
        @JvmStatic
        fun createResultIntent(context: Context, arguments: EnergyPaymentResultArguments): Intent =
            createIntent(context, arguments)

        /** The same result-screen intent, under the name the account screen's event handler calls it by. */
        @JvmStatic
        fun newIntent(context: Context, arguments: EnergyPaymentResultArguments): Intent =
            createIntent(context, arguments)
        /** Opens the payments screen; [tab] names the tab to open on (the "tab" extra), if any. */
        @JvmStatic
        fun newInstance(context: Context, tab: String?): Intent =
            Intent(context, PaymentsActivity::class.java).apply {
                // A null tab leaves the extra out entirely, so the intent carries no "tab" key.
                if (tab != null) putExtra("tab", tab)
            }

        /**
         * Opens the payments screen for a payment started from [entryPoint] (the
         * "extra_payment_entry" extra the payments view model logs). [selectedInvoiceId] narrows the
         * screen to that invoice ("extra_selected_invoice_id"); [historyAccountId] opens the payment
         * history of that account instead ("extra_history_id").
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            entryPoint: String,
            selectedInvoiceId: Int? = null,
            historyAccountId: Int? = null,
        ): Intent =
            Intent(context, PaymentsActivity::class.java).apply {
                putExtra("extra_payment_entry", entryPoint)
                if (selectedInvoiceId != null) putExtra("extra_selected_invoice_id", selectedInvoiceId)
                // Setting historyAccountId adds "extra_history_id", which onCreate reads to start
                // on the payments history screen instead of the payments screen.
                if (historyAccountId != null) putExtra("extra_history_id", historyAccountId)
            }
    }
}
