/*
 * Renders a card expiry-date input that keeps at most four raw digits (MMYY) in state and draws a
 * slash after the month only through a visual transformation. Each edit is stripped to digits,
 * clamped by formatExpirationDate and reported through onValueChange, and onComplete fires once
 * four digits are present; a scanned card, if a flow is supplied, overwrites the value in the same
 * MMYY form. Focus changes update an InputFieldState, which drives the hint's size and offset, the
 * divider color and the error text. The measured field height feeds back into the top padding and
 * the hint offset, and ExpirationDateOffsetMapping keeps the cursor aligned across the slash.
 */
package com.velvetec.ecomsdk.ui.components.input.card

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Typeface
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velvetec.ecomsdk.VelvetecSDK
import com.velvetec.ecomsdk.R
import com.velvetec.ecomsdk.ui.components.HintText
import com.velvetec.ecomsdk.ui.components.state.InputFieldState
import com.velvetec.ecomsdk.ui.components.util.getHintOffset
import com.velvetec.ecomsdk.ui.components.util.getHintSize
import com.velvetec.ecomsdk.util.CardUtils
import com.velvetec.ecomsdk.util.toDp
import io.card.payment.CreditCard
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.filter

@OptIn(ExperimentalLayoutApi::class, ExperimentalFoundationApi::class)
@Composable
fun ExpirationDateField(
    modifier: Modifier = Modifier,
    text: String = "",
    focusRequester: FocusRequester,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    cardScannedEvent: SharedFlow<CreditCard>? = null,
    onValueChange: (String) -> Unit,
    onComplete: () -> Unit
) {

    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val interactionSource = remember { MutableInteractionSource() }
    val interactionSourceState = interactionSource.collectIsFocusedAsState()
    val ime = WindowInsets.isImeVisible

    // Re-runs whenever keyboard visibility or focus changes, and scrolls the field into view only
    // when both are true, so the keyboard does not cover a focused field.
    LaunchedEffect(ime, interactionSourceState.value) {
        if (ime && interactionSourceState.value)
            bringIntoViewRequester.bringIntoView()
    }

    var expDate by remember { mutableStateOf(text) }

    // Keyed on Unit, so collection starts once and keeps using the flow passed on first
    // composition; scans with a zero month or year are skipped, and month 3 with year 2027 becomes
    // "03" + "27" = "0327".
    LaunchedEffect(Unit) {
        cardScannedEvent
            ?.filter { it.expiryYear != 0 && it.expiryMonth != 0 }
            ?.collect { cardScanEvent ->
                // Stored as MMYY digits, the same form the user types
                expDate = cardScanEvent.expiryMonth.toString().padStart(2, '0') +
                        (cardScanEvent.expiryYear % 100).toString().padStart(2, '0')
                onValueChange(expDate)
            }
    }

    // Starts as an empty, unfocused field, so the hint begins in its resting position.
    var inputFieldState by remember { mutableStateOf<InputFieldState>(InputFieldState.Unfocused(true)) }
    // Stays 0 until the first layout pass, after which the measured height drives both the
    // Column's top padding and the hint offset.
    var inputFieldHeight by remember { mutableStateOf(0) }

    val hintSize by getHintSize(inputFieldState)
    val hintOffset = getHintOffset(inputFieldState, inputFieldHeight.toFloat())

    Column(
        modifier = Modifier.padding(top = inputFieldHeight.dp).then(modifier)
    ) {

        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            HintText(
                Modifier
                    .align(Alignment.CenterStart)
                    .offset(
                        x = hintOffset.x.dp,
                        y = hintOffset.y.dp
                    ),
                stringResource(id = R.string.payment_expiration_date_hint),
                hintSize
            )

            // The value is rebuilt on every recomposition with the selection pinned to the end, so
            // the caret always sits after the last digit.
            BasicTextField(
                value = TextFieldValue(expDate, selection = TextRange(expDate.length)),
                onValueChange = {
                    val previousDate = expDate
                    val onlyDigits = buildString { it.text.forEach { item -> if (item.isDigit()) append(item) } }
                    if (onlyDigits.length <= 4) {
                        // Reached only when four or fewer digits remain, so a fifth digit is
                        // dropped and expDate keeps its previous value.
                        expDate = formatExpirationDate(onlyDigits)
                        onValueChange(expDate)
                    }
                    if (onlyDigits.length == 4 && it.text != previousDate) {
                        // The raw text is compared with the stored value so that callbacks
                        // repeating the same text, such as cursor-only changes, do not fire
                        // onComplete again.
                        onComplete()
                    }
                },
                modifier = Modifier
                    .padding(vertical = 14.dp)
                    .onGloballyPositioned {
                        // Setting this state changes the padding and hint offset, so the first
                        // layout triggers one more recomposition.
                        inputFieldHeight = it.size.height.toDp()
                    }
                    .focusRequester(focusRequester)
                    .bringIntoViewRequester(bringIntoViewRequester)
                    .onFocusChanged {
                        // The state is recomputed only on focus changes, so an invalid date shows
                        // its error after the user leaves the field, and an empty field never
                        // counts as an error.
                        inputFieldState = if (it.isFocused) {
                            InputFieldState.Focused
                        } else {
                            val isEmpty = expDate.isEmpty()
                            InputFieldState.Unfocused(
                                isEmpty,
                                !isEmpty && !CardUtils.isValidExpDate(expDate)
                            )
                        }
                    },
                textStyle = TextStyle(
                    color = Color(VelvetecSDK.getAppStyle().editTextStyle.textColor),
                    fontFamily = FontFamily(Font(VelvetecSDK.getAppStyle().editTextStyle.textFont)),
                    fontSize = 16.sp,
                ),
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                visualTransformation = VisualTransformation { expirationDateTransformation(it) },
                interactionSource = interactionSource
            )
        }
        // The divider color follows the state, so it reflects focus and validity on each focus
        // change.
        HorizontalDivider(
            Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = Color(inputFieldState.indicatorColor)
        )
        // The error message slides in and out as isError flips between focus changes.
        AnimatedVisibility(visible = inputFieldState.isError) {
            Text(
                text = stringResource(id = R.string.error_expiration_date_invalid),
            )
        }
    }
}

/**
 * Adds a slash after the second character: "1" stays "1", "12" becomes "12/", and "0327" becomes
 * "03/27".
 */
private fun expirationDateTransformation(input: AnnotatedString): TransformedText {
    var out = ""
    for (i in input.indices) {
        out += input[i]
        if (i == 1)
            out += "/"
    }

    return TransformedText(AnnotatedString(out), ExpirationDateOffsetMapping())
}

/**
 * Adjusts the digit string by length: a single digit above 1 gets a leading zero ("5" becomes
 * "05"), while 0 and 1 stay as typed because they can begin a two-digit month; three digits pass
 * through unchanged.
 */
private fun formatExpirationDate(expDate: String): String {
    return when (expDate.length) {
        1 -> {
            if (expDate.toInt() > 1)
                "0$expDate"
            else
                expDate
        }

        2 -> {
            // When CardUtils.isValidMonth rejects the pair, the number is clamped to 0..12 and
            // turned back into a string, so "13" becomes "12".
            if (!CardUtils.isValidMonth(expDate))
                expDate.toInt().coerceIn(0, 12).toString()
            else
                expDate
        }

        4 -> {
            val yearPart = expDate.substring(2, 4)
            // Years above 50 are capped, so "0399" becomes "0350"; years from 00 to 50 are kept.
            if (yearPart.toInt() > 50) {
                expDate.replaceRange(2, 4, yearPart.toInt().coerceIn(0, 50).toString())
            } else {
                expDate
            }
        }

        else -> expDate
    }
}

/**
 * Maps cursor offsets around the "/" inserted after the month digits.
 */
internal class ExpirationDateOffsetMapping : OffsetMapping {
    /**
     * Original offsets 0 and 1 sit before the slash and stay as they are, offsets 2 to 4 move one
     * place right past it (2 becomes 3), and anything larger is capped at 5.
     */
    override fun originalToTransformed(offset: Int): Int =
        if (offset <= 1) offset
        else if (offset <= 4) offset + 1
        else 5


    /**
     * Transformed offsets up to 2 come before the slash and are unchanged, offsets 3 to 5 move
     * back one (3, just after the slash, maps to 2), and anything larger maps to 4, the last raw
     * position.
     */
    override fun transformedToOriginal(offset: Int): Int =
        when {
            offset <= 2 -> {
                offset
            }

            offset <= 5 -> {
                offset - 1
            }

            else -> {
                4
            }
        }
}
