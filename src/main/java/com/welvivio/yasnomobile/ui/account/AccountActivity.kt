/*
 * Hosts the account navigation graph and chooses its start screen from the launching intent's
 * extras, which also become the start screen's arguments. After setup it collects two view model
 * flows while the activity is at least created. It forwards activity results to a lazily built
 * Google Pay delegate and drops focus from a text input when a touch lands outside it. The
 * companion builds the launch intents whose extras decide the start screen.
 */
package com.welvivio.yasnomobile.ui.account

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import com.welvivio.core_ui.utils.hideKeyboard
import com.welvivio.core_ui.views.binding.viewBinding
import com.welvivio.domain.models.energy_common.EntityType
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.databinding.ActivityAccountBinding
import com.welvivio.yasnomobile.ui.account.bill_details_b2b.BillDetailsB2BArguments
import com.welvivio.yasnomobile.ui.base.BaseActivity
import com.welvivio.yasnomobile.ui.base.navigateToAuth
import com.welvivio.yasnomobile.ui.base.payment.GooglePayDelegate
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AccountActivity : HiltActivityBase(R.layout.activity_account, 0) {

    /**
     * Any report of the user being signed out sends them to the auth flow; a signed-in report does
     * nothing.
     */
    override fun userAuthenticatedChangeListener(): (Boolean) -> Unit
        = { authenticated ->
            if (!authenticated) {
                navigateToAuth()
            }
        }

    private val binding by viewBinding(ActivityAccountBinding::bind)

    /**
     * Built on first use with this activity and the base class's analytics service;
     * onActivityResult is one place that first use can happen.
     */
    val googlePayDelegate: GooglePayDelegate by lazy {
        GooglePayDelegate(
            activity = this,
            analyticsService = analyticsService
        )
    }

    private val viewModel: AccountViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val navHost =
            supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment

        val navController = navHost.navController

        // The graph is built and set only on a fresh start, so a recreated activity keeps the
        // navigation state it saved.
        if (savedInstanceState == null) {
            val startProperties = intent.extras ?: bundleOf()
            // The contract type may come either as the enum name or as its ordinal
            val startId = runCatching {
                startProperties.getString("energyContractType")
            }.getOrNull()?.let {
                EntityType.valueOf(it)
            } ?: runCatching {
                // The default of -1 and the check below turn a missing key into null rather than
                // an index; a stored 2 would pick values()[2].
                startProperties.getInt("energyContractType", -1)
            }.getOrNull()?.takeIf {
                it >= 0
            }?.run {
                EntityType.values()[this]
            }
            val inflater = navController.navInflater
            val navGraph = inflater.inflate(R.navigation.nav_account)
            // Null and any type other than Account or Order fall to the key checks. These run in a
            // fixed order, and the first key present wins. A bundle from createInvoiceIntent holds
            // only the B2B key, so it opens billDetailsB2BFragment. A bundle with none of the keys
            // throws and ends onCreate.
            when (startId) {
                EntityType.Account -> navGraph.setStartDestination(R.id.accountFragment)
                EntityType.Order -> navGraph.setStartDestination(R.id.energyPersonalAccountWaitingForConnectionFragment)
                else -> {
                    navGraph.setStartDestination(
                        if (startProperties.containsKey("bill_details_b2c_arguments")) {
                            R.id.billDetailsB2CFragment
                        } else if (startProperties.containsKey("bill_details_b2b_arguments")) {
                            R.id.billDetailsB2BFragment
                        } else if (startProperties.containsKey("topUpAccountId")) {
                            R.id.topupFragment
                        } else if (startProperties.containsKey("showManagement")) {
                            R.id.contractsManagementFragment
                        } else if (startProperties.containsKey("energy_meter_readings_arguments")) {
                            R.id.energyMeterReadingInputFragment
                        } else {
                            throw IllegalArgumentException("Fail to open screen with unknown params $startProperties")
                        }
                    )
                }
            }
            // Passing the whole extras bundle as start arguments lets the start screen read its
            // own keys, such as energyPersonalAccountId for the account screen.
            navController.setGraph(
                navGraph,
                startProperties
            )
        }

        binding
        lifecycleScope.launch {
            // Collection runs while the lifecycle is at least CREATED and is cancelled when it
            // falls below. Each flow has its own launch because collect suspends, so a single
            // coroutine would never reach the second flow.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel
                    .stateReadOnly
                    .collect(AccountEventCollector.COLLECTOR_0)
            }
        }
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel
                    .singleEventFlow
                    .collect(AccountEventCollector.COLLECTOR_1)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Called after super, so the delegate sees every result code this activity receives,
        // whichever request it belongs to.
        googlePayDelegate
            .onActivityResult(requestCode, resultCode, data)
    }

    // Touching outside the focused text input clears its focus and hides the keyboard
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Only the start of a touch is checked. The event always goes on to super, so the tapped
        // view still receives it.
        if (event.action == MotionEvent.ACTION_DOWN) {
            val v: View = currentFocus ?: return super.dispatchTouchEvent(event)

            if (v is TextInputEditText ||
                v is TextInputLayout
            ) {
                // Screen coordinates match rawX and rawY. For a field at (100, 500) sized 300×80,
                // the rect is 100–400 by 500–580, so a tap at (50, 520) clears focus and hides the
                // keyboard.
                val loc = IntArray(2)
                v.getLocationOnScreen(loc)
                val rect = Rect(
                    loc[0],
                    loc[1],
                    loc[0] + v.width,
                    loc[1] + v.height
                )

                if (!rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    v.clearFocus()
                    v.hideKeyboard()
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    companion object {
        /**
         * Opens the account screen on the account with this id: the contract type goes as the
         * enum name that onCreate reads first, the id under the account screen's argument name.
         */
        fun createIntent(context: Context, accountId: Int): Intent =
            Intent(context, AccountActivity::class.java)
                .putExtra("energyContractType", EntityType.Account.name)
                .putExtra("energyPersonalAccountId", accountId)

        /** The connected contracts list opens an account the same way. */
        fun newIntent(context: Context, accountId: Int): Intent = createIntent(context, accountId)

        /** Opens the account screen on the screen of this invoice (the business invoice details). */
        fun startWithScreen(context: Context, invoiceId: Int): Intent = createInvoiceIntent(context, invoiceId)

        /** Opens the business invoice details screen on this invoice (its start is picked by the arguments' key). */
        fun createInvoiceIntent(context: Context, invoiceId: Int): Intent =
            Intent(context, AccountActivity::class.java)
                .putExtras(bundleOf("bill_details_b2b_arguments" to BillDetailsB2BArguments(invoiceId)))
    }
}
