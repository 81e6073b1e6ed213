/*
 * Renders an email entry field: a hint label in a box with a text field, an underline, and an
 * error message that animates in. Three remembered states drive the field: the typed text, the
 * focus state (which carries the empty and error flags) and the measured field height. The text
 * field's callbacks write these states, and the next recomposition derives the hint size and
 * offset, the divider colour and the error visibility from them. The email is checked only when
 * the field loses focus, so an error appears after the user leaves a non-empty entry that
 * isValidEmail rejects.
 */
package com.velvetec.ecomsdk.ui.components.input

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velvetec.ecomsdk.VelvetecSDK
import com.velvetec.ecomsdk.R
import com.velvetec.ecomsdk.ui.components.HintText
import com.velvetec.ecomsdk.ui.components.state.InputFieldState
import com.velvetec.ecomsdk.ui.components.util.getHintOffset
import com.velvetec.ecomsdk.ui.components.util.getHintSize
import com.velvetec.ecomsdk.util.isValidEmail
import com.velvetec.ecomsdk.util.toDp

@Composable
fun EmailInputField(
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester,
    value: String = "",
    onValueChange: (String) -> Unit,
) {

    // remember has no keys, so only the first value passed in seeds the field, and later changes
    // to the value parameter are not shown.
    val inputValue: MutableState<String> = remember { mutableStateOf(value) }
    val focused: MutableState<InputFieldState> =
        remember {
            // This state is used until the first focus event arrives, and the focus request below
            // normally replaces it with Focused.
            mutableStateOf<InputFieldState>(InputFieldState.Unfocused(isFieldEmpty = true))
        }
    // Measured height of the text field in dp; places the hint and pads the column top.
    val textFieldHeightDp = remember { mutableStateOf(0) }
    // Both values are recomputed on every recomposition. Until the first layout, the offset is
    // computed from a height of 0.
    val hintSize = getHintSize(focused.value)
    val hintOffset = getHintOffset(focused.value, textFieldHeightDp.value.toFloat())
    val focusManager = LocalFocusManager.current

    // The Unit key runs this once when the field enters composition, not on each recomposition.
    // Effects run after composition, so the focusRequester modifier is already attached by then.
    LaunchedEffect(Unit) { focusRequester.requestFocus() }

    // The top padding equals the measured field height, so this padding changes once after the
    // first layout.
    Column(modifier = Modifier.padding(top = textFieldHeightDp.value.dp).then(modifier)) {
        Box(modifier = Modifier.fillMaxWidth()) {
            HintText(
                Modifier
                    .align(Alignment.CenterStart)
                    .offset(x = hintOffset.x.dp, y = hintOffset.y.dp),
                stringResource(id = R.string.payment_success_email_hint),
                hintSize.value
            )
            // The colour and font are read from the SDK style on each recomposition.
            val textColor = VelvetecSDK.getAppStyle().getEditTextStyle().getTextColor()
            BasicTextField(
                value = inputValue.value,
                onValueChange = {
                    inputValue.value = it
                    onValueChange(it)
                },
                textStyle = TextStyle(
                    color = Color(color = textColor),
                    fontSize = 16.sp,
                    fontFamily = FontFamily(Font(VelvetecSDK.getAppStyle().getEditTextStyle().getTextFont()))
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(
                    onDone = { focusManager.clearFocus() }
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 10.dp,
                        bottom = 10.dp
                    )
                    .onGloballyPositioned { coordinates ->
                        val height = coordinates.size.height
                        // This modifier comes after the padding, so the size includes the 20 dp of
                        // vertical padding. Writing the state triggers a recomposition when the
                        // height changes.
                        textFieldHeightDp.value = height.toDp()
                    }
                    .focusRequester(focusRequester)
                    .onFocusChanged { state ->
                        focused.value =
                            if (state.isFocused) InputFieldState.Focused else InputFieldState.Unfocused(
                                isFieldEmpty = inputValue.value.isEmpty(),
                                isError = inputValue.value.isNotEmpty()
                                        && !inputValue.value.isValidEmail()
                            )
                    }
            )

        }
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = Color(focused.value.indicatorColor)
        )
        // This composable sets isError itself only in the unfocus branch.
        AnimatedVisibility(visible = focused.value.isError) {
            Text(text = stringResource(id = R.string.payment_success_email_error))
        }
    }
}
