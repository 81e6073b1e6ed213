/*
 * Builds the Compose card-payment screen: the outer screen sets up analytics, secure window flags,
 * keyboard-driven scrolling and a top bar, then shows order details and one of three payment
 * layouts. The layout (card form, Google Pay button, or both) comes from
 * HelperViewModel.getPaymentMethod using the googlePayEnabled and onlyGooglePay params. Card input
 * is held in HelperViewModel fields that the field callbacks write; CardFields recomputes three
 * validity flags from those fields on each composition and writes their AND into a MutableState
 * shared with PaymentMethodsContent, which enables the pay button. Pay and Google Pay clicks log
 * analytics and hand off to CardPaymentViewModel, whose viewState and gPayBtnState flows drive
 * each button's loading indicator.
 */
package com.velvetec.ecomsdk.ui.card

import android.view.WindowManager

import androidx.activity.ComponentActivity
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.velvetec.ecomsdk.R
import com.velvetec.ecomsdk.data.ButtonName
import com.velvetec.ecomsdk.data.CardPaymentParams
import com.velvetec.ecomsdk.data.ScreenName
import com.velvetec.ecomsdk.ui.components.BaseDialog
import com.velvetec.ecomsdk.ui.components.GPayButton
import com.velvetec.ecomsdk.ui.components.PaymentMethodDivider
import com.velvetec.ecomsdk.ui.components.TextButton
import com.velvetec.ecomsdk.ui.components.TextWithSubtitle
import com.velvetec.ecomsdk.ui.components.TitleText
import com.velvetec.ecomsdk.ui.components.TopBar
import com.velvetec.ecomsdk.ui.components.input.card.CardNumberField
import com.velvetec.ecomsdk.ui.components.input.card.CvvField
import com.velvetec.ecomsdk.ui.components.input.card.ExpirationDateField
import com.velvetec.ecomsdk.ui.viewmodels.AnalyticsViewModel
import com.velvetec.ecomsdk.ui.viewmodels.CardPaymentViewModel
import com.velvetec.ecomsdk.ui.viewmodels.HelperViewModel
import com.velvetec.ecomsdk.util.CardUtils
import com.velvetec.ecomsdk.util.ViewState
import com.velvetec.ecomsdk.util.formatAmount
import com.velvetec.ecomsdk.util.g_pay.GooglePayHelper
import com.velvetec.ecomsdk.util.getCurrencyString
import com.velvetec.ecomsdk.util.getOrderDescriptionTextAndSubtitle

import io.card.payment.CreditCard

import kotlinx.coroutines.launch

/**
 * Root of the screen, and the only place the host activity is finished, via the top bar's back
 * action. It must be hosted in CardPaymentActivity because LocalContext is cast to that type, and
 * the cast throws for any other context.
 */
@Composable
internal fun CardPaymentScreen(
    cardPaymentParams: CardPaymentParams,
    navController: NavHostController,
    cardPaymentViewModel: CardPaymentViewModel,
    helperViewModel: HelperViewModel,
    analyticsViewModel: AnalyticsViewModel,
) {
    // Keyed on Unit, so the screen-entered event is sent once when this composable enters
    // composition, not on every recomposition.
    LaunchedEffect(Unit) {
        analyticsViewModel.onScreenEntered(ScreenName.CardPayment)
    }

    val context = LocalContext.current as CardPaymentActivity
    // Keep card data out of screenshots and the recent apps preview
    context.window.setFlags(
        WindowManager.LayoutParams.FLAG_SECURE,
        WindowManager.LayoutParams.FLAG_SECURE
    )

    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()
    // IME bottom inset in pixels, re-read on every recomposition, so keyboard open, close and
    // resize each produce a new key for the effect below.
    val keyboardHeight = WindowInsets.ime.getBottom(LocalDensity.current)
    // Remembers the previous inset so only the change is scrolled; it starts at 0, matching a
    // closed keyboard.
    val lastKeyboardHeight = remember { mutableStateOf(0) }
    // Scroll the content by the growth of the keyboard height whenever it changes
    LaunchedEffect(keyboardHeight) {
        // Example: when the keyboard opens from 0 to 800 px, delta is 800 and the content scrolls
        // 800 px. On closing from 800 to 0, delta is -800, so nothing scrolls and the stored
        // height resets to 0.
        val delta = keyboardHeight - lastKeyboardHeight.value
        lastKeyboardHeight.value = keyboardHeight
        if (delta > 0) {
            scrollState.scrollBy(delta.toFloat())
        }
    }
    // imePadding shrinks the Scaffold above the keyboard, so the scroll above is what keeps the
    // focused field visible. The top bar is also told whether the content has scrolled away from
    // the top.
    Scaffold(
        modifier = Modifier
            .safeDrawingPadding()
            .imePadding(),
        topBar = {
            TopBar(
                stringResource(R.string.payment_title),
                scrollState.value != 0,
                onBack = { context.finish() },
            )
        }
    ) { innerPadding ->
        PaymentDetailsScreenContent(
            modifier = Modifier.padding(innerPadding),
            scrollState,
            cardPaymentParams,
            cardPaymentViewModel,
            helperViewModel,
            analyticsViewModel,
        )
    }
}

/**
 * Scrollable column with the order summary followed by the payment methods. The caller's
 * scrollState is reused here so the keyboard effect and the top bar see the same scroll position.
 */
@Composable
internal fun PaymentDetailsScreenContent(
    modifier: Modifier,
    scrollState: ScrollState,
    cardPaymentParams: CardPaymentParams,
    cardPaymentViewModel: CardPaymentViewModel,
    helperViewModel: HelperViewModel,
    analyticsViewModel: AnalyticsViewModel,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TitleText(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.payment_order_title)
        )
        // The order number row appears only when billNumber is neither null nor empty.
        if (!cardPaymentParams.billNumber.isNullOrEmpty()) {
            TextWithSubtitle(
                text = cardPaymentParams.billNumber,
                subtitleText = stringResource(R.string.payment_order_number_hint),
                modifier = Modifier.padding(top = 8.dp, start = 20.dp, end = 20.dp),
            )
        }
        if (!cardPaymentParams.description.isNullOrEmpty()) {
            // The description is split by a helper into a main text and a subtitle, which are
            // shown as one row.
            val (desc, subtitle) = cardPaymentParams.description.getOrderDescriptionTextAndSubtitle()
            TextWithSubtitle(
                text = desc,
                subtitleText = subtitle,
                modifier = Modifier.padding(top = 16.dp, start = 20.dp, end = 20.dp),
            )
        }
        // Only an amount of exactly 0.0 hides this row; any other value, negative ones included,
        // is formatted with its currency through the currency_format string.
        if (cardPaymentParams.billAmount != 0.0) {
            TextWithSubtitle(
                text = stringResource(
                    R.string.currency_format,
                    cardPaymentParams.billAmount.formatAmount(),
                    cardPaymentParams.billCurrency.getCurrencyString(),
                ),
                subtitleText = stringResource(R.string.payment_amount_hint),
                modifier = Modifier.padding(top = 16.dp, start = 20.dp, end = 20.dp),
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        PaymentMethodsContent(
            cardPaymentParams,
            cardPaymentViewModel,
            helperViewModel,
            analyticsViewModel,
        )
    }
}

/**
 * Declared on ColumnScope so its children can use Column modifiers such as weight. It picks one of
 * three layouts and owns the pay-button enablement state.
 */
@Composable
private fun ColumnScope.PaymentMethodsContent(
    cardPaymentParams: CardPaymentParams,
    cardPaymentViewModel: CardPaymentViewModel,
    helperViewModel: HelperViewModel,
    analyticsViewModel: AnalyticsViewModel,
) {

    // Starts false. CardFields overwrites it on each of its compositions, and the Pay button reads
    // it for its enabled flag.
    val payButtonEnabled = remember { mutableStateOf(false) }
    // Gates the Google Pay button. It starts false and is set to googlePayEnabled only when
    // GooglePayHelper invokes its third constructor argument.
    var gPayClicked by remember { mutableStateOf(false) }
    // Loading indicators compare these flows to specific states: Option1Loading for the card Pay
    // button and Option2Loading for the Google Pay button.
    val btnPayState by cardPaymentViewModel.viewState.collectAsState()
    val btnGPayState by cardPaymentViewModel.gPayBtnState.collectAsState()
    val context = LocalContext.current as ComponentActivity
    // Remembered so one helper lives across recompositions; the activity is passed as a lambda, so
    // the helper reads it only when it needs it.
    val gPayHelper = remember {
        GooglePayHelper(
            { context },
            cardPaymentParams.testEnvironment,
            { gPayClicked = cardPaymentParams.googlePayEnabled }
        )
    }
    // Collects for as long as this composable stays in composition; each emission of getGPayToken
    // triggers one getToken call on the helper.
    LaunchedEffect(Unit) {
        helperViewModel.getGPayToken.collect { gPayHelper.getToken() }
    }
    when (helperViewModel.getPaymentMethod(cardPaymentParams.googlePayEnabled, cardPaymentParams.onlyGooglePay)) {

        // Card-only layout: title, card fields, then the Pay button.
        CardPaymentMethod.Card -> {
            TitleText(
                modifier = Modifier.fillMaxWidth().padding(bottom = 30.dp),
                text = stringResource(R.string.payment_order_card_title),
            )
            CardFields(
                helperViewModel,
                payButtonEnabled
            )
            Spacer(modifier = Modifier.weight(1f))
            TextButton(
                modifier = Modifier.fillMaxWidth().padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 20.dp),
                text = stringResource(R.string.btn_pay),
                enabled = payButtonEnabled.value,
                isLoading = btnPayState == ViewState.Option1Loading,
                onClick = {
                    onPayButtonPressed(
                        analyticsViewModel,
                        cardPaymentViewModel,
                        cardPaymentParams,
                        helperViewModel
                    )
                }
            )

        }
        // Google Pay only layout: just the Google Pay button, with no card fields, so
        // payButtonEnabled stays false.
        CardPaymentMethod.GPay -> {
            Spacer(modifier = Modifier.weight(1f))
            GPayButton(
                modifier = Modifier.fillMaxWidth().padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 20.dp),
                enabled = gPayClicked,
                isLoading = btnGPayState == ViewState.Option2Loading,
                onClick = {
                    onGPayButtonPressed(
                        helperViewModel,
                        cardPaymentViewModel,
                        analyticsViewModel
                    )
                }
            )
        }
        // Combined layout: the Google Pay button sits above a divider, with the card form and its
        // Pay button below it.
        CardPaymentMethod.Both -> {
            TitleText(
                modifier = Modifier.fillMaxWidth().padding(bottom = 30.dp),
                text = stringResource(R.string.payment_payment_method),
            )

            GPayButton(
                modifier = Modifier.fillMaxWidth().padding(start = 20.dp, end = 20.dp),
                enabled = gPayClicked,
                isLoading = btnGPayState == ViewState.Option2Loading,
                onClick = {
                    onGPayButtonPressed(
                        helperViewModel,
                        cardPaymentViewModel,
                        analyticsViewModel
                    )
                }
            )
            PaymentMethodDivider(modifier = Modifier.padding(vertical = 20.dp))


            CardFields(
                helperViewModel,
                payButtonEnabled
            )
            Spacer(modifier = Modifier.weight(1f))
            TextButton(
                modifier = Modifier.fillMaxWidth().padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 20.dp),
                text = stringResource(R.string.btn_pay),
                enabled = payButtonEnabled.value,
                isLoading = btnPayState == ViewState.Option1Loading,
                onClick = {
                    onPayButtonPressed(
                        analyticsViewModel,
                        cardPaymentViewModel,
                        cardPaymentParams,
                        helperViewModel
                    )
                }
            )
        }
    }
}

/**
 * Card number, expiry and CVV inputs. On every composition it recomputes each field's validity
 * from the HelperViewModel values and then sets payButtonEnabled to the AND of all three flags.
 */
@Composable
internal fun CardFields(
    viewModel: HelperViewModel,
    payButtonEnabled: MutableState<Boolean>
) {
    val focusManager = LocalFocusManager.current
    val showDialog = remember { mutableStateOf(false) }
    val focusRequesterCardNumber = remember { FocusRequester() }
    val focusRequesterExpirationDate = remember { FocusRequester() }
    val focusRequesterCvv = remember { FocusRequester() }

    // Brand lookup from the current number; its cardLength sets the exact digit count required
    // below.
    val card = CardUtils.getCardBrand(viewModel.cardNumber)
    val numberFlag = remember { mutableStateOf(false) }
    val dateFlag = remember { mutableStateOf(false) }
    val cvvFlag = remember { mutableStateOf(false) }

    // Valid only when the length equals the brand's cardLength and CardUtils.isValidCardNumber
    // agrees. For example, if cardLength were 16, a 15-character number stays invalid no matter
    // what the check returns.
    numberFlag.onCardNumberValidChanged(
        viewModel.cardNumber.length == card.cardLength
                && CardUtils.isValidCardNumber(viewModel.cardNumber)
    )
    // Requires exactly 4 characters plus CardUtils.isValidExpDate; any other length is invalid
    // without calling the check.
    dateFlag.onExpirationDateValidChanged(
        viewModel.expirationDate.length == 4 && CardUtils.isValidExpDate(viewModel.expirationDate)

    )
    // Only a length of exactly 3 counts, so a 4-character code leaves this flag false.
    cvvFlag.onCvvValidChanged(
        viewModel.cvv2.length == 3
    )

    // The callbacks below also write these flags, but the next composition of CardFields replaces
    // those writes with the values computed above.
    payButtonEnabled.value = numberFlag.onCardNumberValid()
            && dateFlag.onExpirationDateValid()
            && cvvFlag.onCvvValid()

    // IME Next moves focus to the expiry field. A scan result is handled by onCardScannedResult,
    // and sideEffect gives focus back to the card number field.
    CardNumberField(
        modifier = Modifier.padding(horizontal = 20.dp).fillMaxWidth(),
        value = viewModel.cardNumber,
        focusRequester = focusRequesterCardNumber,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Next
        ),
        keyboardActions = KeyboardActions(onNext = { onCardNumberDone(focusRequesterExpirationDate) }),
        onValueChange = { onCardNumberChanged(viewModel, numberFlag, it) },
        onComplete = { onCardNumberFocused(numberFlag) },
        onCardScanned = {
            onCardScannedResult(
                viewModel,
                focusRequesterCvv,
                focusRequesterExpirationDate,
                numberFlag,
                dateFlag,
                it
            )
        },
        sideEffect = { onCardNumberDoneAction(focusRequesterCardNumber) }
    )

    Row(
        modifier = Modifier
            .padding(start = 20.dp, end = 20.dp, top = 34.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        ExpirationDateField(
            modifier = Modifier.weight(1f),
            text = viewModel.expirationDate,
            focusRequester = focusRequesterExpirationDate,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(onNext = { onExpirationDateDone(focusRequesterCvv) }),
            cardScannedEvent = viewModel.cardScannedEvent,
            onValueChange = { onExpirationDateChanged(viewModel, dateFlag, it) },
            onComplete = { onExpirationFocusChanged(focusRequesterCvv, dateFlag) }
        )
        Spacer(modifier = Modifier.width(16.dp))
        CvvField(
            modifier = Modifier.weight(1f),
            value = viewModel.cvv2,
            focusRequester = focusRequesterCvv,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = { onCvvDone(focusManager) }),
            onValueChange = { onCvvChanged(viewModel, cvvFlag, it) },
            onComplete = { onCvvFocused(focusManager, cvvFlag) },
            onInfoButtonClick = { showDialog.value = true }
        )
    }

    when {
        showDialog.value -> {
            BaseDialog(
                title = stringResource(id = R.string.dialog_cvv_title),
                description = stringResource(id = R.string.dialog_cvv_description),
                onDismiss = { hideCvvDialog(showDialog) },
            )
        }
    }
}

/**
 * requestFocus throws if the requester is not attached to a composed field, and here that
 * exception is swallowed so the date flag is still set.
 */
private fun onExpirationFocusChanged(
    focusRequesterCvv: FocusRequester,
    dateFlag: MutableState<Boolean>,
) {
    dateFlag.onExpirationDateValidChanged(true)
    try {
        focusRequesterCvv.requestFocus()
    } catch (e: Exception) {
        Unit
    }
}

/**
 * Fills the card from a scan result. A null result changes nothing, and the number flag is set to
 * true without running the length or Luhn-style checks in CardFields.
 */
private fun onCardScannedResult(
    viewModel: HelperViewModel,
    focusRequesterCvv: FocusRequester,
    focusRequesterExpirationDate: FocusRequester,
    numberFlag: MutableState<Boolean>,
    dateFlag: MutableState<Boolean>,
    card: CreditCard?
) {
    if (card == null) return
    viewModel.onCardScanned(card)
    numberFlag.onCardNumberValidChanged(true)
    when {
        // Both expiry parts must be non-zero to treat the date as scanned and move to CVV; if
        // either is 0, focus goes to the expiry field so the user can enter it.
        card.expiryYear != 0 && card.expiryMonth != 0 -> {
            dateFlag.onExpirationDateValidChanged(true)
            focusRequesterCvv.requestFocus()
        }
        else -> {
            focusRequesterExpirationDate.requestFocus()
        }
    }
}

/**
 * CVV is the last field, so Done clears focus instead of moving to another field.
 */
private fun onCvvDone(
    focusManager: FocusManager
) {
    focusManager.clearFocus()
}

private fun hideCvvDialog(it: MutableState<Boolean>) {
    it.value = false
}

/**
 * Clears the flag before storing the new text; CardFields recomputes the real validity on its next
 * composition.
 */
private fun onCvvChanged(
    viewModel: HelperViewModel,
    cvvFlag: MutableState<Boolean>,
    it: String
) {
    cvvFlag.onCvvValidChanged(false)
    viewModel.cvv2 = it
}

private fun onCardNumberDone(focusRequester: FocusRequester) {
    focusRequester.requestFocus()
}

/**
 * Runs when the CVV field reports completion: it marks the CVV valid and drops focus, ending the
 * form.
 */
private fun onCvvFocused(
    focusManager: FocusManager,
    cvvFlag: MutableState<Boolean>
) {
    cvvFlag.onCvvValidChanged(true)
    focusManager.clearFocus()
}

/**
 * Same pattern as the CVV handler: clear the flag, then store the raw text in the view model.
 */
private fun onExpirationDateChanged(
    viewModel: HelperViewModel,
    dateFlag: MutableState<Boolean>,
    it: String
) {
    dateFlag.onExpirationDateValidChanged(false)
    viewModel.expirationDate = it
}

private fun onExpirationDateDone(
    focusRequesterCvv: FocusRequester
) {
    focusRequesterCvv.requestFocus()
}

private fun onCardNumberDoneAction(
    focusRequesterCardNumber: FocusRequester
) {
    focusRequesterCardNumber.requestFocus()
}

/**
 * Same pattern for the card number: the flag is cleared first and the value is written to
 * HelperViewModel.cardNumber.
 */
private fun onCardNumberChanged(
    viewModel: HelperViewModel,
    numberFlag: MutableState<Boolean>,
    it: String
) {
    numberFlag.onCardNumberValidChanged(false)
    viewModel.cardNumber = it
}

private fun onCardNumberFocused(numberFlag: MutableState<Boolean>) {
    numberFlag.onCardNumberValidChanged(true)
}

/**
 * These six extensions are plain reads and writes of a MutableState<Boolean>; a write recomposes
 * any composable that reads the state.
 */
private fun MutableState<Boolean>.onCardNumberValid(): Boolean {
    return value
}

private fun MutableState<Boolean>.onCardNumberValidChanged(value: Boolean) {
    this.value = value
}

private fun MutableState<Boolean>.onExpirationDateValid(): Boolean {
    return value
}

private fun MutableState<Boolean>.onExpirationDateValidChanged(value: Boolean) {
    this.value = value
}

private fun MutableState<Boolean>.onCvvValid(): Boolean {
    return value
}

private fun MutableState<Boolean>.onCvvValidChanged(value: Boolean) {
    this.value = value
}

/**
 * Logs the click before starting the payment. The card sent to payByCard is built by
 * HelperViewModel from the values the fields wrote.
 */
private fun onPayButtonPressed(
    analyticsViewModel: AnalyticsViewModel,
    cardPaymentViewModel: CardPaymentViewModel,
    cardPaymentParams: CardPaymentParams,
    helperViewModel: HelperViewModel,
) {
    analyticsViewModel.onButtonClicked(ButtonName.CardPayProceed)
    cardPaymentViewModel.payByCard(cardPaymentParams, helperViewModel.getVelvetecCard())
}

/**
 * Notifies HelperViewModel first and then CardPaymentViewModel, and logs the analytics event last,
 * the reverse of the card pay handler.
 */
private fun onGPayButtonPressed(
    helperViewModel: HelperViewModel,
    cardPaymentViewModel: CardPaymentViewModel,
    analyticsViewModel: AnalyticsViewModel
) {
    helperViewModel.onGPayButtonClicked()
    cardPaymentViewModel.onGPayButtonClicked()
    analyticsViewModel.onButtonClicked(ButtonName.CardGPay)
}
