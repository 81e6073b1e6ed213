/*
 * Shows a money amount input with a hint above, a currency label at its right edge, an underline
 * and an error hint. The typed text is kept in local state. Each edit goes through
 * onAmountChanged, which uses formatToAmount to clean the text, caps it at MAX_AMOUNT, stores it
 * and reports the result as a Double. The underline colour and the error hint follow inputState.
 */
package com.velvetec.ecomsdk.ui.components.input

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Typeface
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velvetec.ecomsdk.VelvetecSDK
import com.velvetec.ecomsdk.R
import com.velvetec.ecomsdk.ui.components.HintText
import com.velvetec.ecomsdk.ui.components.state.InputFieldState
import kotlin.text.Regex

private const val MAX_AMOUNT = 25000
private const val ZERO_AMOUNT = "0"

/**
 * The integer part may not start with 0, and the dot may be followed by at most two digits. There
 * is no end anchor, so find keeps the longest valid prefix: "12.345" gives "12.34" and "12a" gives
 * "12".
 */
private val amountRegex = Regex("^([1-9][0-9]*)?(\\.[0-9]{0,2})?")
private val removeZerosRegex = Regex("^0*")
private val appendZeroRegex = Regex("^\\.")

@Composable
fun TransferAmountField(
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    initialValue: String = "1",
    onValueChange: (Double) -> Unit
) {
    var amount by remember { mutableStateOf(initialValue) }
    // The cursor is always placed at the end of the text, so an edit made mid-text leaves the
    // cursor at the end after recomposition.
    val cursorPosition = if (amount == ZERO_AMOUNT) TextRange(1) else TextRange(amount.length)
    val textFieldValue = TextFieldValue(amount, cursorPosition)

    var inputState by remember {
        mutableStateOf<InputFieldState>(
            InputFieldState.Unfocused(
                isFieldEmpty = true
            )
        )
    }

    Column(
        modifier = modifier
            .padding(
                top = 8.dp,
                bottom = 16.dp
            )
    ) {
        HintText(text = stringResource(R.string.payment_amount_hint))

        Box {
            BasicTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp)
                    .focusRequester(focusRequester),
                value = textFieldValue,
                onValueChange = {
                    onAmountChanged(onValueChange, { amount }, { amount = it }, it)
                },
                textStyle = TextStyle(
                    color = VelvetecSDK.getAppStyle().editTextStyle.textColor.run { Color(this) },
                    fontSize = 16.sp,
                    fontFamily = FontFamily(Font(VelvetecSDK.getAppStyle().editTextStyle.textFont))
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number
                ),
                keyboardActions = keyboardActions
            )

            HintText(
                modifier = Modifier.align(Alignment.CenterEnd),
                text = stringResource(id = R.string.currency_uah)
            )
        }

        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = Color(inputState.indicatorColor)
        )

        AnimatedVisibility(visible = inputState.isError) {
            HintText(text = stringResource(R.string.refill_mobile_sum_min_error))
        }
    }
}

private fun onAmountChanged(
    onValueChange: (Double) -> Unit,
    getAmount: () -> String,
    setAmount: (String) -> Unit,
    textFieldValue: TextFieldValue
) {
    val inputString = formatToAmount(textFieldValue.text)

    val isAmountGreaterThan = inputString.toDouble() > MAX_AMOUNT
    val resultString = if (isAmountGreaterThan) MAX_AMOUNT.toString() else inputString

    setAmount(resultString)
    // The value is read back after the write, so the caller gets the stored, capped amount:
    // 25000.0 in the example above.
    onValueChange.invoke(getAmount().toDoubleOrNull() ?: 0.0)
}

// Drops leading zeros, keeps at most two decimals and turns a leading "." into "0.".
private fun formatToAmount(input: String): String {
    // Examples: "007.5" gives "7.5"; "0.5" is stripped to ".5" and then becomes "0.5"; "" stops at
    // takeIf and falls back to "0"; "abc" matches only the empty string and also falls back to
    // "0".
    val filteredInput = input.replace(removeZerosRegex, "")
        .takeIf { it.isNotEmpty() }
        ?.find(amountRegex)
        ?.replace(appendZeroRegex, "0.")

    return filteredInput?.takeIf { it.isNotEmpty() } ?: ZERO_AMOUNT
}

/**
 * The pattern can match an empty string, so at index 0 this returns the matched prefix, which may
 * be "", for any input.
 */
private fun String.find(regex: Regex) = regex.find(this, startIndex = 0)?.value ?: ""
