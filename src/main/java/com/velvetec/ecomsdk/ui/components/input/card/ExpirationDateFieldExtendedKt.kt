/*
 * Composable expiration-date input that holds up to four raw MMYY digits in one remembered state
 * and shows them as MM/YY through a visual transformation with ExpirationDateOffsetMapping. Typed
 * edits pass through onExpirationInputChanged, which strips non-digits, normalizes month and year
 * via formatExpirationDate and then notifies the caller. Scanned cards write into the same state
 * through the filter and collector classes. When the field loses focus, updateFocusState validates
 * the date and drives the error text.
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
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velvetec.ecomsdk.VelvetecSDK
import com.velvetec.ecomsdk.R
import com.velvetec.ecomsdk.ui.components.HintTextExtended
import com.velvetec.ecomsdk.ui.components.state.InputFieldState
import com.velvetec.ecomsdk.util.CardUtils

import io.card.payment.CreditCard

import kotlinx.coroutines.flow.SharedFlow

/**
 * onValueChange receives the normalized raw digits without the slash. onComplete follows it
 * whenever an accepted edit leaves exactly four digits, so it can run more than once while the
 * user edits.
 */
@OptIn(ExperimentalLayoutApi::class, ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
@Composable
fun ExpirationDateFieldExtended(
    modifier: Modifier = Modifier,
    initialValue: String = "",
    focusRequester: FocusRequester,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    cardScannedEvent: SharedFlow<CreditCard>? = null,
    onValueChange: (String) -> Unit,
    onComplete: () -> Unit,
) {
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val interactionSource = remember { MutableInteractionSource() }
    val interactionSourceState = interactionSource.collectIsFocusedAsState()
    val ime = WindowInsets.isImeVisible

    // Scrolls the field into view when the keyboard is shown while the field is focused.
    LaunchedEffect(ime, interactionSourceState.value) {
        // The effect restarts whenever either key changes, so focusing before the keyboard opens
        // still scrolls once the keyboard flag turns true.
        if (ime && interactionSourceState.value) {
            bringIntoViewRequester.bringIntoView()
        }
    }

    // Holds raw digits only. Because remember has no key, a later initialValue from the caller
    // does not replace what is already held.
    val expDate = remember { mutableStateOf(initialValue) }

    // Keyed on Unit, so collection starts once and, since a SharedFlow never completes, stays
    // active until the composable leaves. A different cardScannedEvent passed later is not picked
    // up. Scanned values go straight into expDate without formatExpirationDate, onValueChange or
    // onComplete.
    LaunchedEffect(Unit) {
        if (cardScannedEvent != null) {
            ExpirationDateCardFlowFilter(cardScannedEvent).collect(ExpirationDateCardScannedCollector(expDate))
        }
    }

    // Only updateFocusState writes this, so the error text below changes on focus changes and not
    // while typing.
    val focusState = remember { mutableStateOf<InputFieldState>(InputFieldState.Unfocused(true)) }

    Column(modifier = modifier) {
        Box(modifier = Modifier.fillMaxWidth()) {
            // The value is rebuilt from expDate on each recomposition with the cursor at the end
            // of the raw digits. The decoration box gets the raw value and
            // VisualTransformation.None because the inner field already shows the slash.
            BasicTextField(
                value = TextFieldValue(expDate.value, TextRange(expDate.value.length)),
                onValueChange = { onExpirationInputChanged(expDate, onValueChange, onComplete, it) },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
                    .bringIntoViewRequester(bringIntoViewRequester)
                    .onFocusChanged { updateFocusState(focusState, expDate, it) },
                textStyle = TextStyle(
                    color = Color(VelvetecSDK.getAppStyle().editTextStyleAdditional.textColor),
                    fontFamily = FontFamily(Font(VelvetecSDK.getAppStyle().editTextStyleAdditional.textFont)),
                    fontSize = VelvetecSDK.getAppStyle().editTextStyleAdditional.sizeTextFont.sp,
                ),
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                visualTransformation = VisualTransformation { insertSlashTransformation(it) },
                interactionSource = interactionSource,
                decorationBox = { innerTextField ->
                    OutlinedTextFieldDefaults.DecorationBox(
                        value = expDate.value,
                        innerTextField = innerTextField,
                        enabled = true,
                        singleLine = true,
                        visualTransformation = VisualTransformation.None,
                        interactionSource = interactionSource,
                        label = {
                            HintTextExtended(modifier, stringResource(R.string.payment_expiration_date_hint))
                        },
                        contentPadding = TextFieldDefaults.contentPaddingWithLabel(start = 16.dp, end = 16.dp),
                        container = {
                            OutlinedTextFieldDefaults.ContainerBox(
                                enabled = true,
                                isError = false,
                                interactionSource = interactionSource,
                                colors = OutlinedTextFieldDefaults.colors(
                                    focusedBorderColor = Color(
                                        VelvetecSDK.getAppStyle().editTextStyleAdditional.focusedBorderColor
                                    ),
                                    unfocusedBorderColor = Color(
                                        VelvetecSDK.getAppStyle().editTextStyleAdditional.unfocusedBorderColor
                                    ),
                                ),
                                shape = RoundedCornerShape(
                                    VelvetecSDK.getAppStyle().editTextStyleAdditional.sizeRoundedCornerShape.dp
                                ),
                                unfocusedBorderThickness = VelvetecSDK.getAppStyle().editTextStyleAdditional.sizeUnfocusedBorderThickness.dp,
                                focusedBorderThickness = VelvetecSDK.getAppStyle().editTextStyleAdditional.sizeFocusedBorderThickness.dp,
                            )
                        },
                    )
                },
            )
        }
        AnimatedVisibility(visible = focusState.value.isError) {
            Text(text = stringResource(R.string.error_expiration_date_invalid))
        }
    }
}

/**
 * On focus gain the state becomes Focused. On loss it becomes Unfocused with the emptiness flag
 * and an error flag that is set only for non-empty text that CardUtils.isValidExpDate rejects, so
 * an empty field is never flagged.
 */
private fun updateFocusState(
    inputState: MutableState<InputFieldState>,
    expDate: MutableState<String>,
    focusState: FocusState,
) {
    inputState.value = if (focusState.isFocused) {
        InputFieldState.Focused
    } else {
        val isEmpty = expDate.value.isEmpty()
        InputFieldState.Unfocused(isEmpty, !isEmpty && !CardUtils.isValidExpDate(expDate.value))
    }
}

/**
 * Edits are accepted only while the digit count is at most four. Pasting "123456" leaves expDate
 * and the caller untouched, while "12/34" is reduced to "1234" and accepted.
 */
private fun onExpirationInputChanged(
    expDate: MutableState<String>,
    onValueChange: (String) -> Unit,
    onComplete: () -> Unit,
    value: TextFieldValue,
) {
    val input = value.text
        .filter { it.isDigit() }

    if (input.length <= 4) {
        expDate.value = input.formatExpirationDate()
        onValueChange(expDate.value)
    }

    // Runs after the state and onValueChange are updated, so the caller already holds the four
    // digits when completion is reported.
    if (input.length == 4) onComplete()
}

// Shows the raw MMYY digits as MM/YY.
private fun insertSlashTransformation(input: AnnotatedString): TransformedText {
    // The slash goes right after the second character: "0327" folds to "0", "03/", "03/2",
    // "03/27", and "12" alone already shows as "12/".
    val out = input.fold("") { acc, c -> acc + c + if (acc.length == 1) "/" else "" }

    return TransformedText(
        AnnotatedString(text = out),
        ExpirationDateOffsetMapping()
    )
}

/**
 * Applies one rule chosen by the current digit count. Each typed digit is checked as it arrives, a
 * four-digit paste only passes the year rule, and three digits pass unchanged.
 */
private fun String.formatExpirationDate(): String = when (length) {
    // A first digit of 2 to 9 cannot start a two-digit month, so "5" becomes "05", while "0" and
    // "1" wait for a second digit. toInt cannot fail because only digits arrive.
    1 -> if (toInt() > 1) "0$this" else this
    2 -> {
        if (!CardUtils.isValidMonth(this)) {
            // A pair that CardUtils rejects is clamped into 0..12, so a rejected "13" becomes "12"
            // and a rejected "00" shrinks to "0".
            toInt().coerceIn(0, 12).toString()
        } else {
            this
        }
    }

    4 -> {
        val substring = substring(2, 4)
        // Years above 50 are clamped to exactly 50, so "0399" becomes "0350". Values of 50 and
        // below pass unchanged.
        if (substring.toInt() > 50) {
            replaceRange(2, 4, substring.toInt().coerceIn(0, 50).toString()).toString()
        } else {
            this
        }
    }

    else -> this
}
