/*
 * Renders the commission confirmation step of a card payment. CommissionScreen wraps
 * CommissionScreenContent in a Scaffold with a top bar, and the content reads its figures from
 * CardPaymentViewModel.screenData and its viewState flow. A single ScrollState is created in the
 * outer function and passed down, so the same state both scrolls the column and decides whether
 * the top bar shows a divider. Tapping pay first calls viewModel.onCommissionButtonClicked and
 * then logs an analytics click. The button shows a loading state while viewState equals
 * ViewState.Option1Loading.
 */
package com.velvetec.ecomsdk.ui.commission

import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.velvetec.ecomsdk.R
import com.velvetec.ecomsdk.data.ButtonName
import com.velvetec.ecomsdk.data.ScreenName
import com.velvetec.ecomsdk.ui.components.TextBody
import com.velvetec.ecomsdk.ui.components.TextButton
import com.velvetec.ecomsdk.ui.components.TextWithSubtitle
import com.velvetec.ecomsdk.ui.components.TitleText
import com.velvetec.ecomsdk.ui.components.TopBar
import com.velvetec.ecomsdk.ui.viewmodels.AnalyticsViewModel
import com.velvetec.ecomsdk.ui.viewmodels.CardPaymentViewModel
import com.velvetec.ecomsdk.util.CardUtils
import com.velvetec.ecomsdk.util.ViewState
import com.velvetec.ecomsdk.util.formatAmount

/**
 * Displays a detailed breakdown of the payment commission before final confirmation.
 * 
 * It shows the order number, the card number, the payment amount, the commission
 * (which may be a fee or a discount) and the total amount to pay.
 *
 * @param navController [NavController] to handle back navigation.
 * @param viewModel [CardPaymentViewModel] providing the payment details and commission calculations.
 * @param analyticsViewModel [AnalyticsViewModel] for tracking screen transitions and user interactions.
 */
@Composable
fun CommissionScreen(
    navController: NavController,
    viewModel: CardPaymentViewModel,
    analyticsViewModel: AnalyticsViewModel
) {
    // Hoisted to this level so the top bar can read scrollState.value; the divider appears as soon
    // as the column is scrolled by any amount away from 0.
    val scrollState = rememberScrollState()

    // Screenshots are allowed on this screen
    (LocalContext.current as ComponentActivity).window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)

    // Keyed on Unit, so the screen-entered event is sent once when this composable enters
    // composition rather than on every recomposition; it is sent again only if the screen leaves
    // composition and comes back.
    LaunchedEffect(Unit) {
        analyticsViewModel.onScreenEntered(ScreenName.Commission)
    }

    // The Scaffold's innerPadding is passed into the content modifier so the scrolling column
    // starts below the top bar instead of under it.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopBar(
                title = stringResource(id = R.string.payment_title),
                showDivider = scrollState.value != 0,
                backButtonIconId = R.drawable.ic_arrow_back,
                onBack = { navController.navigateUp() }
            )
        }
    ) { innerPadding ->
        CommissionScreenContent(
            modifier = Modifier.padding(innerPadding),
            viewModel = viewModel,
            analyticsViewModel = analyticsViewModel,
            scrollState = scrollState,
            onPayButtonClick = { viewModel.onCommissionButtonClicked() }
        )
    }
}

/**
 * Main content layout for the commission screen, showing the commission table and action button.
 */
@Composable
fun CommissionScreenContent(
    modifier: Modifier,
    viewModel: CardPaymentViewModel,
    analyticsViewModel: AnalyticsViewModel,
    scrollState: ScrollState,
    onPayButtonClick: () -> Unit
) {
    // Positional destructuring takes the first four components of screenData as order number, card
    // number, amount and commission and ignores the fifth; reordering screenData's components
    // would change which value each name receives.
    val (orderNumber, cardNumber, amount, commission, _) = viewModel.screenData
    // collectAsState triggers recomposition whenever viewState emits, which is how the pay
    // button's loading indicator is turned on and off.
    val viewState by viewModel.viewState.collectAsState()
    
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(bottom = 32.dp)
    ) {
        // --- Commission Table ---
        TitleText(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.commission_detail_title),
        )

        // Order number display
        if (!orderNumber.isNullOrEmpty()) {
            // Reached only when orderNumber is neither null nor empty, so the smart cast lets it
            // be passed as a plain String.
            TextWithSubtitle(
                modifier = Modifier.padding(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 16.dp),
                text = orderNumber,
                subtitleText = stringResource(id = R.string.payment_order_number_hint)
            )
        }

        // Card number display with brand icon
        if (!cardNumber.isNullOrEmpty()) {
            // The brand is detected from the raw, unmasked card number; that brand is then used
            // both to format the masked string and to choose the icon.
            val cardBrand = CardUtils.getCardBrand(cardNumber)
            val cardNumberFormatted = CardUtils.cardMaskFormatCard(cardNumber)
            TextWithSubtitle(
                modifier = Modifier.padding(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 16.dp),
                text = CardUtils.formatCardNumber(cardNumberFormatted, cardBrand),
                subtitleText = stringResource(id = R.string.payment_card_number_hint),
                iconResId = CardUtils.getCardBrandIconId(cardBrand)
            )
        }

        // Payment amount display
        TextWithSubtitle(
            modifier = Modifier.padding(start = 20.dp, end = 20.dp, bottom = 16.dp),
            text = stringResource(
                R.string.currency_format,
                amount.formatAmount(),
                stringResource(id = R.string.currency_uah)
            ),
            subtitleText = stringResource(id = R.string.payment_amount_hint)
        )

        // Commission fee (or discount) display
        TextWithSubtitle(
            modifier = Modifier.padding(horizontal = 20.dp),
            text = stringResource(
                R.string.currency_format,
                commission.formatAmount(),
                stringResource(id = R.string.currency_uah)
            ),
            subtitleText = if (commission < 0) {
                // Only a negative commission gets the discount label; zero and positive values use
                // the plain commission label. For example, a commission of -5 on an amount of 100
                // shows the discount label.
                stringResource(id = R.string.commission_discount)
            } else {
                stringResource(id = R.string.commission)
            }
        )

        // --- Total Amount Section ---
        TitleText(
            modifier = Modifier.fillMaxWidth().padding(top = 24.dp, bottom = 16.dp),
            text = stringResource(id = R.string.commission_pay_hint),
        )

        // SpaceBetween places the total label at the start of the row and the amount at the end,
        // and both are centred vertically.
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TextBody(
                text = stringResource(id = R.string.commission_total),
                fontSize = 16.sp
            )

            // Calculated total: Base amount + Commission
            val totalAmount = amount + commission
            // The total is amount plus commission, so a negative commission lowers it. For
            // example, 100 with -5 gives 95, and 250 with 3.75 gives 253.75. It is formatted with
            // the same formatAmount helper and currency string as the rows above.
            TextBody(
                text = stringResource(
                    R.string.currency_format,
                    totalAmount.formatAmount(),
                    stringResource(id = R.string.currency_uah)
                ),
                fontSize = 24.sp
            )
        }
        
        // Flexible spacer to push the action button to the bottom if content is short
        Spacer(modifier = Modifier.weight(1f))

        // --- Commission Action Button ---
        TextButton(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth(),
            text = stringResource(id = R.string.btn_pay),
            enabled = true,
            isLoading = viewState == ViewState.Option1Loading,
            onClick = {
                onPayButtonClick()
                analyticsViewModel.onButtonClicked(ButtonName.CommissionProceed)
            }
        )
    }
}
