/*
 * Runs a card-saving flow in a Compose activity and passes its outcome to `returnPaymentResult`.
 * Callers start it through `performTransaction`, which puts the `SaveCardParams` and a false
 * receipt flag into the intent. `onCreate` reads those extras and builds a `NavHost` that starts
 * on the card details route. The card payment view model drives the flow: each `destination` it
 * emits goes through `handleDestination`, which either navigates or finishes the activity, and
 * each `paymentResult` goes to `handlePaymentResult`. All three view models come from saved-state
 * factories seeded with the intent extras, and every screen in the graph gets the same instances.
 */
package com.velvetec.ecomsdk.ui.savecard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.DisposableEffect
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.velvetec.ecomsdk.VelvetecSDK
import com.velvetec.ecomsdk.data.SaveCardParams
import com.velvetec.ecomsdk.data.payment_result.PaymentResult
import com.velvetec.ecomsdk.ui.AppContext
import com.velvetec.ecomsdk.ui.auth2d.Verify2dScreen
import com.velvetec.ecomsdk.ui.auth3d.WebViewScreen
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
import com.velvetec.ecomsdk.util.popUpToTop
import com.velvetec.ecomsdk.util.returnPaymentResult
import com.velvetec.ecomsdk.util.setLocale

class PreauthCardActivity : ComponentActivity() {

    /**
     * These factories are instance fields so the companion's create*Factory helpers can wrap them.
     * They are read only when the matching view model is first accessed.
     */
    private var cardPaymentFactory = CardPaymentViewModelFactory()
    private var helperFactory = HelperViewModelFactory()
    private var analyticsViewModelFactory = AnalyticsViewModelFactory()

    /**
     * `viewModels` is lazy, so each factory lambda runs on first access, inside composition, when
     * `intent` is already set. The instances are scoped to the activity, so they outlive
     * configuration changes and are shared by all routes.
     */
    private val cardPaymentViewModel by viewModels<CardPaymentViewModel> { createCardPaymentViewModelFactory(this) }
    private val helperViewModel by viewModels<HelperViewModel> { createHelperViewModelFactory(this) }
    private val analyticsViewModel by viewModels<AnalyticsViewModel> { createAnalyticsViewModelFactory(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before `super.onCreate`, so the application is registered before any code
        // reached from that call.
        AppContext.setApplication(application)
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // The activity requires `PAYMENT_DATA`. If the extra is missing or has another type, this
        // non-null cast throws and the activity fails to start.
        val preauthData =
            intent.getSerializableExtra("PAYMENT_DATA") as SaveCardParams
        // The default is true, but `createIntent` always writes false. So for `performTransaction`
        // launches the success route finishes the activity instead of showing the receipt.
        val showReceiptScreenFlag =
            intent.getBooleanExtra("SHOW_RECEIPT_SCREEN", true)
        // `createIntent` never sets this extra, so for `performTransaction` launches it stays true
        // and is passed to `ErrorScreen`.
        val returnToDetailsIfErrorFlag =
            intent.getBooleanExtra("RETURN_TO_DETAILS_AFTER_ERROR_ENABLED", true)

        setContent {
            VelvetecSdkTheme {
                val navController: NavHostController = rememberNavController()
                // The `!!` means every result posted to `paymentResult` must be non-null; a null
                // emission would throw here.
                val paymentResultObserver = Observer<PaymentResult?> { result ->
                    handlePaymentResult(this@PreauthCardActivity, result!!)
                }
                // Keying on `navController` attaches the observer once per controller, with the
                // activity as lifecycle owner. `onDispose` removes it when the composition leaves.
                // Without that removal, a new composition would add a second observer, and a
                // single result would be delivered twice.
                DisposableEffect(navController) {
                    cardPaymentViewModel.paymentResult.observe(this@PreauthCardActivity, paymentResultObserver)
                    onDispose { cardPaymentViewModel.paymentResult.removeObserver(paymentResultObserver) }
                }

                // This observer captures `navController`, so it can only be built inside
                // composition after the controller exists.
                val destinationObserver = Observer<String> { destination ->
                    handleDestination(
                        this@PreauthCardActivity,
                        showReceiptScreenFlag,
                        navController,
                        destination
                    )
                }
                DisposableEffect(navController) {
                    cardPaymentViewModel.destination.observe(this@PreauthCardActivity, destinationObserver)
                    onDispose { cardPaymentViewModel.destination.removeObserver(destinationObserver) }
                }

                // The start route must match a route registered in `buildNavGraph`. `ErrorScreen`
                // is also given this route as its way back.
                NavHost(
                    navController = navController,
                    startDestination = "save_card_screen"
                ) {
                    buildNavGraph(
                        activity = this@PreauthCardActivity,
                        returnToDetailsIfError = returnToDetailsIfErrorFlag,
                        navController = navController,
                        paymentData = preauthData,
                        navGraphBuilder = this
                    )
                }
            }
        }
    }

    /**
     * The activity attaches the context returned by `setLocale` rather than the raw base, so its
     * resources resolve through that context. A null base stays null.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase?.setLocale())
    }

    companion object {
        /**
         * `JvmStatic` lets Java callers invoke this on the class directly. The outcome comes back
         * to the caller's `onActivityResult` under `requestCode`.
         */
        @JvmStatic
        fun performTransaction(activity: Activity, requestCode: Int, saveCardParams: SaveCardParams) {
            val intent = createIntent(activity, saveCardParams)
            activity.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun performTransaction(fragment: Fragment, requestCode: Int, saveCardParams: SaveCardParams) {
            val context = fragment.requireContext()
            val intent = createIntent(context, saveCardParams)
            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * Only the parameters and the receipt flag are written. The error-return flag keeps its
         * default when read in `onCreate`.
         */
        private fun createIntent(context: Context, saveCardParams: SaveCardParams): Intent {
            return Intent(context, PreauthCardActivity::class.java).apply {
                putExtra("PAYMENT_DATA", saveCardParams)
                putExtra("SHOW_RECEIPT_SCREEN", false)
            }
        }

        /**
         * Passing the intent extras as defaults means each view model's saved state starts out
         * holding `PAYMENT_DATA` and the flags. The other two helpers follow the same pattern.
         */
        private fun createCardPaymentViewModelFactory(
            activity: PreauthCardActivity,
        ): ViewModelProvider.Factory =
            GenericSavedStateViewModelFactory(
                activity.cardPaymentFactory,
                activity,
                activity.intent.extras
            )

        private fun createHelperViewModelFactory(
            activity: PreauthCardActivity,
        ): ViewModelProvider.Factory =
            GenericSavedStateViewModelFactory(
                activity.helperFactory,
                activity,
                activity.intent.extras
            )

        private fun createAnalyticsViewModelFactory(
            activity: PreauthCardActivity,
        ): ViewModelProvider.Factory =
            GenericSavedStateViewModelFactory(
                activity.analyticsViewModelFactory,
                activity,
                activity.intent.extras
            )

        /**
         * The failure flag is taken from the result itself, so callers of this helper cannot pass
         * a mismatched status.
         */
        private fun handlePaymentResult(activity: ComponentActivity, result: PaymentResult) {
            activity.returnPaymentResult(result, result.isFailure)
        }

        private fun handleDestination(
            activity: ComponentActivity,
            showReceiptScreenFlag: Boolean,
            navController: NavHostController,
            destinationRoute: String,
        ) {
            // Branch order matters because the first matching case wins. Outside the standard
            // result flow, both result routes finish the activity. In the standard flow,
            // "success_screen" navigates only when the receipt flag is true; for example, after a
            // `performTransaction` launch the flag is false, so the activity finishes.
            // "error_screen" and the verification routes in the standard flow fall through to a
            // plain navigate.
            when {
                // Outside the standard result flow the result screens are not shown; the activity just closes.
                !VelvetecSDK.isStandartResultFlow() &&
                    (destinationRoute == "error_screen" || destinationRoute == "success_screen") -> {
                    activity.finish()
                }

                destinationRoute == "success_screen" -> {
                    if (showReceiptScreenFlag) {
                        // Only the success route is navigated to with `popUpToTop` options. The
                        // else branch navigates without changing the back stack.
                        navController.navigate(destinationRoute) {
                            popUpToTop(navController)
                        }
                    } else {
                        activity.finish()
                    }
                }

                else -> navController.navigate(destinationRoute)
            }
        }

        /**
         * Registers five routes. Each composable gets the activity's shared view model instances,
         * so state set on the details screen is visible to the verification, error and success
         * screens.
         */
        private fun NavGraphBuilder.buildNavGraph(
            activity: PreauthCardActivity,
            returnToDetailsIfError: Boolean,
            navController: NavHostController,
            paymentData: SaveCardParams,
            navGraphBuilder: NavGraphBuilder,
        ) {
            navGraphBuilder.apply {
                composable("error_screen") {
                    ErrorScreen(
                        returnToDetailsIfError,
                        activity.cardPaymentViewModel,
                        activity.analyticsViewModel,
                        navController,
                        "save_card_screen",
                    )
                }
                composable("success_screen") {
                    SuccessScreen(
                        activity.cardPaymentViewModel,
                        activity.analyticsViewModel,
                    )
                }
                composable("need_2d_verification_screen") {
                    Verify2dScreen(
                        navController,
                        activity.cardPaymentViewModel,
                        activity.analyticsViewModel,
                    )
                }
                composable("need_3d_verification_screen") {
                    WebViewScreen(
                        navController,
                        activity.cardPaymentViewModel,
                        activity.analyticsViewModel,
                    )
                }
                composable("save_card_screen") {
                    // The extended and standard detail screens get identical arguments. The flag
                    // only picks which composable renders, and both get a null first argument and
                    // `saveCardBills` set to false.
                    if (VelvetecSDK.isAdditionalCustomize()) {
                        SaveCardDetailsScreenExtended(
                            null,
                            saveCardParams = paymentData,
                            saveCardBills = false,
                            navController = navController,
                            cardPaymentViewModel = activity.cardPaymentViewModel,
                            helperViewModel = activity.helperViewModel,
                            analyticsViewModel = activity.analyticsViewModel,
                        )
                    } else {
                        SaveCardDetailsScreen(
                            null,
                            saveCardParams = paymentData,
                            saveCardBills = false,
                            navController = navController,
                            cardPaymentViewModel = activity.cardPaymentViewModel,
                            helperViewModel = activity.helperViewModel,
                            analyticsViewModel = activity.analyticsViewModel,
                        )
                    }
                }
            }
        }
    }
}
