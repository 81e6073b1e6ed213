/*
 * Shows a transfer form that pays from a tokenized sender card, identified by its card mask, to a
 * recipient card number the user types or scans. The outer composable secures the window, records
 * the screen visit, seeds the amount once and hosts the content in a scaffold. The content
 * composable reads and writes the amount, the sender CVV2 and the recipient number on
 * helperViewModel and derives the button's enabled state from them. Focus moves from the amount to
 * the CVV to the recipient number and is then cleared. Continue builds payment details from
 * helperViewModel and the token params and passes both to cardPaymentViewModel.payByToken.
 */
package com.velvetec.ecomsdk.ui.token.transfer

import android.annotation.SuppressLint
import android.view.WindowManager
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.velvetec.ecomsdk.R
import com.velvetec.ecomsdk.data.ButtonName
import com.velvetec.ecomsdk.data.ScreenName
import com.velvetec.ecomsdk.data.TokenTransferParams
import com.velvetec.ecomsdk.ui.components.BaseDialog
import com.velvetec.ecomsdk.ui.components.CardMaskInfo
import com.velvetec.ecomsdk.ui.components.TextButton
import com.velvetec.ecomsdk.ui.components.TextWithSubtitle
import com.velvetec.ecomsdk.ui.components.TitleText
import com.velvetec.ecomsdk.ui.components.TopBar
import com.velvetec.ecomsdk.ui.components.input.TransferAmountField
import com.velvetec.ecomsdk.ui.components.input.card.CardNumberField
import com.velvetec.ecomsdk.ui.components.input.card.CvvField
import com.velvetec.ecomsdk.ui.viewmodels.AnalyticsViewModel
import com.velvetec.ecomsdk.ui.viewmodels.CardPaymentViewModel
import com.velvetec.ecomsdk.ui.viewmodels.HelperViewModel
import com.velvetec.ecomsdk.util.CardUtils
import com.velvetec.ecomsdk.util.ViewState
import com.velvetec.ecomsdk.util.formatAmount
import com.velvetec.ecomsdk.util.getCurrencyString
import io.card.payment.CreditCard

/**
 * The lint suppression covers the remember block below, which is used only for its side effect and
 * whose return value is discarded.
 */
@SuppressLint("RememberReturnType")
@Composable
fun TokenTransferScreen(
    tokenTransferParams: TokenTransferParams,
    cardPaymentViewModel: CardPaymentViewModel,
    helperViewModel: HelperViewModel,
    analyticsViewModel: AnalyticsViewModel
) {
    // The cast throws ClassCastException unless this screen is hosted directly by a
    // TokenTransferActivity, which is also the target of the back action.
    val tokenTransferActivity = LocalContext.current as TokenTransferActivity

    val scrollState = rememberScrollState()

    // FLAG_SECURE keeps the window out of screenshots and screen recordings while card data is on
    // screen. Because this runs during composition, it is applied again on every recomposition of
    // this function.
    tokenTransferActivity.window.setFlags(
        WindowManager.LayoutParams.FLAG_SECURE,
        WindowManager.LayoutParams.FLAG_SECURE
    )

    // With the constant Unit key, the screen-entered event fires once each time this composable
    // enters composition, not on recompositions.
    LaunchedEffect(Unit) {
        analyticsViewModel.onScreenEntered(ScreenName.TokenTransfer)
    }

    // Inside remember, setsAmount runs only on first composition, so later recompositions do not
    // reset an amount the user has edited.
    remember {
        helperViewModel.setsAmount(tokenTransferParams.billAmount)
    }

    // The same scrollState drives both the content column and the top bar divider, so the divider
    // appears only after the content has been scrolled away from the top.
    Scaffold(
        modifier = Modifier.systemBarsPadding().imePadding(),
        topBar = {
            TopBar(
                stringResource(R.string.transfer_card_title),
                showDivider = scrollState.value != 0,
                onBack = tokenTransferActivity::finish,
            )
        }
    ) { paddingValues ->
        TokenTransferScreenContent(
            modifier = Modifier.padding(paddingValues),
            scrollState,
            cardPaymentViewModel,
            helperViewModel,
            tokenTransferParams,
            analyticsViewModel
        )
    }
}

/**
 * Holds the form state and validation and connects the input fields to helperViewModel and
 * cardPaymentViewModel.
 */
@Composable
fun TokenTransferScreenContent(
    modifier: Modifier,
    scrollState: ScrollState,
    cardPaymentViewModel: CardPaymentViewModel,
    helperViewModel: HelperViewModel,
    tokenTransferParams: TokenTransferParams,
    analyticsViewModel: AnalyticsViewModel
) {

    // The view state is used only to show the loading indicator on the continue button.
    val viewState by cardPaymentViewModel.viewState.collectAsState()

    // The brand is recomputed from the recipient number on each recomposition and supplies the
    // card length that the validity check below expects.
    val cardBrand = CardUtils.getCardBrand(helperViewModel.receiverCardNumber)

    val amountFocusRequester = remember { FocusRequester() }
    val cvvFocusRequester = remember { FocusRequester() }
    val cardNumberFocusRequester = remember { FocusRequester() }
    var isCvvDialogShown by remember { mutableStateOf(false) }

    val focusManager = LocalFocusManager.current

    // The field callbacks below also write these two flags, but the assignments that follow
    // overwrite both from the current input whenever this function recomposes.
    var isCvvValid by remember { mutableStateOf(false) }
    var isCardNumberValid by remember { mutableStateOf(false) }
    // This starts true only when billAmount is non-zero, because then the amount is fixed and no
    // field ever updates this flag.
    var isAmountValid by remember { mutableStateOf(tokenTransferParams.billAmount != 0.0) }

    // Validity is recomputed from the current input on every recomposition
    isCvvValid = helperViewModel.senderCvv2.length == 3
    // The expected length comes from the brand of the recipient card number. The number must also
    // pass CardUtils.isValidCardNumber.
    isCardNumberValid =
        helperViewModel.receiverCardNumber.length == cardBrand.cardLength && CardUtils.isValidCardNumber(
            helperViewModel.receiverCardNumber
        )
    // Continue is enabled only when all three checks pass. For example, a 2-digit CVV keeps it
    // disabled even if the amount and card number are valid.
    val isContinueButtonEnabled = isCvvValid && isCardNumberValid && isAmountValid

    Column(modifier = modifier.fillMaxSize().verticalScroll(scrollState)) {

        TitleText(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.transfer_amount_title)
        )


        // If billAmount is non-zero, the amount is shown read-only with the bill currency. If it
        // is 0.0, the user types the amount instead.
        if (tokenTransferParams.billAmount != 0.0) {
            TextWithSubtitle(
                modifier = Modifier.padding(20.dp),
                text = stringResource(
                    R.string.currency_format,
                    helperViewModel.amount.formatAmount(),
                    tokenTransferParams.billCurrency.getCurrencyString()
                ),
                subtitleText = stringResource(R.string.payment_amount_hint)
            )
        } else {
            // On the keyboard's Next action, focus moves straight to the CVV field. Unlike the
            // other flags, isAmountValid is set only here, so it keeps the result of the last
            // edit. An entry of 0 leaves it false, and 250.0 sets it true.
            TransferAmountField(
                modifier = Modifier.padding(horizontal = 20.dp),
                focusRequester = amountFocusRequester,
                keyboardActions = KeyboardActions(onNext = { cvvFocusRequester.requestFocus() }),
                initialValue = helperViewModel.amount.toString(),
                onValueChange = {
                    helperViewModel.amount = it
                    isAmountValid = it > 0.0
                }
            )
        }

        // Shows the masked sender card that the token represents, so the user sees which card the
        // CVV belongs to.
        CardMaskInfo(cardMask = tokenTransferParams.cardMask)

        Row(modifier = Modifier.padding(horizontal = 20.dp)) {
            // Entering the CVV gives the sender CVV2 to helperViewModel. onComplete moves focus on
            // to the recipient card number field.
            CvvField(
                modifier = Modifier.padding(bottom = 16.dp).weight(0.5f),
                value = helperViewModel.senderCvv2,
                focusRequester = cvvFocusRequester,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                onValueChange = {
                    isCvvValid = false
                    helperViewModel.senderCvv2 = it
                },
                onComplete = {
                    isCvvValid = true
                    cardNumberFocusRequester.requestFocus()
                },
                onInfoButtonClick = {
                    isCvvDialogShown = true
                }
            )
            // The spacer has the same weight as the CVV field, so the CVV field takes half of the
            // row's width.
            Spacer(modifier = Modifier.weight(0.5f))
        }

        // The dialog stays in composition while the flag is true, and dismissing it sets the flag
        // back to false.
        if (isCvvDialogShown) {
            BaseDialog(
                title = stringResource(R.string.dialog_cvv_title),
                description = stringResource(R.string.dialog_cvv_description),
                onDismiss = { isCvvDialogShown = false }
            )
        }

        TitleText(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.transfer_recipient_card_title)
        )

        // The keyboard's Next action clears focus, which ends the focus chain that started at the
        // amount field.
        CardNumberField(
            modifier = Modifier.padding(start = 20.dp, top = 16.dp, end = 20.dp),
            value = helperViewModel.receiverCardNumber,
            focusRequester = cardNumberFocusRequester,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(onNext = { focusManager.clearFocus() }),
            onValueChange = {
                isCardNumberValid = false
                helperViewModel.receiverCardNumber = it
            },
            onComplete = {
                isCardNumberValid = true
            },
            onCardScanned = { card: CreditCard? ->
                if (card != null) {
                    // A null result means no card was scanned, and the current number is left
                    // unchanged. A scanned number replaces the typed one, and the validity check
                    // above evaluates it the next time this function runs.
                    helperViewModel.receiverCardNumber = card.cardNumber
                }
            }
        )

        Spacer(modifier = Modifier.weight(1f).fillMaxSize())

        // A click first records the analytics event, then builds the payment parameters from
        // helperViewModel and the token params, then starts payByToken. The loading indicator
        // shows while viewState equals Option1Loading.
        TextButton(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 20.dp),
            text = stringResource(R.string.btn_continue),
            enabled = isContinueButtonEnabled,
            isLoading = viewState == ViewState.Option1Loading,
            onClick = {
                analyticsViewModel.onButtonClicked(ButtonName.TokenTransferProceed)
                val paymentParams = helperViewModel.paymentDetails(tokenTransferParams)
                cardPaymentViewModel.payByToken(tokenTransferParams, paymentParams)
            }
        )

    }
}
