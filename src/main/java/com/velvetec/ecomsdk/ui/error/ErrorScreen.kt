/*
 * Shows the payment error screen: an error icon, the message from viewModel.error, and one action
 * button. ErrorScreen supplies the Scaffold, a one-time analytics event and back handling, then
 * hands the body to ErrorScreenContent. There are three ways out. System back returns a Failure
 * payment result, the top-bar arrow finishes the activity, and the bottom button either pops back
 * to returnRoute or finishes. Both functions clear FLAG_SECURE on every composition, so
 * screenshots of this screen are allowed.
 */
package com.velvetec.ecomsdk.ui.error

import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.velvetec.ecomsdk.VelvetecSDK
import com.velvetec.ecomsdk.R
import com.velvetec.ecomsdk.data.ButtonName
import com.velvetec.ecomsdk.data.ScreenName
import com.velvetec.ecomsdk.data.payment_result.PaymentResult
import com.velvetec.ecomsdk.ui.components.DescriptionText
import com.velvetec.ecomsdk.ui.components.TextButton
import com.velvetec.ecomsdk.ui.components.TopBar
import com.velvetec.ecomsdk.ui.viewmodels.AnalyticsViewModel
import com.velvetec.ecomsdk.ui.viewmodels.CardPaymentViewModel
import com.velvetec.ecomsdk.util.returnPaymentResult

@Composable
internal fun ErrorScreen(
    returnToDetailsAfterErrorEnabled: Boolean,
    viewModel: CardPaymentViewModel,
    analyticsViewModel: AnalyticsViewModel,
    navController: NavController,
    returnRoute: String
) {
    // The cast needs the hosting context to be a ComponentActivity, or it throws
    // ClassCastException.
    val activity = LocalContext.current as ComponentActivity
    (LocalContext.current as ComponentActivity).window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)

    // Keyed on Unit, the screen-entered event fires once each time the screen enters composition,
    // not on recompositions.
    LaunchedEffect(Unit) {
        analyticsViewModel.onScreenEntered(screenName = ScreenName.Error)
    }


    // System back reports viewModel.error to the caller as a Failure result, while the top-bar
    // arrow below only calls finish without it.
    BackHandler {
        activity.returnPaymentResult(PaymentResult.Companion.Failure(viewModel.error), false)
    }

    Scaffold(
        modifier = Modifier.fillMaxSize().navigationBarsPadding(),
        topBar = {
            TopBar(
                title = stringResource(R.string.error_title),
                false,
                onBack = {
                    activity.finish()
                }
            )
        }
    ) { innerPadding ->
        ErrorScreenContent(
            modifier = Modifier.padding(innerPadding),
            returnToDetailsAfterErrorEnabled = returnToDetailsAfterErrorEnabled,
            viewModel = viewModel,
            analyticsViewModel = analyticsViewModel,
            navController = navController,
            returnRoute = returnRoute
        )
    }
}

/**
 * Takes the Scaffold's inner padding through modifier, so the content sits below the top bar.
 */
@Composable
internal fun ErrorScreenContent(
    modifier: Modifier,
    returnToDetailsAfterErrorEnabled: Boolean,
    viewModel: CardPaymentViewModel,
    analyticsViewModel: AnalyticsViewModel,
    navController: NavController,
    returnRoute: String
) {
    val activity = LocalContext.current as ComponentActivity
    (LocalContext.current as ComponentActivity).window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)

    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            modifier = Modifier
                .padding(vertical = 48.dp),
            painter = painterResource(VelvetecSDK.getAppStyle().iconError),
            contentDescription = null,
        )

        // Because toString is called on the message, a null message is shown as the literal text
        // "null".
        DescriptionText(
            text = viewModel.error.message.toString(),
        )

        // The weighted spacer takes the free height, pushing the button to the bottom of the
        // column.
        Spacer(modifier = Modifier.weight(1f))

        // The button label follows the same flag as the click branch, so the text always matches
        // the action.
        val returnButtonText = when {
            returnToDetailsAfterErrorEnabled -> R.string.error_back_btn
            else -> R.string.btn_close
        }.let { stringResId ->
            stringResource(stringResId)
        }

        TextButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp),
            text = returnButtonText,
            enabled = true,
            onClick = {
                when {
                    // Only this branch logs a button click; the close branch finishes without
                    // analytics.
                    returnToDetailsAfterErrorEnabled -> {
                        // With inclusive set to false, returnRoute stays on the stack and becomes
                        // the visible screen; if it is not on the back stack, nothing is popped.
                        navController.popBackStack(returnRoute, false)
                        analyticsViewModel.onButtonClicked(buttonName = ButtonName.ErrorReturn)
                    }

                    else -> activity.finish()
                }
            }
        )
    }
}
