/*
 * Renders a masked CVV input with a floating hint, an info button, an underline and an animated
 * error message. Typed text is capped at three characters before filtering to digits, kept in
 * local state and passed to onValueChange, and onComplete is signalled once three digits are
 * present. Focus changes set InputFieldState, which in turn drives the hint size and offset, the
 * divider colour and whether the error shows. The measured field height feeds both the hint offset
 * and the column's top padding. While the field is focused and the soft keyboard is open, a
 * LaunchedEffect scrolls the field into view.
 */
package com.velvetec.ecomsdk.ui.components.input.card

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Typeface
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velvetec.ecomsdk.VelvetecSDK
import com.velvetec.ecomsdk.R
import com.velvetec.ecomsdk.ui.components.HintText
import com.velvetec.ecomsdk.ui.components.state.InputFieldState
import com.velvetec.ecomsdk.ui.components.util.getHintOffset
import com.velvetec.ecomsdk.ui.components.util.getHintSize
import com.velvetec.ecomsdk.util.toDp

@OptIn(ExperimentalFoundationApi::class, ExperimentalLayoutApi::class)
@Composable
internal fun CvvField(
    modifier: Modifier = Modifier,
    value: String = "",
    focusRequester: FocusRequester,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onValueChange: (String) -> Unit,
    onComplete: () -> Unit,
    onInfoButtonClick: () -> Unit
) {
    // Remembered so the effect below and the bringIntoViewRequester modifier on the text field
    // share one instance across recompositions.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    // The same source is handed to BasicTextField, so collectIsFocusedAsState tracks that field's
    // focus.
    val interactionSource = remember { MutableInteractionSource() }
    // Reading this in composition makes keyboard appearance a key of the effect below.
    val imeVisible = WindowInsets.isImeVisible
    val isFocused by interactionSource.collectIsFocusedAsState()

    // Keep the focused field visible above the soft keyboard
    LaunchedEffect(imeVisible, isFocused) {
        // The effect relaunches whenever either key changes, so it fires both when the keyboard
        // opens after focus and when focus arrives while the keyboard is already open.
        if (imeVisible && isFocused)
            bringIntoViewRequester.bringIntoView()
    }

    // Seeded from value only on first composition, because remember has no key; later changes to
    // the value argument do not reset the text.
    var state by remember { mutableStateOf(value) }
    // The flag passed here matches the isEmpty argument built on focus loss, so the field starts
    // in the empty, error-free unfocused state whatever value holds.
    var inputFieldState by remember { mutableStateOf<InputFieldState>(InputFieldState.Unfocused(true)) }
    // Stays 0 until the first layout pass; the hint offset and top padding recompute once
    // onGloballyPositioned stores the real height in dp.
    var fieldHeight by remember { mutableStateOf(0) }

    // Both hint values are recomputed on every recomposition from the current state and measured
    // height.
    val hintSize = getHintSize(inputFieldState)
    val hintOffset = getHintOffset(inputFieldState, fieldHeight.toFloat())

    // Reserves space above the column equal to the measured field height, so a 48 dp field adds 48
    // dp of top padding.
    Column(
        modifier = Modifier.padding(top = fieldHeight.dp).then(modifier)
    ) {
        Box(modifier = Modifier.fillMaxWidth()) {
            HintText(
                modifier = Modifier.align(Alignment.CenterStart).offset(hintOffset.x.dp, hintOffset.y.dp),
                text = stringResource(R.string.payment_cvv_hint),
                fontSize = hintSize.value
            )

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                BasicTextField(
                    value = state,
                    onValueChange = { newValue ->
                        if (newValue.length <= 3) {
                            // The length limit is applied to the raw text before filtering. So
                            // "1a2b" (4 chars) is dropped entirely, while "1a2" becomes "12". In
                            // that second case the check below sees a raw length of 3 but a state
                            // length of 2, so onComplete is not called.
                            state = newValue.filter { it.isDigit() }
                            onValueChange(state)
                        }
                        if (newValue.length == 3 && state.length == 3) {
                            // This checks both the raw new text and the filtered state, and fires on
                            // every edit that lands on exactly 3 digits.
                            onComplete()
                        }
                    },
                    modifier = Modifier
                        .weight(1f)
                        .padding(vertical = 14.dp)
                        .onGloballyPositioned { fieldHeight = it.size.height.toDp() }
                        .focusRequester(focusRequester)
                        .bringIntoViewRequester(bringIntoViewRequester)
                        .onFocusChanged {
                            // On losing focus, error is true only for partial input. "12" gives
                            // Unfocused(false, true), an empty field gives Unfocused(true, false)
                            // and "123" gives Unfocused(false, false).
                            inputFieldState = if (it.isFocused) {
                                InputFieldState.Focused
                            } else {
                                val isEmpty = state.isEmpty()
                                InputFieldState.Unfocused(isEmpty, state.length < 3 && !isEmpty)
                            }
                        },
                    textStyle = TextStyle(
                        color = Color(VelvetecSDK.getAppStyle().editTextStyle.textColor),
                        fontSize = 16.sp,
                        fontFamily = FontFamily(Font(VelvetecSDK.getAppStyle().editTextStyle.textFont))
                    ),
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    visualTransformation = PasswordVisualTransformation(),
                    interactionSource = interactionSource
                )

                // The click is passed straight to the caller; the icon has no content description.
                IconButton(onClick = onInfoButtonClick) {
                    Icon(imageVector = Icons.Default.Info, contentDescription = null)
                }
            }
        }

        // The colour comes from the current InputFieldState, so it changes with focus and error
        // state.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = Color(inputFieldState.indicatorColor)
        )

        // The message appears only after focus is lost with one or two digits entered, and hides
        // again on refocus because Focused replaces the error state.
        AnimatedVisibility(visible = inputFieldState.isError) {
            HintText(
                modifier = Modifier,
                text = stringResource(id = R.string.error_cvv_invalid),
                fontSize = 12f
            )
        }
    }
}
