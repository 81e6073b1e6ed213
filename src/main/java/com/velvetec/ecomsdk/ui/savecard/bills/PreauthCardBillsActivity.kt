/*
 * Hosts a Compose navigation flow for saving a card on the preauth bills path, started for a
 * result through the companion helpers. `createIntent` stores the params under the same key that
 * `onCreate` reads. The three view models are shared by every route, and each is built from the
 * intent extras. Two LiveData observers on the card payment view model drive the flow: one sends
 * the payment result back to the caller, and the other moves the nav graph or closes the activity.
 */
package com.velvetec.ecomsdk.ui.savecard.bills

import android.app.Activity
import android.content.Context
import android.content.Intent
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
import com.velvetec.ecomsdk.data.SaveCardBillsParams
import com.velvetec.ecomsdk.ui.AppContext
import com.velvetec.ecomsdk.ui.auth2d.Verify2dScreen
import com.velvetec.ecomsdk.ui.auth3d.WebViewScreen
import com.velvetec.ecomsdk.ui.error.ErrorScreen
import com.velvetec.ecomsdk.ui.savecard.SaveCardDetailsScreen
import com.velvetec.ecomsdk.ui.success.SuccessScreen
import com.velvetec.ecomsdk.ui.theme.VelvetecSdkTheme
import com.velvetec.ecomsdk.ui.viewmodels.AnalyticsViewModel
import com.velvetec.ecomsdk.ui.viewmodels.AnalyticsViewModelFactory
import com.velvetec.ecomsdk.ui.viewmodels.CardPaymentViewModel
import com.velvetec.ecomsdk.ui.viewmodels.CardPaymentViewModelFactory
import com.velvetec.ecomsdk.ui.viewmodels.HelperViewModel
import com.velvetec.ecomsdk.ui.viewmodels.HelperViewModelFactory
import com.velvetec.ecomsdk.util.GenericSavedStateViewModelFactory
import com.velvetec.ecomsdk.util.popUpToTop
import com.velvetec.ecomsdk.util.returnPaymentResult
import com.velvetec.ecomsdk.util.setLocale

class PreauthCardBillsActivity : ComponentActivity() {

    private var cardPaymentFactory =
        CardPaymentViewModelFactory()

    /**
     * Built lazily on first access through `viewModels`, so `intent` is already set by then; the
     * same extras bundle goes to all three factories.
     */
    private val cardPaymentViewModel: CardPaymentViewModel by viewModels {
        GenericSavedStateViewModelFactory(cardPaymentFactory, this, intent.extras)
    }
    private var helperFactory =
        HelperViewModelFactory()

    private val helperViewModel: HelperViewModel by viewModels {
        GenericSavedStateViewModelFactory(helperFactory, this, intent.extras)
    }

    private var analyticsViewModelFactory =
        AnalyticsViewModelFactory()

    private val analyticsViewModel: AnalyticsViewModel by viewModels {
        GenericSavedStateViewModelFactory(analyticsViewModelFactory, this, intent.extras)
    }

    /**
     * The base context is swapped for the one returned by `setLocale` before `super`, so this
     * activity's resources resolve against it; a null `newBase` passes through as null.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase?.setLocale())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before `super.onCreate`, so it is in place before any view model or screen is
        // created.
        AppContext.setApplication(application)
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // The cast is to a non-null type, so a missing extra makes `onCreate` throw;
        // `createIntent` always puts this key.
        val saveCardBillsParams =
            intent.getSerializableExtra("SAVE_CARD_BILLS_DATA") as SaveCardBillsParams
        // `createIntent` sets neither of these two flags, so a launch through `performTransaction`
        // gets `false` for the receipt and `true` for returning to details.
        val showReceiptScreen =
            intent.getBooleanExtra("SHOW_RECEIPT_SCREEN", false)
        val returnToDetailsAfterErrorEnabled =
            intent.getBooleanExtra("RETURN_TO_DETAILS_AFTER_ERROR_ENABLED", true)

        setContent {
            VelvetecSdkTheme {
                val navController = rememberNavController()
                // Keyed on `Unit`, so the observers are registered once while this composition
                // lives; they are tied to the activity lifecycle, not to the composition.
                LaunchedEffect(Unit) {
                // `!!` throws a NullPointerException if a null result is posted;
                // `showReceiptScreen` is passed so the result handling knows whether a receipt
                // screen follows.
                cardPaymentViewModel.paymentResult.observe(this@PreauthCardBillsActivity) { paymentResult ->
                    returnPaymentResult(paymentResult!!, showReceiptScreen)
                }

                // The success route is only shown when a receipt is requested; otherwise the activity closes.
                cardPaymentViewModel.destination.observe(this@PreauthCardBillsActivity) {
                    if (it == "success_screen") {
                        if (showReceiptScreen) {
                            navController.navigate(it) {
                                popUpToTop(navController)
                            }
                        } else {
                            finish()
                        }
                    } else {
                        // Routes other than success are pushed onto the back stack, so Back
                        // returns to the previous screen.
                        navController.navigate(it)
                    }
                }
                }

                NavHost(
                    navController = navController,
                    startDestination = "save_card_screen"
                ) {
                    // The last argument names the route that the error screen may return to, while
                    // the flag passed first decides whether that return is allowed.
                    composable("error_screen") {
                        ErrorScreen(
                            returnToDetailsAfterErrorEnabled,
                            cardPaymentViewModel,
                            analyticsViewModel,
                            navController,
                            "save_card_screen"
                        )
                    }
                    composable("success_screen") {
                        SuccessScreen(cardPaymentViewModel, analyticsViewModel)
                    }
                    composable("need_2d_verification_screen") {
                        Verify2dScreen(navController, cardPaymentViewModel, analyticsViewModel)
                    }
                    composable("need_3d_verification_screen") {
                        WebViewScreen(navController, cardPaymentViewModel, analyticsViewModel)
                    }

                    // This is the start route; `saveCardBillsParams` comes from the intent and is
                    // captured once per `onCreate`.
                    composable("save_card_screen") {
                        SaveCardDetailsScreen(
                            saveCardBillsParams,
                            null,
                            true,
                            navController,
                            helperViewModel,
                            cardPaymentViewModel,
                            analyticsViewModel
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The result comes back to the calling activity's `onActivityResult` with this
         * `requestCode`.
         */
        @JvmStatic
        fun performTransaction(
            activity: Activity,
            requestCode: Int,
            saveCardBillsParams: SaveCardBillsParams
        ) {
            activity.startActivityForResult(
                createIntent(activity, saveCardBillsParams),
                requestCode
            )
        }

        @JvmStatic
        fun performTransaction(
            fragment: Fragment,
            requestCode: Int,
            saveCardBillsParams: SaveCardBillsParams
        ) {
            // `requireContext` throws if the fragment is not attached; the result is delivered to
            // the fragment with this `requestCode`.
            fragment.startActivityForResult(
                createIntent(
                    fragment.requireContext(),
                    saveCardBillsParams
                ),
                requestCode
            )
        }

        private fun createIntent(
            context: Context,
            saveCardBillsParams: SaveCardBillsParams
        ): Intent {
            val intent = Intent(context, PreauthCardBillsActivity::class.java)
            // The key must match the one read in `onCreate`.
            intent.putExtra("SAVE_CARD_BILLS_DATA", saveCardBillsParams)
            return intent
        }
    }
}
