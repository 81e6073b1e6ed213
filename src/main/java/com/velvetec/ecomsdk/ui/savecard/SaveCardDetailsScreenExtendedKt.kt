/*
 * Renders a screen where the user enters card details and saves the card. The outer composable
 * marks the window secure, logs the screen entry and scrolls the content as the keyboard opens. It
 * also owns the ScrollState, which it shares with the top bar's divider and the inner scrolling
 * column. In the inner content, CardFieldsExtended receives shouldSaveCard, whose value enables
 * the button. Tapping the button logs the click and passes saveCardParams and the card from
 * helperViewModel to cardPaymentViewModel.saveCard. The view model's viewState then drives the
 * button's loading indicator.
 */
package com.velvetec.ecomsdk.ui.savecard

import android.annotation.SuppressLint
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.velvetec.ecomsdk.VelvetecSDK
import com.velvetec.ecomsdk.R
import com.velvetec.ecomsdk.data.ButtonName
import com.velvetec.ecomsdk.data.SaveCardBillsParams
import com.velvetec.ecomsdk.data.SaveCardParams
import com.velvetec.ecomsdk.data.ScreenName
import com.velvetec.ecomsdk.ui.card.CardFieldsExtended
import com.velvetec.ecomsdk.ui.components.DescriptionText
import com.velvetec.ecomsdk.ui.components.NameCompanyText
import com.velvetec.ecomsdk.ui.components.SumText
import com.velvetec.ecomsdk.ui.components.TextButton
import com.velvetec.ecomsdk.ui.components.TopBar
import com.velvetec.ecomsdk.ui.viewmodels.AnalyticsViewModel
import com.velvetec.ecomsdk.ui.viewmodels.CardPaymentViewModel
import com.velvetec.ecomsdk.ui.viewmodels.HelperViewModel
import com.velvetec.ecomsdk.util.ViewState
import kotlinx.coroutines.launch

//region Save card
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
internal fun SaveCardDetailsScreenExtended(
    saveCardBillsParams: SaveCardBillsParams?,
    saveCardParams: SaveCardParams?,
    saveCardBills: Boolean,
    navController: NavController,
    helperViewModel: HelperViewModel,
    cardPaymentViewModel: CardPaymentViewModel,
    analyticsViewModel: AnalyticsViewModel,
) {
    // Keyed on Unit, so the screen-entry event is logged once each time this composable enters
    // composition, not on every recomposition.
    LaunchedEffect(Unit) {
        analyticsViewModel.onScreenEntered(screenName = ScreenName.CardSave)
    }

    // The cast throws ClassCastException if the composition's context is not a ComponentActivity.
    val activity = (LocalContext.current as ComponentActivity)
    // FLAG_SECURE makes Android block screenshots and hide the window on non-secure displays while
    // card data is on screen. The call runs on every recomposition of this function.
    activity.window.setFlags(
        WindowManager.LayoutParams.FLAG_SECURE,
        WindowManager.LayoutParams.FLAG_SECURE
    )
    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()
    val ime = WindowInsets.ime
    // Reads the keyboard inset in pixels. A change in the inset recomposes the screen and restarts
    // the keyboard effect below with the new key.
    val keyboardHeight = ime.getBottom(LocalDensity.current)
    // Remembered so the previous inset survives recompositions. Starting at 0 means the first
    // keyboard opening counts its full height as growth.
    val lastKeyboardHeight = remember { mutableStateOf(0) }

    // Scroll the content up by the growth of the keyboard height whenever the keyboard appears or changes size
    LaunchedEffect(keyboardHeight) {
        // The delta is the change in height since the last run. For example, 0 → 800 scrolls by
        // 800, and 800 → 0 scrolls by nothing. ScrollState clamps the result to the scroll bounds.
        val delta = keyboardHeight - lastKeyboardHeight.value
        // Stored before scrolling so that the next change is measured from this height, even when
        // no scroll happens.
        lastKeyboardHeight.value = keyboardHeight
        if (delta > 0) scrollState.scrollBy(delta.toFloat())
    }

    // imePadding shrinks the scaffold above the keyboard. The scroll in the effect above then
    // moves the content by the lost height.
    Scaffold(
        modifier = Modifier.imePadding(),
        topBar = {
            TopBar(
                title = VelvetecSDK.getTitleSaveCard().ifEmpty { stringResource(R.string.preauth_card_title) },
                showDivider = scrollState.value != 0,
                onBack = activity::finish
            )
        }
    ) { innerPadding ->
        PaymentDetailsScreenContentExtended(
            modifier = Modifier.padding(innerPadding),
            saveCardBillsParams = saveCardBillsParams,
            saveCardParams = saveCardParams,
            saveCardBills = saveCardBills,
            scrollState = scrollState,
            helperViewModel = helperViewModel,
            cardPaymentViewModel = cardPaymentViewModel,
            analyticsViewModel = analyticsViewModel,
        )
    }
}

/**
 * Lays out the screen body in one scrolling column driven by the ScrollState from
 * SaveCardDetailsScreenExtended.
 */
@Composable
internal fun PaymentDetailsScreenContentExtended(
    modifier: Modifier,
    saveCardBillsParams: SaveCardBillsParams?,
    saveCardParams: SaveCardParams?,
    saveCardBills: Boolean,
    scrollState: ScrollState,
    helperViewModel: HelperViewModel,
    cardPaymentViewModel: CardPaymentViewModel,
    analyticsViewModel: AnalyticsViewModel,
) {
    // Starts false, which keeps the button disabled. The MutableState object itself goes to
    // CardFieldsExtended, so that code can write it while the button reads it.
    val shouldSaveCard = remember { mutableStateOf(false) }
    // Collected as Compose state, so each new viewState value recomposes the button's isLoading
    // flag.
    val cardPaymentUiState by cardPaymentViewModel.viewState.collectAsState()
    val activity = (LocalContext.current as ComponentActivity)

    // Uses the caller's scrollState, so keyboard scrolling and the top bar's showDivider check act
    // on this column's scroll position.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(scrollState),
    ) {
        // The icon block is left out entirely when iconPayment is -1. Otherwise that value is
        // passed to painterResource as a drawable id.
        if (VelvetecSDK.getAppStyle().iconPayment != -1) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(VelvetecSDK.getAppStyle().iconPayment),
                    contentDescription = "",
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight(),
                    contentScale = ContentScale.Inside
                )
            }
        }

        @Suppress("ComplexCondition")
        if (VelvetecSDK.getNameCompany().isNotEmpty()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                NameCompanyText(text = VelvetecSDK.getNameCompany())
            }
        }

        Column(
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Shows a fixed amount of 1.0 formatted with R.string.currency_format. Neither
            // parameter object is used for it.
            SumText(text = stringResource(R.string.currency_format, 1.0, "\u20b4"))
        }

        Column(
            modifier = Modifier.fillMaxWidth().padding(start = 20.dp, top = 8.dp, end = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // An empty configured description falls back to the bundled preauth_card_hint_new
            // string.
            val descriptionString = VelvetecSDK.getDescriptionSaveCard().ifEmpty { stringResource(R.string.preauth_card_hint_new) }
            DescriptionText(text = descriptionString)
        }

        Spacer(modifier = Modifier.height(32.dp))

        // helperViewModel is the same instance that later supplies getVelvetecCard at click time,
        // so the fields and the save call share one card.
        CardFieldsExtended(
            viewModel = helperViewModel,
            payButtonEnabled = shouldSaveCard,
        )
        Spacer(
            modifier = Modifier
                .weight(1f)
        )
        // isLoading is true only while viewState equals ViewState.Option1Loading.
        TextButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            text = stringResource(R.string.preauth_card_btn),
            enabled = shouldSaveCard.value,
            isLoading = cardPaymentUiState == ViewState.Option1Loading,
            onClick = {
                analyticsViewModel.onButtonClicked(buttonName = ButtonName.CardSaveProceed)

                saveCardParams?.let {
                    // Runs only when saveCardParams is non-null. With null, the click is still
                    // logged but nothing is saved. The card is read from helperViewModel at the
                    // moment of the tap.
                    cardPaymentViewModel.saveCard(
                        paymentParams = it,
                        card = helperViewModel.getVelvetecCard(),
                    )
                }
            },
        )
    }
}
//endregion
