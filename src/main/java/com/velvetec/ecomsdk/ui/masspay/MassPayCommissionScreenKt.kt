/*
 * Shows a Compose payment confirmation screen with the masked card, the amount, the commission and
 * their total, then takes a CVV and lets the user pay with a pay button or, when the payment
 * method is GPay, with a Google Pay button as well. MassPayCommissionScreen marks the window
 * secure and builds a Scaffold whose top bar closes the activity, and it hands its padding and
 * scroll state to MassPayCommissionScreenContent. The content reads card and amount values from
 * the view model and watches viewState to show a loading state on the matching button. Clicks and
 * CVV input go back to the view model. Each emission of the view model's getGPayToken flow
 * triggers a token request on a GooglePayHelper.
 */
package com.velvetec.ecomsdk.ui.masspay

import android.app.Activity
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velvetec.ecomsdk.R
import com.velvetec.ecomsdk.data.PayBillsParams
import com.velvetec.ecomsdk.data.inner.PaymentMethod
import com.velvetec.ecomsdk.ui.components.BaseDialog
import com.velvetec.ecomsdk.ui.components.GPayButton
import com.velvetec.ecomsdk.ui.components.PaymentMethodDivider
import com.velvetec.ecomsdk.ui.components.TextBody
import com.velvetec.ecomsdk.ui.components.TextWithSubtitle
import com.velvetec.ecomsdk.ui.components.TitleText
import com.velvetec.ecomsdk.ui.components.TopBar
import com.velvetec.ecomsdk.ui.components.TextButton
import com.velvetec.ecomsdk.ui.components.input.card.CvvField
import com.velvetec.ecomsdk.util.CardUtils
import com.velvetec.ecomsdk.util.ViewState
import com.velvetec.ecomsdk.util.formatAmount
import com.velvetec.ecomsdk.util.g_pay.GooglePayHelper
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.res.stringResource

@Composable
fun MassPayCommissionScreen(
    viewModel: MassPayViewModel,
    payBillsParams: PayBillsParams,
) {
    // One scroll state is shared by the top bar and the content column, so the top bar divider
    // appears only once the content is scrolled away from zero.
    val scrollState = rememberScrollState()
    // The host must be a ComponentActivity or this cast throws ClassCastException. FLAG_SECURE on
    // the next line stops screenshots and display on non-secure screens, and it is set again on
    // every recomposition because it runs during composition.
    val context = LocalContext.current as ComponentActivity
    (LocalContext.current as ComponentActivity).window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopBar(
                title = stringResource(id = R.string.payment_title),
                showDivider = scrollState.value != 0,
                onBack = {
                    context.finish()
                },
                backButtonIconId = R.drawable.ic_arrow_back
            )
        },
        content = { padding ->
            MassPayCommissionScreenContent(Modifier.padding(padding), viewModel, scrollState, payBillsParams)
        }
    )
}

@Composable
fun MassPayCommissionScreenContent(
    modifier: Modifier,
    viewModel: MassPayViewModel,
    scrollState: ScrollState,
    payBillsParams: PayBillsParams,
) {
    val focusManager = LocalFocusManager.current
    // Starts false and becomes true only in the CVV field's onComplete. Every edit sets it false
    // again, so the pay button is enabled only after a completed CVV and stays enabled only until
    // the next change.
    var isButtonEnabled by remember { mutableStateOf(false) }
    val fr = remember { FocusRequester.Default }
    var showCvvTooltip by remember { mutableStateOf(false) }

    val viewState by viewModel.viewState.collectAsState()

    val activity = LocalContext.current as Activity
    var isGPayButtonEnabled by remember { mutableStateOf(false) }
    // The helper gets a lambda that returns the current activity and a callback that is the only
    // writer of isGPayButtonEnabled here. Wrapping it in remember keeps one helper across
    // recompositions.
    val gPayHelper = remember {
        GooglePayHelper(
            {
                activity
            },
            false,
            {
                isGPayButtonEnabled = it
            })
    }
    // The Unit key makes this effect start once when the composable enters composition and stop
    // when it leaves. Each value the view model emits on getGPayToken starts one getToken call.
    LaunchedEffect(Unit) {
        viewModel.getGPayToken.collect {
            gPayHelper.getToken()
        }
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(bottom = 32.dp)
    ) {
        TitleText(Modifier.fillMaxWidth(), stringResource(R.string.commission_detail_title))
        // The brand is found once from the card mask and used twice: to format the shown number
        // and to pick the brand icon.
        val brand = CardUtils.getCardBrand(viewModel.cardMask)
        TextWithSubtitle(
            Modifier.padding(start = 20.dp, top = 8.dp, end = 20.dp, 16.dp),
            CardUtils.formatCardNumber(CardUtils.cardMaskFormatCard(viewModel.cardMask), brand),
            stringResource(R.string.payment_card_number_hint),
            CardUtils.getCardBrandIconId(brand)
        )
        TextWithSubtitle(
            Modifier.padding(start = 20.dp,  end = 20.dp, bottom = 16.dp),
            stringResource(
                R.string.currency_format,
                viewModel.commissionAmount.formatAmount(),
                stringResource(R.string.currency_uah)
            ),
            stringResource(R.string.payment_amount_hint),
            null
        )
        // The subtitle depends on the sign of commissionComm. For example, -5 shows the discount
        // label, while 0 or 5 shows the plain commission label.
        TextWithSubtitle(
            Modifier.padding(start = 20.dp,  end = 20.dp),
            stringResource(
                R.string.currency_format,
                viewModel.commissionComm.formatAmount(),
                stringResource(R.string.currency_uah)
            ),
            if (viewModel.commissionComm < 0) stringResource(R.string.commission_discount) else stringResource(
                R.string.commission
            ),
            null
        )

        TitleText(
            Modifier
                .fillMaxWidth()
                .padding(top = 24.dp, bottom = 16.dp),
            stringResource(R.string.commission_pay_hint)
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp,  end = 20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TextBody(
                text = stringResource(R.string.commission_total),
                fontSize = 16.sp
            )
            // The total is the sum of the amount and the commission. With an amount of 100 and a
            // commission of -5, this shows 95 in UAH.
            TextBody(
                text = stringResource(
                    R.string.currency_format,
                    (viewModel.commissionAmount + viewModel.commissionComm).formatAmount(),
                    stringResource(R.string.currency_uah)
                ),
                fontSize = 24.sp
            )
        }
        // The Google Pay button and its divider are composed only when getPaymentMethod returns
        // GPay for these params. The button shows its loading state only for Option2Loading, while
        // the pay button below uses Option1Loading, so each payment path has its own spinner.
        if (viewModel.getPaymentMethod(payBillsParams) == PaymentMethod.GPay) {
            Spacer(Modifier.padding(vertical = 20.dp))
            GPayButton(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, end = 20.dp),
                isGPayButtonEnabled,
                viewState == ViewState.Option2Loading
            ) {
                viewModel.onGPayButtonClicked()
            }
            PaymentMethodDivider(Modifier.padding(vertical = 20.dp))
        }

        Row(
            modifier = Modifier.padding(start = 20.dp,  end = 20.dp)
        ) {
            // Each keystroke stores the CVV in viewModel.senderCvv2, where the view model can read
            // it on payment. The Done IME action and the numeric keyboard fit a short digit-only
            // entry.
            CvvField(
                Modifier
                    .padding(bottom = 16.dp)
                    .weight(0.5f),
                focusRequester = fr,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                onValueChange = {
                    isButtonEnabled = false
                    viewModel.senderCvv2 = it
                },
                onComplete = {
                    isButtonEnabled = true
                    focusManager.clearFocus()
                },
                onInfoButtonClick = {
                    showCvvTooltip = true
                }
            )
            // This spacer's weight matches the field's 0.5 weight, so the CVV field fills half of
            // the row.
            Spacer(Modifier.weight(0.5f))
        }
        // The dialog is shown for as long as the flag is true. Its dismiss callback clears the
        // flag, which removes the dialog on the next recomposition.
        if (showCvvTooltip) {
            BaseDialog(
                stringResource(R.string.dialog_cvv_title),
                stringResource(R.string.dialog_cvv_description),
                {
                    showCvvTooltip = false
                }
            )
        }
        Spacer(
            modifier = Modifier.weight(1f)
        )

        // The button passes the same payBillsParams used to choose the payment method to the view
        // model. It stays disabled until the CVV field reports completion.
        TextButton(
            modifier = Modifier
                .padding(
                    start = 20.dp,
                    end = 20.dp
                )
                .fillMaxWidth(),
            text = stringResource(R.string.btn_pay),
            enabled = isButtonEnabled,
            isLoading = viewState == ViewState.Option1Loading,
            onClick = { viewModel.onPayBillsButtonClicked(payBillsParams) },
        )
    }
}
