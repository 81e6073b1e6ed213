/*
 * Runs a token payment as a Compose navigation graph inside a FragmentActivity. The
 * performTransaction overloads build an intent from the token params and two flags and start this
 * activity for a result, and onCreate reads them back. CardPaymentViewModel drives the flow: each
 * value of its destination LiveData becomes a navigation step or finishes the activity, and each
 * payment result is passed to analytics and returned to the caller. A Google Pay result comes back
 * through onActivityResult and goes to the same view model, and biometricAuth runs a callback only
 * after a successful biometric prompt.
 */
package com.velvetec.ecomsdk.ui.token.payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.biometric.BiometricPrompt
import androidx.compose.runtime.DisposableEffect
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.google.android.gms.wallet.PaymentData
import com.velvetec.ecomsdk.VelvetecSDK
import com.velvetec.ecomsdk.R
import com.velvetec.ecomsdk.data.TokenPaymentParams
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
import java.util.concurrent.Executor

internal class TokenPaymentActivity : FragmentActivity() {

    /**
     * Assigned in onCreate from the PAYMENT_DATA extra. The token payment route and the Google Pay
     * branch of onActivityResult both read it, so reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tokenPaymentParams: TokenPaymentParams

    private val cardPaymentFactory: CardPaymentViewModelFactory = CardPaymentViewModelFactory()

    private val helperFactory: HelperViewModelFactory = HelperViewModelFactory()

    private val analyticsViewModelFactory = AnalyticsViewModelFactory()

    /**
     * All three view models are built lazily on first access, scoped to this activity, through the
     * same saved-state factory wrapper that receives the launch extras.
     */
    val cardPaymentViewModel: CardPaymentViewModel by viewModels {
        GenericSavedStateViewModelFactory(cardPaymentFactory, this, intent.extras)
    }

    val helperViewModel: HelperViewModel by viewModels {
        GenericSavedStateViewModelFactory(helperFactory, this, intent.extras)
    }

    val analyticsViewModel: AnalyticsViewModel by viewModels {
        GenericSavedStateViewModelFactory(analyticsViewModelFactory, this, intent.extras)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Registers the application with AppContext before super.onCreate and before any view
        // model is first touched below.
        AppContext.setApplication(application)

        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        // If the extra is missing, the cast of null to a non-null type throws and the activity
        // fails to start.
        tokenPaymentParams = intent.getSerializableExtra("PAYMENT_DATA") as TokenPaymentParams
        // Both flags default to true when absent, the same values the shorter performTransaction
        // overloads pass.
        val showReceiptScreen = intent.getBooleanExtra("SHOW_RECEIPT_SCREEN", true)
        val returnToDetailsAfterErrorEnabled = intent.getBooleanExtra(
            "RETURN_TO_DETAILS_AFTER_ERROR_ENABLED",
            true
        )

        // Bound to the activity lifecycle. Each result goes to analytics first and then to
        // returnPaymentResult, with showReceiptScreen passed as redirect.
        cardPaymentViewModel.paymentResult.observe(this) { paymentResult ->
            analyticsViewModel.onPaymentResult(paymentResult)
            returnPaymentResult(paymentResult = paymentResult, redirect = showReceiptScreen)
        }

        setContent {
            VelvetecSdkTheme {
                val navController = rememberNavController()

                // Keyed on navController, so the destination observer is added once per controller
                // and removed on dispose instead of piling up on recomposition. Note that
                // removeObservers drops every destination observer owned by this activity.
                DisposableEffect(navController) {
                    cardPaymentViewModel.destination.observe(this@TokenPaymentActivity) { destination ->
                        onDestinationChanged(
                            showReceiptScreen = showReceiptScreen,
                            navController = navController,
                            destination = destination
                        )
                    }
                    onDispose {
                        cardPaymentViewModel.destination.removeObservers(this@TokenPaymentActivity)
                    }
                }

                // The start route is also the returnRoute handed to the error screen. Every route
                // emitted by destination must be registered in buildNavHost.
                NavHost(
                    navController = navController,
                    startDestination = "token_payment_screen",
                    builder = { buildNavHost(returnToDetailsAfterErrorEnabled, navController) }
                )
            }
        }
    }

    // Result screens close the activity unless the standard result flow is enabled
    private fun onDestinationChanged(
        showReceiptScreen: Boolean,
        navController: NavHostController,
        destination: String
    ) = when {
        // With the standard flow off, success_screen and error_screen finish the activity. With
        // the standard flow off, success_screen finishes the activity even when showReceiptScreen
        // is true. Any other route is navigated to. With the standard flow on, error_screen is
        // navigated to and success_screen depends on showReceiptScreen. When true, success_screen
        // is navigated to with popUpToTop applied. When false, the activity finishes.
        VelvetecSDK.isStandartResultFlow() || !(destination == "error_screen" || destination == "success_screen") -> when {
            destination != "success_screen" -> navController.navigate(destination)
            showReceiptScreen -> navController.navigate(destination) {
                popUpToTop(navController)
            }

            else -> finish()
        }

        else -> finish()
    }

    /**
     * Route names here must match the strings CardPaymentViewModel posts to destination. If
     * navigate gets an unregistered route, the Navigation library throws IllegalArgumentException.
     */
    private fun NavGraphBuilder.buildNavHost(
        returnToDetailsAfterErrorEnabled: Boolean,
        navController: NavHostController,
    ) {
        // The error screen receives the flag from the launch intent and returns to
        // token_payment_screen as its retry target.
        composable("error_screen") {
            ErrorScreen(
                returnToDetailsAfterErrorEnabled = returnToDetailsAfterErrorEnabled,
                viewModel = cardPaymentViewModel,
                analyticsViewModel = analyticsViewModel,
                navController = navController,
                returnRoute = "token_payment_screen"
            )
        }

        composable("success_screen") {
            SuccessScreen(cardPaymentViewModel, analyticsViewModel)
        }

        composable("commission_screen") {
            CommissionScreen(
                navController = navController,
                viewModel = cardPaymentViewModel,
                analyticsViewModel = analyticsViewModel
            )
        }

        composable("need_2d_verification_screen") {
            Verify2dScreen(navController, cardPaymentViewModel, analyticsViewModel)
        }

        composable("need_3d_verification_screen") {
            WebViewScreen(navController, cardPaymentViewModel, analyticsViewModel)
        }

        // tokenPaymentParams is already set here because setContent runs after onCreate assigns
        // it.
        composable("token_payment_screen") {
            TokenPaymentScreen(
                tokenPaymentParams = tokenPaymentParams,
                cardPaymentViewModel = cardPaymentViewModel,
                helperViewModel = helperViewModel,
                analyticsViewModel = analyticsViewModel
            )
        }
    }

    /**
     * Only request code 113 is handled, and any other code falls through after super. With
     * RESULT_OK and intent data that parses into PaymentData, its JSON goes to payByGoogle. A
     * cancel, null data or an unparsable intent all go to onGPayTokenError.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Google Pay payment data result
            113 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val paymentData = data?.let { PaymentData.getFromIntent(it) }
                    val payToken = paymentData?.toJson()

                    if (payToken != null) {
                        cardPaymentViewModel.payByGoogle(tokenPaymentParams, googlePayPaymentData = payToken)
                    } else {
                        cardPaymentViewModel.onGPayTokenError()
                    }
                } else {
                    cardPaymentViewModel.onGPayTokenError()
                }
            }
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // Wraps the incoming context with setLocale before it is attached, so resources loaded
        // later, such as the biometric dialog strings, use that context. A null context is passed
        // through unchanged.
        super.attachBaseContext(newBase?.let { it.setLocale() })
    }

    companion object {
        /**
         * Each overload fills the missing flags with true and delegates to the longer one.
         * JvmStatic lets Java callers use these as static methods.
         */
        @JvmStatic
        fun performTransaction(
            activity: Activity,
            requestCode: Int,
            tokenPaymentParams: TokenPaymentParams
        ) {
            return performTransaction(
                activity = activity,
                requestCode = requestCode,
                tokenPaymentParams = tokenPaymentParams,
                showReceiptScreen = true
            )
        }

        @JvmStatic
        fun performTransaction(
            activity: Activity,
            requestCode: Int,
            tokenPaymentParams: TokenPaymentParams,
            showReceiptScreen: Boolean
        ) {
            return performTransaction(
                activity = activity,
                requestCode = requestCode,
                tokenPaymentParams = tokenPaymentParams,
                showReceiptScreen = showReceiptScreen,
                returnToDetailsAfterErrorEnabled = true
            )
        }

        @JvmStatic
        fun performTransaction(
            activity: Activity,
            requestCode: Int,
            tokenPaymentParams: TokenPaymentParams,
            showReceiptScreen: Boolean,
            returnToDetailsAfterErrorEnabled: Boolean
        ) {
            // onCreate reads PAYMENT_DATA and the two boolean flags from the intent built here,
            // falling back to true for a missing flag.
            val intent = activity.createIntent(
                activityClass = TokenPaymentActivity::class.java,
                paymentData = tokenPaymentParams,
                isShowReceiptScreen = showReceiptScreen,
                returnToDetailsAfterErrorEnabled = returnToDetailsAfterErrorEnabled
            )

            // The result is delivered to the calling activity's onActivityResult under the given
            // requestCode.
            activity.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun performTransaction(
            fragment: Fragment,
            requestCode: Int,
            tokenPaymentParams: TokenPaymentParams
        ) {
            return performTransaction(
                fragment = fragment,
                requestCode = requestCode,
                tokenPaymentParams = tokenPaymentParams,
                showReceiptScreen = true
            )
        }

        @JvmStatic
        fun performTransaction(
            fragment: Fragment,
            requestCode: Int,
            tokenPaymentParams: TokenPaymentParams,
            showReceiptScreen: Boolean
        ) {
            return performTransaction(
                fragment = fragment,
                requestCode = requestCode,
                tokenPaymentParams = tokenPaymentParams,
                showReceiptScreen = showReceiptScreen,
                returnToDetailsAfterErrorEnabled = true
            )
        }

        @JvmStatic
        fun performTransaction(
            fragment: Fragment,
            requestCode: Int,
            tokenPaymentParams: TokenPaymentParams,
            showReceiptScreen: Boolean,
            returnToDetailsAfterErrorEnabled: Boolean
        ) {
            // requireContext throws IllegalStateException if the fragment is not attached to a
            // context.
            val intent = fragment.requireContext().createIntent(
                activityClass = TokenPaymentActivity::class.java,
                paymentData = tokenPaymentParams,
                isShowReceiptScreen = showReceiptScreen,
                returnToDetailsAfterErrorEnabled = returnToDetailsAfterErrorEnabled
            )

            // Launching through the fragment makes the result arrive in the fragment's own
            // onActivityResult with this requestCode.
            fragment.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Must be called on an activity that is alive, since the prompt is built against this
     * FragmentActivity. The callback runs on the main executor and only on success. Errors,
     * rejected attempts and the negative button reach no handler here, so onSuccess is simply
     * never called.
     */
    fun biometricAuth(onSuccess: () -> Unit) {
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.dialog_info_fp_title))
            .setConfirmationRequired(false)
            .setNegativeButtonText(getString(R.string.dialog_info_fp_btn))
            .build()

        val executor: Executor = ContextCompat.getMainExecutor(this)
        val biometricPrompt = BiometricPrompt(
            this,
            executor,
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    onSuccess()
                }
            }
        )

        biometricPrompt.authenticate(promptInfo)
    }
}
