/*
 * Runs a token-transfer payment flow inside its own activity. The companion functions start it for
 * a result and put the parameters into the intent extras; onCreate reads them back and builds a
 * Compose navigation graph. Every screen shares the same three view models, and each of them gets
 * the launch extras. The card payment view model steers the flow: its destination LiveData picks
 * the next route or finishes the activity, and its paymentResult LiveData is passed to analytics
 * and returned to the caller.
 */
package com.velvetec.ecomsdk.ui.token.transfer

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.Fragment
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.velvetec.ecomsdk.VelvetecSDK
import com.velvetec.ecomsdk.data.TokenTransferParams
import com.velvetec.ecomsdk.ui.AppContext
import com.velvetec.ecomsdk.ui.auth2d.Verify2dScreen
import com.velvetec.ecomsdk.ui.auth3d.WebViewScreen
import com.velvetec.ecomsdk.ui.commission.CommissionScreen
import com.velvetec.ecomsdk.ui.error.ErrorScreen
import com.velvetec.ecomsdk.ui.success.SuccessScreen
import com.velvetec.ecomsdk.ui.theme.VelvetecSdkTheme
import com.velvetec.ecomsdk.ui.viewmodels.AnalyticsViewModel
import com.velvetec.ecomsdk.ui.viewmodels.AnalyticsViewModelFactory
import com.velvetec.ecomsdk.ui.viewmodels.CardPaymentViewModel
import com.velvetec.ecomsdk.ui.viewmodels.CardPaymentViewModelFactory
import com.velvetec.ecomsdk.ui.viewmodels.HelperViewModel
import com.velvetec.ecomsdk.ui.viewmodels.HelperViewModelFactory
import com.velvetec.ecomsdk.util.createIntent
import com.velvetec.ecomsdk.util.GenericSavedStateViewModelFactory
import com.velvetec.ecomsdk.util.popUpToTop
import com.velvetec.ecomsdk.util.returnPaymentResult
import com.velvetec.ecomsdk.util.setLocale

class TokenTransferActivity : ComponentActivity() {

    companion object {

        @Suppress("DEPRECATION")
        @JvmStatic
        @JvmOverloads
        fun performTransaction(
            activity: Activity,
            requestCode: Int,
            tokenTransferParams: TokenTransferParams,
            showReceiptScreen: Boolean = true,
            returnToDetailsAfterErrorEnabled: Boolean = true
        ) {
            activity.startActivityForResult(
                activity.createIntent(
                    activityClass = TokenTransferActivity::class.java,
                    paymentData = tokenTransferParams,
                    isShowReceiptScreen = showReceiptScreen,
                    returnToDetailsAfterErrorEnabled = returnToDetailsAfterErrorEnabled
                ),
                requestCode
            )
        }

        /**
         * Fragment variant, so the result reaches the fragment's onActivityResult. requireContext
         * throws IllegalStateException if the fragment is not attached when this is called.
         */
        @Suppress("DEPRECATION")
        @JvmStatic
        @JvmOverloads
        fun performTransaction(
            fragment: Fragment,
            requestCode: Int,
            tokenTransferParams: TokenTransferParams,
            showReceiptScreen: Boolean = true,
            returnToDetailsAfterErrorEnabled: Boolean = true
        ) {
            fragment.startActivityForResult(
                fragment.requireContext().createIntent(
                    activityClass = TokenTransferActivity::class.java,
                    paymentData = tokenTransferParams,
                    isShowReceiptScreen = showReceiptScreen,
                    returnToDetailsAfterErrorEnabled = returnToDetailsAfterErrorEnabled
                ),
                requestCode
            )
        }
    }

    /**
     * These factories are wrapped by GenericSavedStateViewModelFactory below rather than passed to
     * viewModels directly.
     */
    private var cardPaymentFactory = CardPaymentViewModelFactory()
    private var helperFactory = HelperViewModelFactory()
    private var analyticsViewModelFactory = AnalyticsViewModelFactory()

    /**
     * The viewModels delegate is lazy, so this lambda first runs on first access, inside the
     * LaunchedEffect or a screen. intent.extras are read at that point and given to the factory as
     * defaultArgs.
     */
    private val cardPaymentViewModel: CardPaymentViewModel by viewModels {
        GenericSavedStateViewModelFactory(
            factory = cardPaymentFactory,
            owner = this,
            defaultArgs = intent.extras
        )
    }
    private val helperViewModel: HelperViewModel by viewModels {
        GenericSavedStateViewModelFactory(
            factory = helperFactory,
            owner = this,
            defaultArgs = intent.extras
        )
    }
    private val analyticsViewModel: AnalyticsViewModel by viewModels {
        GenericSavedStateViewModelFactory(
            factory = analyticsViewModelFactory,
            owner = this,
            defaultArgs = intent.extras
        )
    }

    /**
     * The base context is wrapped before super gets it, so the activity's resources use the
     * context returned by setLocale. A null newBase is passed through as null.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase?.setLocale())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the application is stored before the rest of this method
        // runs.
        AppContext.setApplication(application)
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // The cast is to a non-null type, so a missing or differently typed "PAYMENT_DATA" extra
        // throws here. The activity must be started with an intent shaped like the one
        // performTransaction builds.
        val tokenTransferParams =
            intent.getSerializableExtra("PAYMENT_DATA") as TokenTransferParams
        val showReceiptScreen = intent.getBooleanExtra("SHOW_RECEIPT_SCREEN", true)
        val returnToDetailsAfterErrorEnabled =
            intent.getBooleanExtra("RETURN_TO_DETAILS_AFTER_ERROR_ENABLED", true)
        setContent {
            VelvetecSdkTheme {
                val navController = rememberNavController()

                // The Unit key makes this block run once when the composition starts, not on each
                // recomposition. Both observers are tied to the activity lifecycle. After the
                // activity is recreated, LiveData delivers the latest value again to the new
                // observers.
                LaunchedEffect(Unit) {
                cardPaymentViewModel.paymentResult.observe(this@TokenTransferActivity) {
                    // A null payment result throws here before it can be returned.
                    analyticsViewModel.onPaymentResult(it!!)
                    returnPaymentResult(it, showReceiptScreen)
                }

                // Outside the standard result flow, result screens close the activity instead
                cardPaymentViewModel.destination.observe(this@TokenTransferActivity) {
                    // In the standard flow, "commission_screen" navigates and so does
                    // "error_screen". "success_screen" navigates only when showReceiptScreen is
                    // true; otherwise the activity finishes. Outside the standard flow,
                    // "commission_screen" still navigates.
                    if (VelvetecSDK.isStandartResultFlow() || (it != "error_screen" && it != "success_screen")) {
                        if (it != "success_screen") {
                            navController.navigate(it)
                        } else if (showReceiptScreen) {
                            navController.navigate(it) {
                                popUpToTop(navController)
                            }
                        } else {
                            finish()
                        }
                    } else {
                        finish()
                    }
                }
                }

                // Route strings emitted by the destination LiveData must match the routes
                // registered here. NavController.navigate throws IllegalArgumentException for a
                // route the graph does not contain.
                NavHost(
                    navController = navController,
                    startDestination = "token_transfer_screen"
                ) {
                    // The error screen gets the flag and the route of the details screen, so it
                    // can send the user back to the details form.
                    composable("error_screen") {
                        ErrorScreen(
                            returnToDetailsAfterErrorEnabled = returnToDetailsAfterErrorEnabled,
                            viewModel = cardPaymentViewModel,
                            analyticsViewModel = analyticsViewModel,
                            navController = navController,
                            returnRoute = "token_transfer_screen"
                        )
                    }
                    // The success screen gets no navController, so it cannot navigate from here.
                    composable("success_screen") {
                        SuccessScreen(
                            viewModel = cardPaymentViewModel,
                            analyticsViewModel = analyticsViewModel
                        )
                    }

                    composable("commission_screen") {
                        CommissionScreen(
                            navController = navController,
                            viewModel = cardPaymentViewModel,
                            analyticsViewModel = analyticsViewModel
                        )
                    }

                    composable("need_3d_verification_screen") {
                        WebViewScreen(
                            navController = navController,
                            viewModel = cardPaymentViewModel,
                            analyticsViewModel = analyticsViewModel
                        )
                    }

                    composable("need_2d_verification_screen") {
                        Verify2dScreen(
                            navController = navController,
                            viewModel = cardPaymentViewModel,
                            analyticsViewModel = analyticsViewModel
                        )
                    }

                    // The start route, and the only screen that gets the TokenTransferParams read
                    // from the intent.
                    composable("token_transfer_screen") {
                        TokenTransferScreen(
                            tokenTransferParams = tokenTransferParams,
                            cardPaymentViewModel = cardPaymentViewModel,
                            helperViewModel = helperViewModel,
                            analyticsViewModel = analyticsViewModel
                        )
                    }
                }
            }
        }
    }
}
