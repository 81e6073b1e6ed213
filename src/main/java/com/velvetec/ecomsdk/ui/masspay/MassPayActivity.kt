/*
 * Runs a mass-payment flow inside a secure, edge-to-edge window. onCreate reads the payment
 * parameters and two flags from the launching intent, starts the view model's token check, and
 * shows a Compose navigation graph that opens on the processing screen. The view model drives
 * navigation by posting route strings to its destination LiveData, and an observer turns each
 * route into a navController call, or finishes the activity on success. Payment results from the
 * view model's event flow go to returnMassPayPaymentResult, and Google Pay results arriving in
 * onActivityResult go back to the view model.
 */
package com.velvetec.ecomsdk.ui.masspay

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.remember
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.velvetec.ecomsdk.data.PayBillsParams
import com.velvetec.ecomsdk.ui.AppContext
import com.velvetec.ecomsdk.ui.theme.VelvetecSdkTheme
import com.velvetec.ecomsdk.util.GenericSavedStateViewModelFactory
import com.velvetec.ecomsdk.util.popUpToTop
import com.velvetec.ecomsdk.util.returnMassPayPaymentResult
import com.velvetec.ecomsdk.util.setLocale
import androidx.activity.viewModels
import com.google.android.gms.wallet.PaymentData

class MassPayActivity : ComponentActivity() {

    private var massPayViewModelFactory = MassPayViewModelFactory()
    val massPayViewModel: MassPayViewModel by viewModels {
        // The factory gets the intent extras as default arguments; since the delegate is lazy, the
        // intent is read on first access in onCreate.
        GenericSavedStateViewModelFactory(massPayViewModelFactory, this@MassPayActivity, intent.extras)
    }
    /**
     * Set in onCreate before the composables or the token check read it; the cast throws if the
     * extra is absent or of another type.
     */
    lateinit var payBillsParams: PayBillsParams

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase?.setLocale())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppContext.setApplication(application)

        // Set before super.onCreate so the window is secure from its first frame, blocking
        // screenshots and screen recording.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        payBillsParams = intent.getSerializableExtra("PAYMENT_DATA") as PayBillsParams
        val showReceiptScreen = intent.getBooleanExtra("SHOW_RECEIPT_SCREEN", false)
        val returnDetailsAfterError = intent.getBooleanExtra("RETURN_TO_DETAILS_AFTER_ERROR_ENABLED", false)

        // Each emitted pair is destructured into the result and whether a receipt is shown.
        lifecycleScope.launchWhenCreated {
            massPayViewModel.paymentResultEvent.collect { (result, showReceipt) ->
                returnMassPayPaymentResult(this@MassPayActivity, result, showReceipt)
            }
        }

        setContent {
            VelvetecSdkTheme {

                val navController = rememberNavController()
                val navigationEventLiveData = massPayViewModel.destination
                // Keyed remember keeps one Observer instance across recompositions, so the
                // repeated observe call below does not register duplicates.
                val navigationEventObserver = remember(showReceiptScreen, navController, this@MassPayActivity) {
                    Observer<String> { route ->
                        if (route == "mass_pay_success_route") {
                            if (showReceiptScreen) {
                                navController.navigate(route = route) {
                                    popUpToTop(navController)
                                }
                            } else{
                                finish()
                            }
                        } else {
                            navController.navigate(route = route)
                        }
                    }
                }

                navigationEventLiveData.observe(this@MassPayActivity, navigationEventObserver)

                NavHost(
                    navController = navController,
                    startDestination = "mass_pay_processing_route"
                ) {
                    composable(route = "mass_pay_processing_route") {
                        MassPayProcessingScreen()
                    }
                    composable(route = "masspay_comission_route") {
                        MassPayCommissionScreen(massPayViewModel, payBillsParams)
                    }
                    composable(route = "mass_pay_3d_route") {
                        MassPayWebViewScreen(massPayViewModel, payBillsParams)
                    }
                    composable(route = "mass_pay_error_route") {
                        MassPayErrorScreen(massPayViewModel)
                    }
                }
            }
        }

        massPayViewModel.checkAndCheckToken(payBillsParams)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 113 is handled; a non-OK result, null data or a null JSON token all
        // report onGPayTokenError.
        if (requestCode == 113) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val tokenizedCard = PaymentData.getFromIntent(data)?.toJson()
                if (tokenizedCard != null) {
                    massPayViewModel.payByGoogle(payBillsParams, tokenizedCard)
                } else {
                    massPayViewModel.onGPayTokenError()
                }
            } else massPayViewModel.onGPayTokenError()
        }
    }

}
