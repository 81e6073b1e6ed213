/*
 * Runs a card payment flow as one Compose activity. onCreate reads the payment parameters and two
 * display flags from the launching intent and builds a navigation host that starts on the card
 * form. Three view models share the same factory setup. The card view model steers the flow: the
 * activity observes the route names and the final payment result it publishes, then navigates,
 * returns the result, or finishes. A Google Pay result with request code 113 becomes a JSON token
 * for the same view model. The companion functions start the activity for a result from an
 * activity or a fragment.
 */
package com.velvetec.ecomsdk.ui.card

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.annotation.Keep
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.Fragment
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.google.android.gms.wallet.PaymentData
import com.velvetec.ecomsdk.VelvetecSDK
import com.velvetec.ecomsdk.data.CardPaymentParams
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
import com.velvetec.ecomsdk.util.GenericSavedStateViewModelFactory
import com.velvetec.ecomsdk.util.createIntent
import com.velvetec.ecomsdk.util.popUpToTop
import com.velvetec.ecomsdk.util.returnPaymentResult
import com.velvetec.ecomsdk.util.setLocale

class CardPaymentActivity : ComponentActivity() {

    private var cardPaymentFactory = CardPaymentViewModelFactory()
    private var helperFactory = HelperViewModelFactory()
    private var analyticsViewModelFactory = AnalyticsViewModelFactory()

    /**
     * Each delegate is lazy. The factory and the intent extras are read only on first access, and
     * that first access happens inside the composition that onCreate sets up.
     */
    private val cardPaymentViewModel: CardPaymentViewModel by viewModels {
        GenericSavedStateViewModelFactory(cardPaymentFactory, this, intent.extras)
    }
    private val helperViewModel: HelperViewModel by viewModels {
        GenericSavedStateViewModelFactory(helperFactory, this, intent.extras)
    }
    private val analyticsViewModel: AnalyticsViewModel by viewModels {
        GenericSavedStateViewModelFactory(analyticsViewModelFactory, this, intent.extras)
    }

    /**
     * This is assigned in onCreate before setContent. The composables and onActivityResult read
     * it, and Android delivers activity results only after onCreate has run.
     */
    private lateinit var cardPaymentParams: CardPaymentParams

    override fun onCreate(savedInstanceState: Bundle?) {
        // The application is stored before super.onCreate, so it is already available to anything
        // reached during creation.
        AppContext.setApplication(application)
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // If the extra is missing or is not a CardPaymentParams, this cast throws and the activity
        // cannot start.
        cardPaymentParams = intent.getSerializableExtra("PAYMENT_DATA") as CardPaymentParams
        // Both flags fall back to false when absent. The companion launchers default them to true.
        val showReceiptScreen: Boolean = intent.getBooleanExtra("SHOW_RECEIPT_SCREEN", false)
        val returnToDetailsAfterErrorEnabled: Boolean =
            intent.getBooleanExtra("RETURN_TO_DETAILS_AFTER_ERROR_ENABLED", false)

        setContent {
            VelvetecSdkTheme {
                val navController = rememberNavController()

                // Keying on Unit runs the block once when the content first composes. The
                // observers use the activity as their lifecycle owner, so they stay registered for
                // the activity's lifetime and only receive values while it is at least started.
                LaunchedEffect(Unit) {
                // Each published result is passed on, together with the receipt flag, so
                // returnPaymentResult can decide how to hand it back.
                cardPaymentViewModel.paymentResult.observe(this@CardPaymentActivity) { paymentResult ->
                    this@CardPaymentActivity.returnPaymentResult(paymentResult!!, showReceiptScreen)
                }

                // Routes inside the standard flow are handled as follows. A success route is shown
                // only when the receipt flag is set, and it pops the back stack to the top first.
                // For example, showReceiptScreen=false closes the activity on success. Every other
                // route, including error_screen, is pushed onto the back stack.
                cardPaymentViewModel.destination.observe(this@CardPaymentActivity) { route ->
                    // Outside the standard result flow, final screens close the activity instead of being shown
                    if (!VelvetecSDK.isStandartResultFlow() && (route == "error_screen" || route == "success_screen"))
                        finish()
                    else {
                        when (route) {
                            "success_screen" -> {
                                if (showReceiptScreen && VelvetecSDK.isStandartResultFlow())
                                    navController.navigate(route) { popUpToTop(navController) }
                                else
                                    finish()
                            }

                            else -> navController.navigate(route)
                        }
                    }
                }
                }

                // These route strings must match the names that the view model publishes through
                // destination.
                NavHost(
                    navController = navController,
                    startDestination = "card_payment_screen"
                ) {
                    // The error screen receives the card form route as its return target. It also
                    // gets the flag that decides whether returning to details after an error is
                    // allowed.
                    composable("error_screen") {
                        ErrorScreen(
                            returnToDetailsAfterErrorEnabled,
                            cardPaymentViewModel,
                            analyticsViewModel,
                            navController,
                            "card_payment_screen"
                        )
                    }
                    composable("success_screen") {
                        SuccessScreen(cardPaymentViewModel, analyticsViewModel)
                    }
                    composable("commission_screen") {
                        CommissionScreen(navController, cardPaymentViewModel, analyticsViewModel)
                    }
                    composable("need_2d_verification_screen") {
                        Verify2dScreen(navController, cardPaymentViewModel, analyticsViewModel)
                    }
                    composable("need_3d_verification_screen") {
                        WebViewScreen(navController, cardPaymentViewModel, analyticsViewModel)
                    }
                    composable("card_payment_screen") {
                        // The SDK-wide customization switch picks the extended form. Both variants
                        // receive the same arguments.
                        if (VelvetecSDK.isAdditionalCustomize()) {
                            CardPaymentScreenExtended(
                                cardPaymentParams,
                                navController,
                                cardPaymentViewModel,
                                helperViewModel,
                                analyticsViewModel
                            )
                        } else {
                            CardPaymentScreen(
                                cardPaymentParams,
                                navController,
                                cardPaymentViewModel,
                                helperViewModel,
                                analyticsViewModel
                            )
                        }
                    }
                }
            }
        }
    }

    override fun attachBaseContext(ctx: Context?) {
        // The base context is wrapped with the configured locale so resources resolve in that
        // language. A null context is passed through unchanged.
        super.attachBaseContext(ctx?.let { ctx.setLocale() })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 113 is handled here. Results with any other code are ignored.
        when (requestCode) {
            113 -> {
                // A cancelled or failed Google Pay sheet, or a result with no data, is reported to
                // the view model as a token error.
                if (resultCode != Activity.RESULT_OK || data == null) {
                    cardPaymentViewModel.onGPayTokenError()
                    return
                }

                // The extraction and JSON conversion can yield null, and that case is also treated
                // as a token error.
                val token = PaymentData.getFromIntent(data)
                    ?.toJson()
                if (token == null) {
                    cardPaymentViewModel.onGPayTokenError()
                    return
                }

                // The token is paid with the same parameters that the form was opened with.
                cardPaymentViewModel.payByGoogle(cardPaymentParams, token)
            }
        }
    }

    /**
     * Annotated so shrinking keeps the companion and its entry points.
     */
    @Keep
    companion object {

        /**
         * JvmOverloads gives Java callers overloads that omit the trailing flags, which then
         * default to true. JvmStatic lets them call this without the Companion reference. The
         * outcome returns to the caller's onActivityResult under requestCode.
         */
        @JvmOverloads
        @JvmStatic
        fun performTransaction(activity: Activity,
                               requestCode: Int,
                               cardPaymentParams: CardPaymentParams,
                               showReceiptScreen: Boolean = true,
                               isReturnToDetailsAfterErrorEnabled: Boolean = true) {
            activity.startActivityForResult(
                activity.createIntent(
                    CardPaymentActivity::class.java,
                    cardPaymentParams,
                    showReceiptScreen,
                    isReturnToDetailsAfterErrorEnabled
                ), requestCode
            )
        }

        /**
         * The fragment variant builds the intent from requireContext(), so the fragment must be
         * attached. The result is delivered to the fragment's own onActivityResult.
         */
        @JvmOverloads
        @JvmStatic
        fun performTransaction(fragment: Fragment,
                               requestCode: Int,
                               cardPaymentParams: CardPaymentParams,
                               showReceiptScreen: Boolean = true,
                               isReturnToDetailsAfterErrorEnabled: Boolean = true) {
            fragment.startActivityForResult(
                fragment.requireContext().createIntent(
                    CardPaymentActivity::class.java,
                    cardPaymentParams,
                    showReceiptScreen,
                    isReturnToDetailsAfterErrorEnabled
                ), requestCode
            )
        }
    }
}
