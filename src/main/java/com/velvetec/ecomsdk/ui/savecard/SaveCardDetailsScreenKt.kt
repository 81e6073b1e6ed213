/*
 * Shows the card-saving screen: a secure window, a top bar whose divider appears once the content
 * has scrolled, the card entry fields and a proceed button. SaveCardDetailsScreen sets up the
 * window and one scroll state, then passes that state and the view models to
 * PaymentDetailsScreenContent, which owns the scrolling column. The isSaveBills flag picks which
 * of the two nullable parameter sets is sent to CardPaymentViewModel, together with the card from
 * HelperViewModel. Analytics logs screen entry and the button pressed, and the button's spinner
 * follows CardPaymentViewModel's view state.
 */
package com.velvetec.ecomsdk.ui.savecard

import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.velvetec.ecomsdk.R
import com.velvetec.ecomsdk.data.ButtonName
import com.velvetec.ecomsdk.data.SaveCardBillsParams
import com.velvetec.ecomsdk.data.SaveCardParams
import com.velvetec.ecomsdk.data.ScreenName
import com.velvetec.ecomsdk.ui.card.CardFields
import com.velvetec.ecomsdk.ui.components.TextButton
import com.velvetec.ecomsdk.ui.components.TitleText
import com.velvetec.ecomsdk.ui.components.TopBar
import com.velvetec.ecomsdk.ui.viewmodels.AnalyticsViewModel
import com.velvetec.ecomsdk.ui.viewmodels.CardPaymentViewModel
import com.velvetec.ecomsdk.ui.viewmodels.HelperViewModel
import com.velvetec.ecomsdk.util.ViewState
import kotlinx.coroutines.launch

@Composable
fun SaveCardDetailsScreen(
    saveCardBillsParams: SaveCardBillsParams?,
    saveCardParams: SaveCardParams?,
    saveCardBills: Boolean,
    navController: NavController,
    helperViewModel: HelperViewModel,
    cardPaymentViewModel: CardPaymentViewModel,
    analyticsViewModel: AnalyticsViewModel
) {
    // Keyed on Unit, so the entry event is sent once each time the screen enters composition, not
    // on every recomposition.
    LaunchedEffect(Unit) {
        analyticsViewModel.onScreenEntered(ScreenName.CardSave)
    }

    // The cast throws if the composition's context is not a ComponentActivity; the activity is
    // also what onBack finishes.
    val activity = LocalContext.current as ComponentActivity
    // FLAG_SECURE blocks screenshots and hides the window content in the recent-apps preview while
    // card data is on screen; setFlags runs again on each recomposition and sets the same bit.
    activity.window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()
    // This is the keyboard's bottom inset in pixels, zero when it is closed. Reading it here makes
    // this composable recompose as the inset animates, which restarts the effect below with the
    // new key.
    val keyboardHeight = WindowInsets.ime.getBottom(LocalDensity.current)
    // Remembered so the previous height survives recomposition; for example, heights of 0, then
    // 300, then 800 scroll by 300 and then by 500, 800 in total.
    val lastKeyboardHeight = remember { mutableStateOf(0) }
    // Scroll the content up by the growth of the keyboard height whenever it changes
    LaunchedEffect(keyboardHeight) {
        // Only the change since the previous height is scrolled, so an animated inset does not
        // add up. When the keyboard closes the height shrinks and nothing scrolls back.
        val delta = keyboardHeight - lastKeyboardHeight.value
        lastKeyboardHeight.value = keyboardHeight
        if (delta > 0) {
            // scrollBy clamps to the scroll range, so a height larger than the remaining
            // content stops at the end.
            scrollState.scrollBy(delta.toFloat())
        }
    }

    // imePadding shrinks the scaffold above the keyboard, which is separate from the scroll offset
    // change made by the effect above.
    Scaffold(
        modifier = Modifier.navigationBarsPadding().imePadding(),
        topBar = {
            TopBar(
                title = stringResource(R.string.preauth_card_title),
                showDivider = scrollState.value != 0,
                onBack = activity::finish
            )
        },
    ) { innerPadding ->
        PaymentDetailsScreenContent(
            modifier = Modifier
                .padding(innerPadding),
            cardParams = saveCardParams,
            billsParams = saveCardBillsParams,
            isSaveBills = saveCardBills,
            scrollState = scrollState,
            helperViewModel = helperViewModel,
            cardPaymentViewModel = cardPaymentViewModel,
            analyticsViewModel = analyticsViewModel
        )
    }
}

/**
 * Column that scrolls with the caller's state, so the top bar divider and the keyboard scrolling
 * both act on the same offset.
 */
@Composable
fun PaymentDetailsScreenContent(
    modifier: Modifier,
    billsParams: SaveCardBillsParams?,
    cardParams: SaveCardParams?,
    isSaveBills: Boolean,
    scrollState: ScrollState,
    helperViewModel: HelperViewModel,
    cardPaymentViewModel: CardPaymentViewModel,
    analyticsViewModel: AnalyticsViewModel,
) {
    // Starts false, so the button is disabled until CardFields, which receives this MutableState
    // itself, changes it.
    val payEnabled = remember { mutableStateOf(false) }

    // Every new ViewState recomposes the column, and the button shows loading only while the state
    // equals Option1Loading.
    val state by cardPaymentViewModel.viewState.collectAsState()

    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
    ) {
        TitleText(
            modifier = Modifier.fillMaxWidth().padding(bottom = 30.dp),
            text = stringResource(R.string.payment_order_card_title)
        )

        CardFields(helperViewModel, payEnabled)

        Spacer(modifier = Modifier.weight(1f))

        TextButton(
            modifier = Modifier.fillMaxWidth().padding(20.dp),
            text = stringResource(R.string.preauth_card_btn),
            enabled = payEnabled.value,
            isLoading = state == ViewState.Option1Loading,
            onClick = {
                if (isSaveBills) {
                    // Logged before the null check, so a tap is counted even when billsParams is
                    // null and no request starts.
                    analyticsViewModel.onButtonClicked(ButtonName.CardSaveBillsProceed)
                    billsParams?.let {
                        // The card is fetched from HelperViewModel at the moment of the tap, not
                        // captured when the button was composed.
                        cardPaymentViewModel.saveCardBills(billsParams, helperViewModel.getVelvetecCard())
                    }
                } else {
                    analyticsViewModel.onButtonClicked(ButtonName.CardSaveProceed)
                    cardParams?.let {
                        // Same as the bills branch: nothing is sent when cardParams is null,
                        // though the click was already logged.
                        cardPaymentViewModel.saveCard(cardParams, helperViewModel.getVelvetecCard())
                    }
                }
            },
        )
    }
}
