/*
 * Shows a masked three-digit security code input with a help icon and an error line below it. It
 * is built on BasicTextField with an outlined Material decoration styled from
 * VelvetecSDK.getAppStyle(). Every edit goes through onCvvTextChanged, which keeps a local text
 * state, reports the filtered digits and signals completion. Every focus change goes through
 * onCvvFocusChanged, which turns that same text into an InputFieldState that only drives the
 * animated error message. One interaction source is shared by the text field, its decoration and
 * its container, so focus borders, label movement and the keyboard scroll all follow the same
 * focus events.
 */
package com.velvetec.ecomsdk.ui.components.input.card

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velvetec.ecomsdk.VelvetecSDK
import com.velvetec.ecomsdk.R
import com.velvetec.ecomsdk.ui.components.state.InputFieldState

/**
 * The opt-ins cover bringIntoViewRequester from foundation and WindowInsets.isImeVisible from
 * layout.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalLayoutApi::class)
@Composable
fun CvvFieldExtended(
  modifier: Modifier = Modifier,
  value: String = "",
  focusRequester: FocusRequester,
  keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
  keyboardActions: KeyboardActions = KeyboardActions.Default,
  onValueChange: (String) -> Unit,
  onComplete: () -> Unit,
  onInfoButtonClick: () -> Unit,
) {
  val bringIntoViewRequester = remember { BringIntoViewRequester() }
  // The same source is handed to BasicTextField, DecorationBox and Container, so all three see one
  // focus state.
  val interactionSource = remember { MutableInteractionSource() }
  // Focus read here serves only as a key for the scroll effect below; the error logic uses
  // onFocusChanged instead.
  val isFocused = interactionSource.collectIsFocusedAsState()

  // A change in keyboard visibility recomposes this function and restarts the effect keyed on it.
  val visible = WindowInsets.isImeVisible

  // Scroll the field into view when the keyboard is shown while the field is focused
  LaunchedEffect(visible, isFocused.value) {
    if (visible && isFocused.value) {
      bringIntoViewRequester.bringIntoView()
    }
  }

  // Seeded from value only on first composition. A later value argument does not replace it, so
  // this state alone is what the field shows and what onCvvTextChanged edits.
  val cvv = remember { mutableStateOf(value) }
  // Starts as empty and unfocused even when value is not empty, and is recomputed only on focus
  // changes.
  val fieldState = remember { mutableStateOf<InputFieldState>(InputFieldState.Unfocused(isEmpty = true)) }

  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    Box(contentAlignment = Alignment.Center, modifier = Modifier.fillMaxWidth()) {

      // The field displays cvv.value rather than the raw input, so an edit that onCvvTextChanged
      // rejects leaves the visible text unchanged.
      BasicTextField(
        value = cvv.value,
        onValueChange = {
          onCvvTextChanged(cvv, onValueChange, onComplete, it)
        },
        modifier = Modifier
          .focusRequester(focusRequester)
          .bringIntoViewRequester(bringIntoViewRequester)
          .onFocusChanged {
            // Reads cvv at the moment focus changes, so the unfocused state reflects the text the
            // user left behind.
            onCvvFocusChanged(fieldState, cvv, it)
          },
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        visualTransformation = PasswordVisualTransformation(),
        interactionSource = interactionSource,
        decorationBox = { innerTextField ->
          OutlinedTextFieldDefaults.DecorationBox(
            value = cvv.value,
            innerTextField = innerTextField,
            enabled = true,
            singleLine = true,
            visualTransformation = VisualTransformation.None,
            interactionSource = interactionSource,
            label = {
              Text(
                fontSize = with(LocalDensity.current) { VelvetecSDK.getAppStyle().inputFieldStyle.labelTextFont.toFloat().toSp() },
                color = Color(VelvetecSDK.getAppStyle().inputFieldStyle.unfocusedErrorLabelTextColor),
                fontFamily = FontFamily(VelvetecSDK.getAppStyle().inputFieldStyle.labelTextTypeface),
                text = stringResource(id = R.string.velvetec_component_card_field_cvv_icons_hint),
              )
            },
            trailingIcon = {
              IconButton(onClick = onInfoButtonClick) {
                // Drawn at 60% opacity in the editable text color. A click only calls
                // onInfoButtonClick and leaves the field state as it is.
                Icon(
                  modifier = Modifier.alpha(0.6f),
                  imageVector = Icons.Rounded.Info,
                  tint = Color(VelvetecSDK.getAppStyle().editTextStyleAdditional.textColor),
                  contentDescription = stringResource(id = R.string.velvetec_cvv_info_help_label)
                )
              }
            },
            contentPadding = TextFieldDefaults.contentPaddingWithLabel(
              top = 16.dp,
              bottom = 16.dp
            ),
            container = {
              OutlinedTextFieldDefaults.Container(
                enabled = true,
                isError = false,
                interactionSource = interactionSource,
                colors = OutlinedTextFieldDefaults.colors(
                  focusedBorderColor = Color(VelvetecSDK.getAppStyle().editTextStyleAdditional.focusedBorderColor),
                  unfocusedBorderColor = Color(VelvetecSDK.getAppStyle().editTextStyleAdditional.unfocusedBorderColor)
                ),
                shape = RoundedCornerShape(VelvetecSDK.getAppStyle().editTextStyleAdditional.sizeRoundedCornerShape),
                focusedBorderThickness = VelvetecSDK.getAppStyle().editTextStyleAdditional.sizeFocusedBorderThickness.dp,
                unfocusedBorderThickness = VelvetecSDK.getAppStyle().editTextStyleAdditional.sizeUnfocusedBorderThickness.dp
              )
            }
          )
        },
        textStyle = TextStyle(
          color = Color(VelvetecSDK.getAppStyle().editTextStyleAdditional.textColor),
          fontSize = VelvetecSDK.getAppStyle().editTextStyleAdditional.sizeTextFont.sp,
          fontFamily = FontFamily(VelvetecSDK.getAppStyle().editTextStyleAdditional.textFont),
        ),
      )
    }

    // fieldState is written only by onCvvFocusChanged, so the message can appear or disappear only
    // when focus changes, not while typing.
    AnimatedVisibility(visible = fieldState.value.isError) {
      // inputTextFont is passed through Float.toSp inside the density scope, so it is read as
      // pixels, unlike sizeTextFont, which the text style uses directly as sp.
      Text(
        modifier = Modifier.fillMaxWidth(),
        fontSize = with(LocalDensity.current) { VelvetecSDK.getAppStyle().inputFieldStyle.inputTextFont.toFloat().toSp() },
        color = Color(VelvetecSDK.getAppStyle().inputFieldStyle.unfocusedErrorLabelTextColor),
        fontFamily = FontFamily(VelvetecSDK.getAppStyle().inputFieldStyle.labelTextTypeface),
        textAlign = TextAlign.Left,
        text = stringResource(id = R.string.velvetec_card_cvv_error_message_incomplete)
      )
    }
  }
}

/**
 * Maps focus and current text to an InputFieldState. While unfocused, "" gives isEmpty true, "12"
 * gives isIncompleteButNotEmpty true, and "123" gives both false. Whether an error shows is
 * decided by InputFieldState.isError.
 */
private fun onCvvFocusChanged(
  fieldState: MutableState<InputFieldState>,
  cvv: MutableState<String>,
  state: FocusState
) {
  fieldState.value = if (state.isFocused) {
    InputFieldState.Focused
  } else {
    InputFieldState.Unfocused(
      isEmpty = cvv.value.isEmpty(),
      isIncompleteButNotEmpty = cvv.value.isNotEmpty() && cvv.value.length < 3
    )
  }
}

/**
 * Applies one raw edit from BasicTextField to the local state, notifies the caller, then checks
 * for completion.
 */
private fun onCvvTextChanged(
  cvv: MutableState<String>,
  onValueChange: (String) -> Unit,
  onComplete: () -> Unit,
  value: String
) {
  // An input longer than three characters is dropped entirely, with no state write and no
  // onValueChange. Pasting "1234" leaves the previous text in place.
  if (value.length <= 3) {
    // Non-digits are stripped, so "1a2" stores "12" and reports "12". The stored text can
    // therefore be shorter than the raw input.
    cvv.value = value.filter { it.isDigit() }.toString()
    onValueChange(cvv.value)
  }
  // Checks the raw input and the filtered cvv, and runs on every change that leaves both at length
  // three.
  if (value.length == 3 && cvv.value.length == 3) {
    // Fires only when all three raw characters were digits. For example, "12a" leaves cvv as "12",
    // so onComplete is not called.
    onComplete()
  }
}
