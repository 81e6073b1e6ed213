/*
 * Builds the card payment screen in Jetpack Compose. A scaffold with a top bar holds one scrolling
 * column: optional header items (icon, company name, amount, description) come first, then the
 * payment controls. HelperViewModel picks which controls appear (card fields, a Google Pay button,
 * or both) from the params' two Google Pay flags. Card input is held in HelperViewModel, and each
 * recomposition of the card fields recomputes validity into a state owned by the caller, which
 * enables the pay button. Card payment goes through CardPaymentViewModel, and Google Pay tokens
 * are fetched by GooglePayHelper whenever HelperViewModel emits on getGPayToken.
 */
package com.velvetec.ecomsdk.ui.card

import android.annotation.SuppressLint
import android.view.WindowManager

import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy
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
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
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
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.velvetec.ecomsdk.VelvetecSDK
import com.velvetec.ecomsdk.R
import com.velvetec.ecomsdk.data.ButtonName
import com.velvetec.ecomsdk.data.CardPaymentParams
import com.velvetec.ecomsdk.data.ScreenName
import com.velvetec.ecomsdk.ui.components.BaseDialog
import com.velvetec.ecomsdk.ui.components.DescriptionText
import com.velvetec.ecomsdk.ui.components.GPayButton
import com.velvetec.ecomsdk.ui.components.NameCompanyText
import com.velvetec.ecomsdk.ui.components.PaymentMethodDivider
import com.velvetec.ecomsdk.ui.components.SumText
import com.velvetec.ecomsdk.ui.components.TextButton
import com.velvetec.ecomsdk.ui.components.TitleText
import com.velvetec.ecomsdk.ui.components.TopBar
import com.velvetec.ecomsdk.ui.components.input.card.CardNumberFieldExtended1
import com.velvetec.ecomsdk.ui.components.input.card.CvvFieldExtended1
import com.velvetec.ecomsdk.ui.components.input.card.ExpirationDateFieldExtended1
import com.velvetec.ecomsdk.ui.viewmodels.AnalyticsViewModel
import com.velvetec.ecomsdk.ui.viewmodels.CardPaymentViewModel
import com.velvetec.ecomsdk.ui.viewmodels.HelperViewModel
import com.velvetec.ecomsdk.util.CardUtils
import com.velvetec.ecomsdk.util.ViewState
import com.velvetec.ecomsdk.util.formatAmount
import com.velvetec.ecomsdk.util.getCurrencyString
import com.velvetec.ecomsdk.util.g_pay.GooglePayHelper

import kotlinx.coroutines.launch

/**
 * Screen entry point. One ScrollState is shared by three users: the keyboard-inset effect, the top
 * bar's scrolled flag and the content column.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun CardPaymentScreenExtended(
    cardPaymentParams: CardPaymentParams,
    navController: NavController,
    cardPaymentViewModel: CardPaymentViewModel,
    helperViewModel: HelperViewModel,
    analyticsViewModel: AnalyticsViewModel
) {
    // Send a screen analytics event when this screen is shown
    LaunchedEffect(Unit) {
        // The effect is keyed on Unit, so the event fires once per entry into the composition, not
        // on each recomposition.
        analyticsViewModel.onScreenEntered(ScreenName.CardPayment)
    }

    // The cast throws ClassCastException if the screen is hosted by any context other than
    // CardPaymentActivity.
    val activity = LocalContext.current as CardPaymentActivity
    // Prevent screenshots and screen recording
    activity.window.setFlags(
        WindowManager.LayoutParams.FLAG_SECURE,
        WindowManager.LayoutParams.FLAG_SECURE)

    // This state is passed down to the content's verticalScroll, so scrolling it here moves the
    // visible form.
    val scrollState = rememberScrollState()
    val scope = rememberCoroutineScope()
    // Scroll the content by the keyboard height whenever it changes
    val ime = WindowInsets.ime
    val imeHeight = ime.getBottom(LocalDensity.current)
    // Starts at 0, so the first run with the keyboard closed computes a delta of 0 and does not
    // scroll.
    val lastImeHeight = remember { mutableStateOf(0) }
    // Keying on imeHeight restarts the effect, cancelling any running one, each time the inset
    // changes during the keyboard animation.
    LaunchedEffect(imeHeight) {
        // Each change scrolls by the growth of the inset, not by the full inset. For example,
        // 0 → 300 px scrolls 300, and 300 → 0 scrolls by nothing.
        val delta = imeHeight - lastImeHeight.value
        lastImeHeight.value = imeHeight
        // scrollBy jumps rather than animates, and ScrollState clamps it to the scrollable range.
        if (delta > 0) scrollState.scrollBy(delta.toFloat())
    }

    // The status and navigation bar paddings are applied to the scaffold, and innerPadding is then
    // applied to the content, so the top bar's height is not covered.
    Scaffold(
        modifier = Modifier
            .statusBarsPadding()
            .navigationBarsPadding(),
        topBar = {
            TopBar(
                stringResource(R.string.payment_title),
                scrollState.value != 0,
                VelvetecSDK.getAppStyle().backButtonIconId,
                activity::finish
            )
        },
    ) { innerPadding ->
        PaymentDetailsScreenExtendedContent(
            modifier = Modifier.padding(innerPadding),
            scrollState = scrollState,
            cardPaymentParams = cardPaymentParams,
            cardPaymentViewModel = cardPaymentViewModel,
            helperViewModel = helperViewModel,
            analyticsViewModel = analyticsViewModel
        )
    }

}

// Formats an amount with spaces between thousands, e.g. "1 024.50"
fun thousSep(source: String): String {
    // The string is processed reversed so digits are counted from the right end of each run. For
    // example, "12345" reversed is "54321", which yields "543 21" and reads "12 345" once reversed
    // back.
    val sb = StringBuilder(source).reverse()
    val amountReversed = sb.toString()
    val result = StringBuilder("")
    // n counts characters appended since the last group start. i advances by exactly one per loop
    // pass, so the loop ends after length passes, and an empty string returns empty.
    var n = 0
    var i = 0
    while (i < amountReversed.length) {
        // After three characters, a space is inserted before the next one, and that character
        // starts a new group, so n becomes 1, not 0.
        if (n==3){
            result.append(' ')
            result.append(amountReversed[i])
            n = 1
            i++
            continue
        }

        // A dot or comma resets the count, so the fractional digits read first never push a space
        // into the integer part. For example, "1024.50" reversed is "05.4201", the dot resets n,
        // and "1" follows "420" as a new group.
        if (amountReversed[i] == '.' || amountReversed[i] == ',') {
            result.append(amountReversed[i])
            n = 0
            i++
            continue
        }

        result.append(amountReversed[i])
        n++
        i++
    }

   // Reversing the result restores the original order.
   return result.reverse().toString()

}

/**
 * Lays out the header items in a column that fills the space and scrolls vertically with the
 * caller's state. Each item is added only when its data is present.
 */
@Composable
fun PaymentDetailsScreenExtendedContent(
    modifier: Modifier,
    scrollState: ScrollState,
    cardPaymentParams: CardPaymentParams,
    cardPaymentViewModel: CardPaymentViewModel,
    helperViewModel: HelperViewModel,
    analyticsViewModel: AnalyticsViewModel
) {

    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top
    ) {
        // The value -1 means no payment icon is configured, and painterResource is not called in
        // that case.
        if (VelvetecSDK.getAppStyle().iconPayment != -1) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = VelvetecSDK.getAppStyle().iconPayment),
                    contentDescription = "",
                    modifier = Modifier
                        .wrapContentHeight()
                        .wrapContentWidth(),
                    contentScale = ContentScale.Fit,
                )
            }
        }

        if (VelvetecSDK.getNameCompany().isNotEmpty()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                NameCompanyText(
                    text = VelvetecSDK.getNameCompany()
                )
            }
        }

        // The amount block is hidden for zero or negative amounts. The amount is formatted first
        // and then grouped by thousSep.
        if (cardPaymentParams.billAmount > 0.0) {
            val amount = thousSep(cardPaymentParams.billAmount.formatAmount())
            // When the SDK flag is set, the hryvnia sign replaces the currency string derived from
            // the params.
            val billCurrency = if (VelvetecSDK.isUAHSymbol()) "\u20B4" else cardPaymentParams.billCurrency.getCurrencyString()
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                SumText(
                    text = stringResource(
                        R.string.currency_format,
                        amount,
                        billCurrency
                    )
                )
            }
        }

        // The description is nullable; both null and "" skip the block.
        if (cardPaymentParams.description.isNullOrEmpty().not()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 8.dp, end = 20.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                DescriptionText(
                    text = cardPaymentParams.description
                )
            }
        }

        Spacer(modifier = Modifier.height(32.dp))

        // Called inside the Column's ColumnScope, which the receiver of PaymentMethodsContent
        // requires for its weight modifiers.
        PaymentMethodsContent(
            params = cardPaymentParams,
            cardPaymentViewModel = cardPaymentViewModel,
            helperViewModel = helperViewModel,
            analyticsViewModel = analyticsViewModel
        )
    }
}

@Composable
private fun ColumnScope.PaymentMethodsContent(
    params: CardPaymentParams,
    cardPaymentViewModel: CardPaymentViewModel,
    helperViewModel: HelperViewModel,
    analyticsViewModel: AnalyticsViewModel
) {
    // Owned here and written by CardFieldsExtended during its composition. The pay buttons read it
    // below.
    val isPayButtonEnabled = remember { mutableStateOf(false) }
    // Stays false until the helper's readiness callback sets it. It is passed as the first flag of
    // each Google Pay button.
    val gPayReadyState = remember { mutableStateOf(false) }

    val viewState by cardPaymentViewModel.viewState.collectAsState()
    val gPayBtnViewState by cardPaymentViewModel.gPayBtnState.collectAsState()

    // Initialize Google Pay helper with callbacks
    val activity = LocalContext.current as ComponentActivity
    // remember has no keys, so the helper is built once per composition and keeps the first
    // params.testEnvironment value. The activity is supplied through a lambda rather than held
    // directly.
    val googlePayHelper = remember {
        GooglePayHelper(
            { activity },
            params.testEnvironment,
            { ready -> gPayReadyState.value = ready }
        )
    }

    // Handle the Google Pay token event
    LaunchedEffect(Unit) {
        // The collection runs for as long as this composable stays composed. Each emission starts
        // one token request.
        helperViewModel.getGPayToken.collect {
            googlePayHelper.getToken()
        }
    }

    // The three cases lay out differently: Card and GPay push their button to the bottom with a
    // weighted spacer, while Both stacks title, Google Pay, divider, fields and pay button without
    // one.
    when (helperViewModel.getPaymentMethod(params.googlePayEnabled, params.onlyGooglePay)) {
        CardPaymentMethod.Card -> {
            CardFieldsExtended(
                viewModel = helperViewModel,
                payButtonEnabled = isPayButtonEnabled
            )

            Spacer(modifier = Modifier.weight(1f))

            // The card button shows loading only for Option1Loading of viewState. The Google Pay
            // buttons follow the separate gPayBtnState flow.
            TextButton(
                Modifier
                    .fillMaxWidth()
                    .padding(20.dp),
                stringResource(R.string.btn_pay),
                isPayButtonEnabled.value,
                viewState == ViewState.Option1Loading
            ) {
                analyticsViewModel.onButtonClicked(ButtonName.CardPayProceed)
                // The card is read from HelperViewModel at click time, so it reflects the latest
                // field values.
                cardPaymentViewModel.payByCard(params, helperViewModel.getVelvetecCard())
            }
        }

        CardPaymentMethod.GPay -> {
            Spacer(modifier = Modifier.weight(1f))

            GPayButton(
                Modifier
                    .fillMaxWidth()
                    .padding(20.dp),
                gPayReadyState.value,
                gPayBtnViewState == ViewState.Option2Loading
            ) {
                // Every Google Pay click notifies both view models before logging. In this file,
                // token retrieval starts only from the getGPayToken flow collected above.
                helperViewModel.onGPayButtonClicked()
                cardPaymentViewModel.onGPayButtonClicked()
                analyticsViewModel.onButtonClicked(ButtonName.CardGPay)
            }
        }

        CardPaymentMethod.Both -> {
            TitleText(
                Modifier.fillMaxWidth(),
                stringResource(R.string.payment_payment_method)
            )

            GPayButton(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 30.dp, end = 20.dp, bottom = 20.dp),
                gPayReadyState.value,
                gPayBtnViewState == ViewState.Option2Loading
            ) {
                helperViewModel.onGPayButtonClicked()
                cardPaymentViewModel.onGPayButtonClicked()
                analyticsViewModel.onButtonClicked(ButtonName.CardGPay)
            }

            PaymentMethodDivider(Modifier.padding(vertical = 20.dp))

            CardFieldsExtended(
                viewModel = helperViewModel,
                payButtonEnabled = isPayButtonEnabled
            )

            TextButton(
                Modifier
                    .fillMaxWidth()
                    .padding(20.dp),
                stringResource(R.string.btn_pay),
                isPayButtonEnabled.value,
                viewState == ViewState.Option1Loading
            ) {
                analyticsViewModel.onButtonClicked(ButtonName.CardPayProceed)
                cardPaymentViewModel.payByCard(params, helperViewModel.getVelvetecCard())
            }
        }
    }
}

/**
 * Renders the card number, expiry and CVV fields bound to HelperViewModel, chains focus between
 * them, and sets payButtonEnabled from their validity.
 */
@Composable
fun CardFieldsExtended(
    viewModel: HelperViewModel,
    payButtonEnabled: MutableState<Boolean>,
    ) {
    val focusManager = LocalFocusManager.current

    // Set by the CVV field's last callback and cleared when the dialog is dismissed.
    var cvvDialogVisible by remember { mutableStateOf(false) }
    val numberFocusRequester = remember { FocusRequester() }
    val dateFocusRequester = remember { FocusRequester() }
    val cvvFocusRequester = remember { FocusRequester() }
    // Recomputed on every recomposition from the current number, giving the length the number must
    // have.
    val cardBrand = CardUtils.getCardBrand(viewModel.cardNumber)
    val isCardNumberValid = remember { mutableStateOf(false) }
    val isExpirationValid = remember { mutableStateOf(false) }
    val isCVVValid = remember { mutableStateOf(false) }

    // Validity is recomputed from the view model on each recomposition, so a value set in a
    // callback below lasts only until the next recomposition overwrites it.
    isCardNumberValid.value = viewModel.cardNumber.length == cardBrand.cardLength
            && CardUtils.isValidCardNumber(viewModel.cardNumber)
    // The expiry must be exactly four characters and pass the date check. For example, "122" fails
    // on length before isValidExpDate runs.
    isExpirationValid.value = viewModel.expirationDate.length == 4
            && CardUtils.isValidExpDate(viewModel.expirationDate)
    // Only the length is checked: "12" is invalid and "123" is valid.
    isCVVValid.value = viewModel.cvv2.length == 3
    // Written during composition, so the caller's pay button updates in the same pass as the field
    // values.
    payButtonEnabled.value = isCardNumberValid.value
            && isExpirationValid.value
            && isCVVValid.value

    // Focus moves from number to date (Next), from date to CVV (Next), and CVV's Done clears
    // focus.
    CardNumberFieldExtended1(
        Modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth(),
        viewModel.cardNumber,
        numberFocusRequester,
        KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
        KeyboardActions(onNext = { dateFocusRequester.requestFocus() }),
        {
            isCardNumberValid.value = false
            // Validity is cleared before the new text is stored, so the button disables until the
            // next recompute confirms it.
            viewModel.cardNumber = it
        },
        {
            isCardNumberValid.value = true
        },
        { card ->
            if (card == null) return@CardNumberFieldExtended1
            viewModel.onCardScanned(card)
            isCardNumberValid.value = true
            // A scanned expiry is trusted only when both month and year are nonzero. Focus then
            // skips to the CVV field; otherwise it moves to the date field.
            if (card.expiryYear != 0 && card.expiryMonth != 0) {
                isExpirationValid.value = true
                cvvFocusRequester.requestFocus()
            } else dateFocusRequester.requestFocus()
        },
        { numberFocusRequester.requestFocus() }
    )

    Row(
        modifier = Modifier
            .padding(start = 20.dp, top = 20.dp, end = 20.dp)
            .fillMaxWidth()
    ) {
        // The field also receives the card-scanned event, so it can update its own text when a
        // card is scanned.
        ExpirationDateFieldExtended1(
            Modifier.weight(1f),
            viewModel.expirationDate,
            dateFocusRequester,
            KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
            KeyboardActions(onNext = { cvvFocusRequester.requestFocus() }),
            viewModel.cardScannedEvent,
            {
                isExpirationValid.value = false
                viewModel.expirationDate = it
            },
            {
                // Completing the date marks it valid and advances to the CVV field.
                isExpirationValid.value = true
                // Ignore focus request failures
                try { cvvFocusRequester.requestFocus() } catch (e: Exception) {}
            }
        )

        Spacer(modifier = Modifier.width(16.dp))

        CvvFieldExtended1(
            Modifier.weight(1f),
            viewModel.cvv2,
            cvvFocusRequester,
            KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
            KeyboardActions(onDone = { focusManager.clearFocus() }),
            {
                isCVVValid.value = false
                viewModel.cvv2 = it
            },
            {
                // Completing the CVV clears focus. The inset effect above does not scroll when the
                // keyboard shrinks, because the delta is negative.
                isCVVValid.value = true
                focusManager.clearFocus()
            },
            { cvvDialogVisible = true }
        )
    }

    // The dialog stays shown until its dismiss callback resets the flag.
    if (cvvDialogVisible) {
        BaseDialog(
            stringResource(R.string.dialog_cvv_title),
            stringResource(R.string.dialog_cvv_description),
            { cvvDialogVisible = false }
        )
    }
}
