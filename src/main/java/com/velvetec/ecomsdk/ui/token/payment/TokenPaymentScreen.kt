/*
 * Shows the payment screen for a saved card token and starts the payment from it.
 * TokenPaymentScreen must run inside TokenPaymentActivity; it blocks screenshots, logs that the
 * screen was entered, may start a biometric prompt, and places TokenPaymentScreenContent inside a
 * Scaffold whose top bar closes the activity. The content shows the bill number, description and
 * amount, then one of three layouts chosen by helperViewModel.getPaymentMethod: card only, Google
 * Pay only, or both. Card payments read the CVV from helperViewModel.senderCvv2 and call
 * cardPaymentViewModel.payByToken. Google Pay availability is reported back by GooglePayHelper,
 * and the loading spinners follow cardPaymentViewModel.viewState.
 */
package com.velvetec.ecomsdk.ui.token.payment

import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.biometric.BiometricManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.velvetec.ecomsdk.R
import com.velvetec.ecomsdk.data.ButtonName
import com.velvetec.ecomsdk.data.ScreenName
import com.velvetec.ecomsdk.data.TokenPaymentParams
import com.velvetec.ecomsdk.ui.card.CardPaymentMethod
import com.velvetec.ecomsdk.ui.components.BaseDialog
import com.velvetec.ecomsdk.ui.components.CardMaskInfo
import com.velvetec.ecomsdk.ui.components.GPayButton
import com.velvetec.ecomsdk.ui.components.PaymentMethodDivider
import com.velvetec.ecomsdk.ui.components.TextButton
import com.velvetec.ecomsdk.ui.components.TextWithSubtitle
import com.velvetec.ecomsdk.ui.components.TitleText
import com.velvetec.ecomsdk.ui.components.TopBar
import com.velvetec.ecomsdk.ui.components.input.card.CvvField
import com.velvetec.ecomsdk.ui.viewmodels.AnalyticsViewModel
import com.velvetec.ecomsdk.ui.viewmodels.CardPaymentViewModel
import com.velvetec.ecomsdk.ui.viewmodels.HelperViewModel
import com.velvetec.ecomsdk.util.CardUtils
import com.velvetec.ecomsdk.util.ViewState
import com.velvetec.ecomsdk.util.formatAmount
import com.velvetec.ecomsdk.util.getCurrencyString
import com.velvetec.ecomsdk.util.getOrderDescriptionTextAndSubtitle
import com.velvetec.ecomsdk.util.g_pay.GooglePayHelper

/**
 * Entry composable for token payment; the three view models and the params are shared with
 * TokenPaymentScreenContent, so both read and write the same CVV and view state.
 */
@Composable
fun TokenPaymentScreen(
    tokenPaymentParams: TokenPaymentParams,
    cardPaymentViewModel: CardPaymentViewModel,
    helperViewModel: HelperViewModel,
    analyticsViewModel: AnalyticsViewModel,
) {
    // The cast throws ClassCastException if this composable is hosted by any other activity,
    // because biometricAuth and finish are called on TokenPaymentActivity.
    val activity = LocalContext.current as TokenPaymentActivity
    val scrollState = rememberScrollState()

    //Запрет скриншотов
    activity.window.setFlags(
        WindowManager.LayoutParams.FLAG_SECURE,
        WindowManager.LayoutParams.FLAG_SECURE
    )

    // Keyed on Unit, so this runs once each time the screen enters composition, not on
    // recomposition. The same fingerprintEnabled check decides below whether FingerprintWidget is
    // drawn. The biometricAuth callback starts payByToken with the same paymentDetails that the
    // pay button uses.
    LaunchedEffect(Unit) {
        analyticsViewModel.onScreenEntered(ScreenName.TokenPayment)

        if (helperViewModel.fingerprintEnabled(tokenPaymentParams, BiometricManager.from(activity)))
            activity.biometricAuth {
                cardPaymentViewModel.payByToken(tokenPaymentParams, helperViewModel.paymentDetails(tokenPaymentParams))
            }
    }

    // The second TopBar argument is true once the content has scrolled away from the top, for
    // example scrollState.value of 120 gives true and 0 gives false.
    Scaffold(
        modifier = Modifier.fillMaxSize().systemBarsPadding(),
        topBar = {
            TopBar(
                stringResource(R.string.payment_title),
                scrollState.value != 0
            ) {
                activity.finish()
            }
        }
    ) { innerPadding ->
        TokenPaymentScreenContent(
            Modifier.padding(innerPadding),
            scrollState,
            helperViewModel,
            cardPaymentViewModel,
            tokenPaymentParams,
            analyticsViewModel,
        )
    }
}

/**
 * Builds the scrollable body: order details first, then the payment controls for the chosen
 * method. The local state declared here lives only as long as this composable stays in
 * composition.
 */
@Composable
fun TokenPaymentScreenContent(
    modifier: Modifier,
    scrollState: ScrollState,
    helperViewModel: HelperViewModel,
    cardPaymentViewModel: CardPaymentViewModel,
    tokenPaymentParams: TokenPaymentParams,
    analyticsViewModel: AnalyticsViewModel,
) {
    // Starts false and becomes whatever GooglePayHelper reports through its callback, so both
    // Google Pay buttons stay disabled until the helper has answered.
    var gPayAvailable by remember { mutableStateOf(false) }
    // Option1Loading shows the spinner on the card pay button and Option2Loading shows it on the
    // Google Pay button.
    val viewState by cardPaymentViewModel.viewState.collectAsState()
    val focusRequester = remember { FocusRequester.Default }
    var cvvDialogShown by remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    var cvvFilled by remember { mutableStateOf(false) }
    // Reassigned on every recomposition, so the CVV callbacks below only hold until the next pass.
    // It is true when senderCvv2 has exactly 3 characters or no CVV is needed, for example "12"
    // gives false and "123" gives true.
    cvvFilled = helperViewModel.senderCvv2.length == 3 || helperViewModel.noCvvNeeded(tokenPaymentParams)

    val activity = LocalContext.current as ComponentActivity

    // Remembered so one helper, with its availability callback, survives recompositions. The
    // activity is passed as a lambda, so it is read each time the helper needs it.
    val helper = remember {
        GooglePayHelper({ activity }, tokenPaymentParams.testEnvironment, { gPayAvailable = it })
    }

    // Одноразовый вызов
    LaunchedEffect(Unit) {
        // Suspends for as long as the composable stays in composition, and each value emitted by
        // getGPayToken triggers a helper.getToken() call.
        helperViewModel.getGPayToken.collect {
            helper.getToken()
        }
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
    ) {
        TitleText(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.payment_title)
        )
        // The bill number row appears only when billNumber is non-null and not empty.
        tokenPaymentParams.billNumber?.takeIf { it.isNotEmpty() }?.let {
            TextWithSubtitle(
                text = it,
                subtitleText = stringResource(R.string.payment_order_number_hint),
                modifier = Modifier.padding(start = 20.dp, top = 16.dp, end = 20.dp),
            )
        }
        tokenPaymentParams.description?.takeIf { it.isNotEmpty() }?.let {
            // The description is split into a main text and a subtitle, which feed the two lines
            // of TextWithSubtitle.
            val (text, subtitle) = it.getOrderDescriptionTextAndSubtitle()
            TextWithSubtitle(
                text = text,
                subtitleText = subtitle,
                modifier = Modifier.padding(start = 20.dp, top = 16.dp, end = 20.dp),
            )
        }
        // The amount line is built from the currency_format resource, filled with the formatted
        // bill amount and the currency string.
        TextWithSubtitle(
            text = stringResource(
                R.string.currency_format,
                tokenPaymentParams.billAmount.formatAmount(),
                tokenPaymentParams.billCurrency.getCurrencyString()
            ),
            subtitleText = stringResource(R.string.payment_amount_hint),
            modifier = Modifier.padding(20.dp),
        )

        val paymentMethod = helperViewModel.getPaymentMethod(
            cardEnabled = tokenPaymentParams.googlePayEnabled,
            gPayEnabled = tokenPaymentParams.onlyGooglePay,
        )

        // Each CardPaymentMethod value gets its own layout. Card and Both share the CVV and
        // pay-button logic, while GPay shows a single button.
        when (paymentMethod) {
            CardPaymentMethod.Card -> {
                // The brand is detected from the token's card mask and then used to group the
                // masked number for display.
                val cardBrand = CardUtils.getCardBrand(tokenPaymentParams.cardMask)
                CardMaskInfo(
                    cardMask = CardUtils.formatCardNumber(
                        CardUtils.cardMaskFormatCard(tokenPaymentParams.cardMask),
                        cardBrand
                    ),
                )
                // When no CVV is needed the field is skipped, and cvvFilled is already true from
                // the line above, so the button is enabled at once.
                if (!helperViewModel.noCvvNeeded(tokenPaymentParams)) {
                    Row(modifier = Modifier.padding(horizontal = 20.dp)) {
                        // The field takes half of the row width and the Spacer takes the other
                        // half. Typing marks the CVV unfilled until onComplete fires or the next
                        // recomposition recomputes cvvFilled.
                        CvvField(
                            modifier = Modifier
                                .padding(bottom = 16.dp)
                                .weight(0.5f),
                            value = helperViewModel.senderCvv2,
                            focusRequester = focusRequester,
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Number,
                                imeAction = ImeAction.Done
                            ),
                            onValueChange = {
                                cvvFilled = false
                                helperViewModel.senderCvv2 = it
                            },
                            onComplete = {
                                cvvFilled = true
                                focusManager.clearFocus()
                            },
                            onInfoButtonClick = { cvvDialogShown = true },
                        )
                        Spacer(Modifier.weight(0.5f))
                    }
                }
                // Opened by the field's info button; dismissing it resets the flag, which removes
                // the dialog.
                if (cvvDialogShown) {
                    BaseDialog(
                        title = stringResource(R.string.dialog_cvv_title),
                        description = stringResource(R.string.dialog_cvv_description),
                        onDismiss = { cvvDialogShown = false },
                    )
                }
                // This weighted spacer takes the spare column height, pushing the pay button down.
                Spacer(
                    Modifier
                        .weight(1f)
                        .fillMaxSize()
                )
                // Logs the click before paying. The button is enabled only while cvvFilled is true
                // and shows its spinner during Option1Loading.
                TextButton(
                    onClick = {
                        analyticsViewModel.onButtonClicked(ButtonName.TokenPayProceed)
                        cardPaymentViewModel.payByToken(
                            tokenPaymentParams,
                            helperViewModel.paymentDetails(tokenPaymentParams)
                        )
                    },
                    text = stringResource(R.string.btn_continue),
                    enabled = cvvFilled,
                    isLoading = viewState == ViewState.Option1Loading,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp, vertical = 20.dp),
                )
            }

            // Google Pay only: no card details or CVV are shown, and the button waits for
            // gPayAvailable before it can be pressed.
            CardPaymentMethod.GPay -> {
                Spacer(Modifier.weight(1f))
                GPayButton(
                    onClick = {
                        analyticsViewModel.onButtonClicked(ButtonName.TokenGPay)
                        helperViewModel.onGPayButtonClicked()
                    },
                    enabled = gPayAvailable,
                    isLoading = viewState == ViewState.Option2Loading,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(20.dp)
                )
            }

            // Both methods: the Google Pay button comes first, then a divider, then the same card
            // and CVV controls as the Card layout, but with the pay label and an optional
            // fingerprint hint.
            CardPaymentMethod.Both -> {
                TitleText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 30.dp),
                    text = stringResource(R.string.payment_payment_method)
                )

                GPayButton(
                    onClick = {
                        analyticsViewModel.onButtonClicked(ButtonName.TokenGPay)
                        helperViewModel.onGPayButtonClicked()
                    },
                    enabled = gPayAvailable,
                    isLoading = viewState == ViewState.Option2Loading,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp)
                )

                PaymentMethodDivider(modifier = Modifier.padding(vertical = 20.dp))

                // Here the mask is passed to CardMaskInfo as stored, without the brand formatting
                // used in the Card layout.
                CardMaskInfo(cardMask = tokenPaymentParams.cardMask)
                if (!helperViewModel.noCvvNeeded(tokenPaymentParams)) {
                    Row(modifier = Modifier.padding(horizontal = 20.dp)) {
                        CvvField(
                            modifier = Modifier
                                .padding(bottom = 16.dp)
                                .weight(0.5f),
                            value = helperViewModel.senderCvv2,
                            focusRequester = focusRequester,
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Number,
                                imeAction = ImeAction.Done
                            ),
                            onValueChange = {
                                cvvFilled = false
                                helperViewModel.senderCvv2 = it
                            },
                            onComplete = {
                                cvvFilled = true
                                focusManager.clearFocus()
                            },
                            onInfoButtonClick = { cvvDialogShown = true },
                        )
                        Spacer(Modifier.weight(0.5f))
                    }
                }
                if (cvvDialogShown) {
                    BaseDialog(
                        title = stringResource(R.string.dialog_cvv_title),
                        description = stringResource(R.string.dialog_cvv_description),
                        onDismiss = { cvvDialogShown = false },
                    )
                }
                Spacer(
                    Modifier
                        .weight(1f)
                        .fillMaxSize()
                )
                // Drawn only when the same fingerprintEnabled check that started the biometric
                // prompt on entry passes for these params and this device's BiometricManager.
                if (helperViewModel.fingerprintEnabled(tokenPaymentParams, BiometricManager.from(activity)))
                    FingerprintWidget(modifier = Modifier.align(Alignment.CenterHorizontally))

                // Same payment call and enabling rule as the Card layout's button; only the label
                // differs.
                TextButton(
                    onClick = {
                        analyticsViewModel.onButtonClicked(ButtonName.TokenPayProceed)
                        cardPaymentViewModel.payByToken(
                            tokenPaymentParams,
                            helperViewModel.paymentDetails(tokenPaymentParams)
                        )
                    },
                    text = stringResource(R.string.btn_pay),
                    enabled = cvvFilled,
                    isLoading = viewState == ViewState.Option1Loading,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp, vertical = 20.dp),
                )
            }
        }
    }
}

/**
 * Shows a grey fingerprint icon beside the scan text as a hint that biometric payment is offered.
 * The icon has a null contentDescription, so accessibility services skip it and the text carries
 * the meaning.
 */
@Composable
fun FingerprintWidget(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_fingerprint_grey),
            contentDescription = null
        )
        TitleText(
            text = stringResource(R.string.payment_fp_scan_btn)
        )
    }
}
