/*
 * Renders the card number input as a Compose text field with an outlined Material decoration, a
 * fading card-brand icon, a card-scan button and an error line. Typed text is kept as digits in
 * local state and reported through onValueChange. The brand found from the first digits sets the
 * maximum length, the display formatting and the icon. When the entered length matches the brand's
 * length and CardUtils accepts the number, onComplete fires. A card.io scan result, when the
 * library is present, replaces the number through an activity result launcher, and losing focus
 * sets the state that decides whether the invalid-number message shows.
 */
package com.velvetec.ecomsdk.ui.components.input.card

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ExperimentalFoundationApi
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
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velvetec.ecomsdk.VelvetecSDK
import com.velvetec.ecomsdk.R
import com.velvetec.ecomsdk.ui.components.state.InputFieldState
import com.velvetec.ecomsdk.util.CardBrand
import com.velvetec.ecomsdk.util.CardUtils
import com.velvetec.ecomsdk.util.toDp

import io.card.payment.CardIOActivity
import io.card.payment.CreditCard

@OptIn(ExperimentalFoundationApi::class, ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
@Composable
internal fun CardNumberFieldExtended(
    modifier: Modifier = Modifier,
    value: String = "",
    focusRequester: FocusRequester,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onValueChange: (String) -> Unit,
    onComplete: () -> Unit,
    onCardScanned: (CreditCard?) -> Unit,
    sideEffect: (() -> Unit)? = null
) {
    // Seeded from value only on first composition; later changes to the value parameter do not
    // reset it, so this state, not the caller, decides the shown text.
    var cardNumber by remember { mutableStateOf(value) }
    // Starts as Unknown; its cardLength caps the input length and its formatting is applied until
    // detection picks a brand from the first digits.
    var cardBrand by remember { mutableStateOf(CardBrand.Unknown) }
    // Keeps the last icon found even after showCardBrandIcon turns false, so the fade-out still
    // has a painter to draw.
    var cardBrandIconId by remember { mutableStateOf<Int?>(null) }
    var showCardBrandIcon by remember { mutableStateOf(false) }
    // Starts as an empty unfocused field; only the focus callback and the scan result change it,
    // and its isError decides whether the error message shows.
    var fieldState: InputFieldState by remember { mutableStateOf<InputFieldState>(InputFieldState.Unfocused(true)) }
    var indicatorWidth by remember { mutableStateOf(0) }

    val interactionSource = remember { MutableInteractionSource() }
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    // Focus is read from the interaction source shared by the text field and its decoration, and
    // together with keyboard visibility it keys the effect below.
    val isFocused by interactionSource.collectIsFocusedAsState()
    val isKeyboardVisible = WindowInsets.isImeVisible

    // Restarts whenever either key changes; the field is scrolled into view only while the
    // keyboard is up and this field has focus, so the keyboard does not cover it.
    LaunchedEffect(isKeyboardVisible, isFocused) {
        if (isKeyboardVisible && isFocused) {
            bringIntoViewRequester.bringIntoView()
        }
    }

    // Runs the optional sideEffect once, on first composition, since the Unit key never changes.
    LaunchedEffect(Unit) { sideEffect?.invoke() }

    // The result of ScanActivityContract arrives here as a CreditCard or null and is passed to
    // onCardScanned before local state is updated.
    val launchScanCard = rememberLauncherForActivityResult(ScanActivityContract.INSTANCE) { creditCard ->
        onCardScanned(creditCard)

        // A null result clears the field. The scanned number is stored as given, without the digit
        // filter or length cap used for typed input, and onValueChange is not called on this path.
        cardNumber = creditCard?.cardNumber ?: ""

        // Brand detection here needs at least three characters; for example, a two-character
        // result keeps the previous brand but hides the icon.
        if (cardNumber.length > 2) {
            cardBrand = CardUtils.getCardBrand(cardNumber)

            val iconId = CardUtils.getCardBrandIconId(cardBrand)
            if (iconId != null) {
                cardBrandIconId = iconId
                showCardBrandIcon = true
            } else {
                showCardBrandIcon = false
            }
        } else {
            showCardBrandIcon = false
        }
        // Sets the focused state after any scan result, including null.
        fieldState = InputFieldState.Focused
    }

    Column(Modifier.padding(top = 12.dp).then(modifier)) {
        Box(Modifier.fillMaxWidth()) {
            // The stored value holds digits only; grouping for display comes from the brand's
            // visual transformation, so the shown text changes format when the brand changes.
            BasicTextField(
                value = cardNumber,
                onValueChange = { newValue ->
                    if (newValue.length <= cardBrand.cardLength) {
                        // The cap compares the raw new text with the current brand's cardLength
                        // before non-digits are dropped; with a cardLength of 16, a 17th character
                        // is rejected and cardNumber keeps its 16 digits.
                        cardNumber = newValue.filter { it.isDigit() }
                        onValueChange(cardNumber)
                    }

                    if (cardNumber.length <= 4) {
                        // The brand is found again only while at most four digits are entered, so
                        // it settles from the leading digits and stays fixed while the rest are
                        // typed; deleting back to four digits runs detection again.
                        cardBrand = CardUtils.getCardBrand(cardNumber)

                        val iconId = CardUtils.getCardBrandIconId(cardBrand)
                        // A brand without an icon hides the badge but leaves the previous icon id
                        // in place for the fade-out.
                        showCardBrandIcon = iconId != null
                        if (iconId != null) {
                            cardBrandIconId = iconId
                        }
                    }

                    if (newValue.length == cardBrand.cardLength && CardUtils.isValidCardNumber(cardNumber)) {
                        // Completion needs the new text to match cardLength exactly and to pass
                        // CardUtils.isValidCardNumber; the length checked is that of the raw
                        // input, and cardBrand may already be the one just found above.
                        onComplete()
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .onGloballyPositioned {
                        indicatorWidth = it.size.width.toDp()
                    }
                    .focusRequester(focusRequester)
                    .bringIntoViewRequester(bringIntoViewRequester)
                    .onFocusChanged { focusState ->
                        val isEmpty = cardNumber.isEmpty()
                        // On blur the field becomes Unfocused with an empty flag and a second flag
                        // that is set only for a non-empty number failing CardUtils validation, so
                        // leaving the field empty never sets it.
                        fieldState = if (focusState.isFocused) {
                            InputFieldState.Focused
                        } else {
                            InputFieldState.Unfocused(
                                isEmpty,
                                !isEmpty && !CardUtils.isValidCardNumber(cardNumber),
                            )
                        }
                    },
                textStyle = TextStyle(
                    color = Color(VelvetecSDK.getAppStyle().editTextStyleAdditional.textColor),
                    fontSize = VelvetecSDK.getAppStyle().editTextStyleAdditional.sizeTextFont.sp,
                    fontFamily = FontFamily(Font(VelvetecSDK.getAppStyle().editTextStyleAdditional.textFont))
                ),
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                visualTransformation = CardUtils.getCardNumberVisualTransformation(cardBrand),
                interactionSource = interactionSource
            ) {
                // The decoration uses the same interaction source and visual transformation as the
                // text field, so its focus styling and label follow the real input; isError is
                // fixed to false, so an invalid number shows only in the text below.
                OutlinedTextFieldDefaults.DecorationBox(
                    value = cardNumber,
                    innerTextField = it,
                    enabled = true,
                    singleLine = true,
                    visualTransformation = CardUtils.getCardNumberVisualTransformation(cardBrand),
                    interactionSource = interactionSource,
                    isError = false,
                    label = {
                        Text(text = stringResource(id = R.string.payment_card_number_hint))
                    },
                    leadingIcon = {
                        this@Column.AnimatedVisibility(
                            visible = showCardBrandIcon,
                            enter = fadeIn(animationSpec = tween(500)),
                            exit = fadeOut(animationSpec = tween(500))
                        ) {
                            // The null check covers the frames before any brand icon has been
                            // found.
                            cardBrandIconId?.let { iconId ->
                                Icon(
                                    painter = painterResource(id = iconId),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .padding(8.dp),
                                    tint = Color.Unspecified
                                )
                            }
                        }
                    },
                    trailingIcon = {
                        when {
                            // hasCardIo is evaluated each time the trailing icon is composed;
                            // without card.io, the same icon appears in a button whose click does
                            // nothing.
                            hasCardIo() -> {
                                IconButton(
                                    onClick = {
                                        launchScanCard.launch(Unit)
                                    },
                                    content = {
                                        Icon(
                                            painter = painterResource(id = R.drawable.ic_scan_card),
                                            contentDescription = "Background Image",
                                            tint = Color.Black,
                                        )
                                    },
                                )
                            }

                            else -> {
                                IconButton(
                                    onClick = {},
                                    content = {
                                        Icon(
                                            painter = painterResource(id = R.drawable.ic_scan_card),
                                            contentDescription = null,
                                            tint = Color.Unspecified
                                        )
                                    }
                                )
                            }
                        }
                    },
                    contentPadding = TextFieldDefaults.contentPaddingWithLabel(top = 16.dp, bottom = 16.dp),
                    container = {
                        OutlinedTextFieldDefaults.ContainerBox(
                            enabled = true,
                            isError = false,
                            interactionSource = interactionSource,
                            colors = OutlinedTextFieldDefaults.colors(
                                focusedBorderColor = Color(VelvetecSDK.getAppStyle().editTextStyleAdditional.focusedBorderColor),
                                unfocusedBorderColor = Color(VelvetecSDK.getAppStyle().editTextStyleAdditional.unfocusedBorderColor),
                            ),
                            shape = RoundedCornerShape(VelvetecSDK.getAppStyle().editTextStyleAdditional.sizeRoundedCornerShape),
                            focusedBorderThickness = VelvetecSDK.getAppStyle().editTextStyleAdditional.sizeFocusedBorderThickness.dp,
                            unfocusedBorderThickness = VelvetecSDK.getAppStyle().editTextStyleAdditional.sizeUnfocusedBorderThickness.dp
                        )
                    }
                )
            }
        }

        // The error line fades in and out with fieldState, which only the blur and scan paths
        // change.
        AnimatedVisibility(visible = fieldState.isError) {
            Text(
                text = stringResource(id = R.string.error_card_number_invalid),
                color = MaterialTheme.colorScheme.error
            )
        }
    }
}

// Card.io is an optional dependency; touching its classes tells whether it is on the classpath.
@Suppress("TooGenericExceptionCaught", "SwallowedException")
private fun hasCardIo() = try {
    // Reading these constants forces the card.io classes to load; the values themselves are
    // discarded.
    CardIOActivity.EXTRA_NO_CAMERA
    CreditCard.EXPIRY_MAX_FUTURE_YEARS

    true
} catch (e: ClassNotFoundException) {
    false
}
