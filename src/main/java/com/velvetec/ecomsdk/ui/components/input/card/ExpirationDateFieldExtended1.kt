/*
 * Renders a card expiry input that keeps up to four digits in MMYY form and shows them as MM/YY.
 * Typed text is stripped to digits, passed through formatExpirationDate and reported through
 * onValueChange, and reaching four digits also fires onComplete. A scanned card arriving on the
 * optional SharedFlow overwrites the same expDate state. Focus drives two separate things: the
 * border style taken from the SDK style, and an InputFieldState whose isError flag shows the red
 * message under the field.
 */
package com.velvetec.ecomsdk.ui.components.input.card

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velvetec.ecomsdk.VelvetecSDK
import com.velvetec.ecomsdk.R
import com.velvetec.ecomsdk.ui.components.HintTextExtended
import com.velvetec.ecomsdk.ui.components.state.InputFieldState
import com.velvetec.ecomsdk.util.CardUtils
import io.card.payment.CreditCard
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.filter

/**
 * Reports each accepted change as the bare MMYY digit string, never with the slash, because the
 * slash exists only in the visual transformation. onComplete fires on every edit that leaves four
 * digits with changed text, so deleting and retyping a digit fires it again.
 */
@OptIn(ExperimentalLayoutApi::class, ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
@Composable
fun ExpirationDateFieldExtended1(
    modifier: Modifier = Modifier,
    value: String = "",
    focusRequester: FocusRequester,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    cardScannedEvent: SharedFlow<CreditCard>? = null,
    onValueChange: (String) -> Unit,
    onComplete: () -> Unit
) {
    // Seeded once from value. Later values of the value parameter are not copied in, so after the
    // first composition this state owns the text.
    var expDate by remember { mutableStateOf(value) }
    // Keyed on Unit, so it starts once and keeps collecting whichever flow was passed first.
    // Scanned dates bypass formatExpirationDate and do not call onComplete, so month 12 year 2077
    // is stored as 1277 without the year clamp.
    LaunchedEffect(Unit) {
        // Scans with a zero month or year are skipped. Month 3 and year 2027 give "0327". This
        // path also calls onValueChange.
        cardScannedEvent
            ?.filter { it.expiryYear != 0 && it.expiryMonth != 0 }
            ?.collect { card ->
                // Stored as MMYY, the same layout the input field uses
                expDate = card.expiryMonth.toString().padStart(2, '0') +
                    (card.expiryYear % 100).toString().padStart(2, '0')
                onValueChange(expDate)
            }
    }
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val interactionSource = remember { MutableInteractionSource() }
    // focused comes from the interaction source and is used only to bring the field into view.
    // isFocused below is set from onFocusChanged and drives the border.
    val focused by interactionSource.collectIsFocusedAsState()
    var isFocused by remember { mutableStateOf(false) }
    val imeVisible = WindowInsets.isImeVisible
    // Restarts whenever the keyboard appears or focus changes, and scrolls only when both hold, so
    // the field ends up above the keyboard.
    LaunchedEffect(imeVisible, focused) {
        if (imeVisible && focused) {
            bringIntoViewRequester.bringIntoView()
        }
    }
    // Starts as Unfocused(true) and is replaced only in onFocusChanged, so the error message is
    // re-evaluated when focus enters or leaves, not while typing.
    val internalState: MutableState<InputFieldState> =
        remember { mutableStateOf(InputFieldState.Unfocused(true)) }

    Column(modifier) {
        Box(Modifier.fillMaxWidth()) {
            // Rebuilt from expDate on every composition with the cursor pinned to the end, so a
            // mid-text edit still leaves the cursor after the last digit, and rejected input snaps
            // back to the stored text.
            TextField(
                value = TextFieldValue(
                    text = expDate,
                    selection = TextRange(expDate.length, expDate.length)
                ),
                onValueChange = { newValue: TextFieldValue ->
                    val previousDate = expDate
                    val filteredValue = newValue.text.filter { char -> char.isDigit() }
                    if (filteredValue.length <= 4) {
                        // Five or more digits, such as a long paste, are dropped with no callback.
                        // onValueChange gets the formatted text, so a typed 13 is reported as 12
                        // if CardUtils.isValidMonth rejects it.
                        expDate = formatExpirationDate(filteredValue)
                        onValueChange(expDate)
                    }
                    if (filteredValue.length == 4 && newValue.text != previousDate) {
                        // Runs when the text changes to four digits, not on callbacks that only
                        // move the selection.
                        onComplete()
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
                    .bringIntoViewRequester(bringIntoViewRequester)
                    .onFocusChanged { focusState ->
                        isFocused = focusState.isFocused
                        // Gaining focus sets Focused. On losing focus, an empty field gets
                        // Unfocused(true, false), and a non-empty one gets a second argument that
                        // is true when CardUtils.isValidExpDate rejects the text. The resulting
                        // isError controls the message below.
                        internalState.value = when {
                            focusState.isFocused -> InputFieldState.Focused
                            else -> when {
                                expDate.isEmpty() -> InputFieldState.Unfocused(true, false)
                                else -> InputFieldState.Unfocused(
                                    false,
                                    !CardUtils.isValidExpDate(expDate)
                                )
                            }
                        }
                    }
                    .then(
                        if (isFocused) {
                            // Both branches read the same corner radius; only the thickness and
                            // colour differ. The indicator colours below are transparent, so this
                            // border is the only outline drawn.
                            Modifier.border(
                                width = VelvetecSDK.getAppStyle()
                                    .getEditTextStyleAdditional()
                                    .getSizeFocusedBorderThickness().dp,
                                brush = SolidColor(
                                    Color(
                                        VelvetecSDK.getAppStyle()
                                            .getEditTextStyleAdditional()
                                            .getFocusedBorderColor()
                                    )
                                ),
                                shape = RoundedCornerShape(
                                    VelvetecSDK.getAppStyle()
                                        .getEditTextStyleAdditional()
                                        .getSizeRoundedCornerShape().dp
                                )
                            )
                        } else {
                            Modifier.border(
                                width = VelvetecSDK.getAppStyle()
                                    .getEditTextStyleAdditional()
                                    .getSizeUnfocusedBorderThickness().dp,
                                brush = SolidColor(
                                    Color(
                                        VelvetecSDK.getAppStyle()
                                            .getEditTextStyleAdditional()
                                            .getUnfocusedBorderColor()
                                    )
                                ),
                                shape = RoundedCornerShape(
                                    VelvetecSDK.getAppStyle()
                                        .getEditTextStyleAdditional()
                                        .getSizeRoundedCornerShape().dp
                                )
                            )
                        }
                    ),
                textStyle = TextStyle(
                    color = Color(
                        VelvetecSDK.getAppStyle()
                            .getEditTextStyleAdditional()
                            .getTextColor()
                    ),
                    fontSize = VelvetecSDK.getAppStyle()
                        .getEditTextStyleAdditional()
                        .getSizeTextFont().sp,
                    fontFamily = FontFamily(
                        Font(
                            VelvetecSDK.getAppStyle()
                                .getEditTextStyleAdditional()
                                .getTextFont()
                        )
                    )
                ),
                label = {
                    HintTextExtended(Modifier, stringResource(R.string.payment_expiration_date_hint))
                },
                interactionSource = interactionSource,
                keyboardActions = keyboardActions,
                keyboardOptions = keyboardOptions,
                // Shows the MMYY digits as MM/YY
                visualTransformation = { input ->
                    val output = input.text.flatMapIndexed { index, c ->
                        buildList {
                            // Inserts the slash after the second digit only, so 0527 becomes 05/27
                            // and 05 becomes 05/.
                            add(c)
                            if (index == 1) add('/')
                        }
                    }.joinToString("")
                    TransformedText(
                        AnnotatedString(output),
                        object : OffsetMapping {
                            // Offsets 0 and 1 lie before the slash and are unchanged. Offsets 2 to
                            // 4 shift by one, so the end of 0527 at 4 maps to 5. Larger offsets
                            // clamp to 5, the length of MM/YY.
                            override fun originalToTransformed(offset: Int): Int {
                                if (offset <= 1) return offset
                                if (offset <= 4) return offset + 1
                                return 5
                            }

                            // Inverse of the mapping above. Offsets up to 2 are unchanged, 3 to 5
                            // drop the slash so 5 maps to 4, and larger offsets clamp to 4.
                            override fun transformedToOriginal(offset: Int): Int {
                                if (offset <= 2) return offset
                                if (offset <= 5) return offset - 1
                                return 4
                            }
                        }
                    )
                },
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = Color.Transparent,
                    unfocusedContainerColor = Color.Transparent,
                    cursorColor = Color.Black,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent
                )
            )
        }
        // Animates in and out as focus changes update the state.
        AnimatedVisibility(internalState.value.isError) {
            Text(
                text = stringResource(R.string.error_expiration_date_invalid),
                style = TextStyle(fontSize = 12.sp, color = Color.Red),
                modifier = Modifier.padding(start = 16.dp),
            )
        }
    }
}

/**
 * Normalises a digit-only string of at most four characters as it is typed. Three digits pass
 * through unchanged. The month is checked only at exactly two digits, so a month inside a
 * four-digit value is not rechecked.
 */
private fun formatExpirationDate(rawValue: String): String {
    return when (rawValue.length) {
        // A first digit from 2 to 9 cannot begin a two-digit month, so it is padded and 5 becomes
        // 05. 0 and 1 wait for the second digit.
        1 -> if (rawValue.toInt() > 1) "0$rawValue" else rawValue
        // A pair rejected by CardUtils.isValidMonth is clamped to 0..12 and rendered again, so 19
        // becomes 12. toString drops a leading zero, so a rejected pair below 10 shrinks to one
        // digit.
        2 -> if (!CardUtils.isValidMonth(rawValue)) rawValue.toInt().coerceIn(0, 12)
            .toString() else rawValue

        4 -> {
            val year = rawValue.substring(2, 4).toInt()
            // Any year above 50 is replaced by 50, so 1299 becomes 1250. Years of 50 and below are
            // kept as typed.
            if (year > 50) rawValue.replaceRange(2, 4, year.coerceIn(0, 50).toString())
                .toString() else rawValue
        }

        else -> rawValue
    }
}
