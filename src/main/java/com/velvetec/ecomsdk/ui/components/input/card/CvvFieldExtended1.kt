/*
 * Renders a masked CVV text field with a help button and an error line beneath it, styled from
 * VelvetecSDK.getAppStyle().editTextStyleAdditional. Each edit passes through onCvvInputChanged,
 * which caps and filters the text into the remembered valueState, then notifies onValueChange and,
 * for three digits, onComplete. Focus changes are the only place cvvInputState is recomputed, and
 * that state alone decides whether the error line shows. The border reads a separate isFocused
 * flag. A LaunchedEffect keyed on keyboard visibility and focus scrolls the field into view.
 */
package com.velvetec.ecomsdk.ui.components.input.card

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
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
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Typeface
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velvetec.ecomsdk.VelvetecSDK
import com.velvetec.ecomsdk.R
import com.velvetec.ecomsdk.ui.components.state.InputFieldState

/**
 * The caller must supply focusRequester and the three callbacks. value only seeds the remembered
 * text on first composition, so values passed in later are not read and the field keeps its own
 * text. onInfoButtonClick is wired only to the trailing icon and does not touch that text.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalLayoutApi::class)
@Composable
fun CvvFieldExtended1(
    modifier: Modifier = Modifier,
    value: String = "",
    focusRequester: FocusRequester,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onValueChange: (String) -> Unit,
    onComplete: () -> Unit,
    onInfoButtonClick: () -> Unit
) {
    // It is linked to the TextField by the bringIntoViewRequester modifier below, so the effect
    // scrolls that field's bounds into view.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }

    // It is passed to the TextField so that collectIsFocusedAsState can observe its focus
    // interactions. This focus signal drives only the scroll effect, not the border or the error
    // state.
    val interactionSource = remember { MutableInteractionSource() }
    val interactionSourceState = interactionSource.collectIsFocusedAsState()
    // It is read during composition, so the effect's keys change when the keyboard opens or
    // closes.
    val ime = WindowInsets.isImeVisible

    // Scrolls the field into view while it is focused and the keyboard is shown
    LaunchedEffect(
        ime,
        interactionSourceState.value
    ) {
        // Both conditions must hold. Focusing the field while the keyboard is still hidden does
        // nothing until ime turns true, which restarts the effect with new keys.
        if (ime && interactionSourceState.value) {
            bringIntoViewRequester.bringIntoView()
        }
    }

    // Apart from the initial value, which is stored unchecked, its only writer is
    // onCvvInputChanged, so after an edit it holds at most three digits.
    val valueState = remember { mutableStateOf(value) }

    // It starts as Unfocused with isFieldEmpty true and no isError argument, whatever value holds.
    // It changes only when focus moves.
    val cvvInputState = remember { mutableStateOf<InputFieldState>(InputFieldState.Unfocused(isFieldEmpty = true)) }

    // It mirrors focus from onFocusChanged and picks the border width and colour. It is tracked
    // apart from interactionSourceState, though both follow the same field.
    var isFocused by remember { mutableStateOf(false) }

    Column(modifier = modifier) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // The label always shows, since its AnimatedVisibility is fixed to visible.
            // PasswordVisualTransformation masks each character on screen, while valueState keeps
            // the real digits.
            TextField(
                value = valueState.value,
                onValueChange = { onCvvInputChanged(valueState, onValueChange, onComplete, it) },
                label = {
                    androidx.compose.animation.AnimatedVisibility(
                        visible = true,
                    ) {
                        Text(
                            text = stringResource(R.string.payment_cvv_hint),
                            style = LocalTextStyle.current.copy(
                                fontFamily = FontFamily(Font(VelvetecSDK.getAppStyle().editTextStyleAdditional.textFont)),
                                fontSize = VelvetecSDK.getAppStyle().editTextStyleAdditional.sizeTextFont.sp,
                                textAlign = TextAlign.Start,
                            )
                        )
                    }
                },
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = Color.Transparent,
                    unfocusedContainerColor = Color.Transparent,
                    cursorColor = Color.Black,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent
                ),
                interactionSource = interactionSource,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                visualTransformation = PasswordVisualTransformation(),
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .bringIntoViewRequester(bringIntoViewRequester)
                    .onFocusChanged {
                        // It is set before cvvInputState so that the branch below reads the new
                        // focus value.
                        isFocused = it.isFocused
                        cvvInputState.value = if (isFocused) {
                            InputFieldState.Focused
                        } else {
                            // These flags are computed from the digits held when focus leaves: ""
                            // gives an empty field with no error, "12" gives an error, and "123"
                            // gives none.
                            InputFieldState.Unfocused(
                                isFieldEmpty = valueState.value.isEmpty(),
                                isError = valueState.value.length < 3 && valueState.value.isNotEmpty()
                            )
                        }
                    }
                    .border(
                        width = if (isFocused)
                            VelvetecSDK.getAppStyle().editTextStyleAdditional.sizeFocusedBorderThickness.dp else VelvetecSDK.getAppStyle().editTextStyleAdditional.sizeUnfocusedBorderThickness.dp,
                        color = Color(
                            if (isFocused)
                                VelvetecSDK.getAppStyle().editTextStyleAdditional.focusedBorderColor else VelvetecSDK.getAppStyle().editTextStyleAdditional.unfocusedBorderColor
                        ),
                        shape = RoundedCornerShape(VelvetecSDK.getAppStyle().editTextStyleAdditional.sizeRoundedCornerShape)
                    ),
                textStyle = TextStyle(
                    color = Color(VelvetecSDK.getAppStyle().editTextStyleAdditional.textColor),
                    fontFamily = FontFamily(Font(VelvetecSDK.getAppStyle().editTextStyleAdditional.textFont)),
                    fontSize = VelvetecSDK.getAppStyle().editTextStyleAdditional.sizeTextFont.sp
                ),
                trailingIcon = {
                    IconButton(
                        onClick = onInfoButtonClick
                    ) {
                        // The icon fills the IconButton and is tinted with the style's hint text
                        // colour.
                        Image(
                            modifier = Modifier
                                .fillMaxSize(),
                            painter = painterResource(id = R.drawable.ic_help),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(Color(VelvetecSDK.getAppStyle().editTextStyleAdditional.hintTextColor))
                        )
                    }
                }
            )
        }

        // cvvInputState changes only on focus events, so typing does not show or hide this
        // message; it updates at the next focus change.
        AnimatedVisibility(
            visible = cvvInputState.value.isError
        ) {
            // This text uses a fixed 12.sp size rather than the style's sizeTextFont, but keeps
            // the style's font.
            Text(
                text = stringResource(R.string.error_cvv_invalid),
                color = Color(VelvetecSDK.getAppStyle().editTextStyleAdditional.errorTextColor),
                style = LocalTextStyle.current.copy(
                    fontFamily = FontFamily(Font(VelvetecSDK.getAppStyle().editTextStyleAdditional.textFont)),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Start,
                )
            )
        }
    }
}

/**
 * Input longer than 3 characters is ignored, so the field keeps its previous text. Otherwise only
 * the digits are stored and passed to onValueChange. onComplete fires whenever the incoming text
 * is exactly 3 digits long, so an edit that keeps 3 digits fires it again.
 */
private fun onCvvInputChanged(
    valueState: MutableState<String>,
    onValueChange: (String) -> Unit,
    onComplete: () -> Unit,
    value: String
) {
    // The check uses the raw incoming length before filtering. Pasting "1234" is dropped whole,
    // leaving valueState untouched and the caller unnotified.
    if (value.length <= 3) {
        // For example, "1a2" passes the length check and is stored as "12".
        valueState.value = value.filter { it.isDigit() }
        onValueChange(valueState.value)
    }

    // Both lengths matter. "1a2" has a raw length of 3 but stores "12", so onComplete is skipped.
    // "1234" typed over "123" has a raw length of 4, so it does not fire either.
    if (value.length == 3 && valueState.value.length == 3) {
        onComplete()
    }
}
