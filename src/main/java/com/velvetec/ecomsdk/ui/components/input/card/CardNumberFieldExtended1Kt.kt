/*
 * Renders a card-number text field that stores only digits, works out the card brand from them,
 * and uses that brand for the leading icon, the length limit and the visual formatting. Typed
 * input and scanner results both go through the same brand lookup, which is repeated inline in
 * each path. Focus changes set an InputFieldState, and its error flag controls the message shown
 * below the field. Callers receive every accepted number through onValueChange and are notified
 * through onComplete whenever the stored number passes CardUtils validation. The optional
 * sideEffect runs once, when the field first enters composition.
 */
package com.velvetec.ecomsdk.ui.components.input.card

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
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
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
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

/**
 * The text argument only seeds the field's state on first composition, and focusRequester is
 * attached to the TextField so callers can move focus into it.
 */
@OptIn(ExperimentalLayoutApi::class, ExperimentalFoundationApi::class)
@Composable
fun CardNumberFieldExtended1(
    modifier: Modifier = Modifier,
    text: String = "",
    focusRequester: FocusRequester,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onValueChange: (String) -> Unit,
    onComplete: () -> Unit,
    onCardScanned: (CreditCard?) -> Unit,
    sideEffect: (() -> Unit)? = null
) {
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val interactionSource = remember { MutableInteractionSource() }
    // Focus is read from the same interactionSource that is passed to the TextField, so this state
    // follows the field's real focus.
    val interactionSourceState = interactionSource.collectIsFocusedAsState()
    // Reading isImeVisible is why ExperimentalLayoutApi is opted in.
    val ime = WindowInsets.isImeVisible

    // Keep the focused field visible above the keyboard
    LaunchedEffect(ime, interactionSourceState.value) {
        // The effect restarts whenever either key changes, but it scrolls only when the keyboard
        // is showing and the field has focus at the same time.
        if (ime && interactionSourceState.value) {
            bringIntoViewRequester.bringIntoView()
        }
    }

    // The Unit key means the effect runs once per entry into composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        sideEffect?.invoke()
    }

    // Because remember has no key, later changes to the text argument do not reset this value.
    var cardNumber by remember { mutableStateOf(text) }
    // Until a brand is found, Unknown supplies the length limit and the visual transformation.
    var cardBrand by remember { mutableStateOf(CardBrand.Unknown) }
    var cardBrandIconId by remember { mutableStateOf<Int?>(null) }
    var showCardBrandIcon by remember { mutableStateOf(false) }
    // The field starts unfocused with no error, and only its empty flag comes from the text
    // argument.
    var inputFieldState by remember { mutableStateOf<InputFieldState>(InputFieldState.Unfocused(text.isEmpty())) }
    var fieldHeight by remember { mutableStateOf(0) }
    var isFocused by remember { mutableStateOf(false) }

    // The scanned card can be null, and then the number is cleared.
    val scanCardLauncher = rememberLauncherForActivityResult(ScanActivityContract.INSTANCE) { card ->
        onCardScanned(card)
        // A scanned number replaces the current value as is, without the digit filter or length
        // check used for typed input.
        cardNumber = card?.cardNumber ?: ""
        // The brand is looked up only after more than two digits. For example, "41" keeps the icon
        // hidden and leaves cardBrand at its previous value, while "411" triggers the lookup.
        showCardBrandIcon = if (cardNumber.length > 2) {
            cardBrand = CardUtils.getCardBrand(cardNumber)
            val iconId = CardUtils.getCardBrandIconId(cardBrand)
            if (iconId != null) {
                cardBrandIconId = iconId
                true
            } else {
                false
            }
        } else {
            false
        }
        // Setting Focused hides any error message, whether or not the field actually has focus.
        inputFieldState = InputFieldState.Focused
    }

    Column(modifier = Modifier.padding(top = 12.dp).then(modifier)) {
        Box(modifier = Modifier.fillMaxWidth()) {
            TextField(
                value = cardNumber,
                onValueChange = { value ->
                    if (value.length <= cardBrand.cardLength) {
                        // Input up to the brand's length is accepted with non-digits removed. For
                        // example, with a length of 16, "4111 1111" (9 characters) becomes
                        // "41111111".
                        cardNumber = value.filter { it.isDigit() }
                        onValueChange(cardNumber)
                    }
                    // Input that still contains the separators of the formatted number
                    if (value.length == cardBrand.cardLength + 3) {
                        val withoutSpaces = value.replace(" ", "")
                        // Only spaces are removed here, so any other separator keeps the value too
                        // long and it is rejected.
                        if (withoutSpaces.length <= cardBrand.cardLength) {
                            cardNumber = withoutSpaces.filter { it.isDigit() }
                            onValueChange(cardNumber)
                        }
                    }
                    showCardBrandIcon = if (cardNumber.length > 2) {
                        cardBrand = CardUtils.getCardBrand(cardNumber)
                        val iconId = CardUtils.getCardBrandIconId(cardBrand)
                        if (iconId != null) {
                            cardBrandIconId = iconId
                            true
                        } else {
                            false
                        }
                    } else {
                        false
                    }
                    if (CardUtils.isValidCardNumber(cardNumber)) {
                        onComplete()
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .onGloballyPositioned { fieldHeight = it.size.height.toDp() }
                    .focusRequester(focusRequester)
                    .bringIntoViewRequester(bringIntoViewRequester)
                    .onFocusChanged { state ->
                        isFocused = state.isFocused
                        // The empty check reads the stored digits, not the formatted text on
                        // screen.
                        val isEmpty = cardNumber.isEmpty()
                        // An error is flagged only when the field loses focus while holding a
                        // non-empty number that fails validation.
                        inputFieldState = if (state.isFocused) {
                            InputFieldState.Focused
                        } else {
                            InputFieldState.Unfocused(
                                isEmpty,
                                !CardUtils.isValidCardNumber(cardNumber) && !isEmpty
                            )
                        }
                    }
                    .border(
                        width = if (isFocused) {
                            // Border width, color and shape are read from the SDK style on each
                            // recomposition and change with focus.
                            VelvetecSDK.getAppStyle().editTextStyleAdditional.sizeFocusedBorderThickness.dp
                        } else {
                            VelvetecSDK.getAppStyle().editTextStyleAdditional.sizeUnfocusedBorderThickness.dp
                        },
                        color = Color(
                            if (isFocused) {
                                VelvetecSDK.getAppStyle().editTextStyleAdditional.focusedBorderColor
                            } else {
                                VelvetecSDK.getAppStyle().editTextStyleAdditional.unfocusedBorderColor
                            }
                        ),
                        shape = RoundedCornerShape(
                            VelvetecSDK.getAppStyle().editTextStyleAdditional.sizeRoundedCornerShape.dp
                        )
                    ),
                textStyle = TextStyle(
                    color = Color(VelvetecSDK.getAppStyle().editTextStyleAdditional.textColor),
                    fontSize = VelvetecSDK.getAppStyle().editTextStyleAdditional.sizeTextFont.sp,
                    fontFamily = FontFamily(Font(VelvetecSDK.getAppStyle().editTextStyleAdditional.textFont))
                ),
                label = {
                    Text(text = stringResource(R.string.payment_card_number_hint))
                },
                leadingIcon = {
                    this@Column.AnimatedVisibility(
                        visible = showCardBrandIcon,
                        enter = fadeIn(tween(500)),
                        exit = fadeOut(tween(500))
                    ) {
                        // The last icon id found stays set while the icon is hidden, so the
                        // fade-out still draws the previous brand's icon.
                        cardBrandIconId?.let { iconId ->
                            Icon(
                                painter = painterResource(iconId),
                                contentDescription = null,
                                modifier = Modifier.padding(8.dp),
                                tint = Color.Unspecified
                            )
                        }
                    }
                },
                trailingIcon = {
                    if (hasCardIo()) {
                        // The launcher takes Unit as input, and its result comes back through the
                        // callback above.
                        IconButton(onClick = { scanCardLauncher.launch(Unit) }) {
                            Icon(
                                painter = painterResource(R.drawable.ic_scan_card),
                                contentDescription = null,
                                tint = Color.Unspecified
                            )
                        }
                    } else {
                        // Without card.io the same scan icon is shown, but tapping it does
                        // nothing.
                        IconButton(onClick = {}) {
                            Icon(
                                painter = painterResource(R.drawable.ic_scan_card),
                                contentDescription = null,
                                tint = Color.Unspecified
                            )
                        }
                    }
                },
                visualTransformation = CardUtils.getCardNumberVisualTransformation(cardBrand),
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                interactionSource = interactionSource,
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
        // The error text appears only when the current InputFieldState reports an error.
        AnimatedVisibility(visible = inputFieldState.isError) {
            Text(
                text = stringResource(R.string.error_card_number_invalid),
                color = Color.Red
            )
        }
    }
}

// Whether the card.io scanner classes are available
private fun hasCardIo(): Boolean = try {
    // These lookups tie the result to the card.io classes, so true is returned only when both
    // can be loaded.
    Class.forName(CardIOActivity::class.java.name, false, CardIOActivity::class.java.classLoader)
    Class.forName(CreditCard::class.java.name, false, CreditCard::class.java.classLoader)
    true
} catch (e: ClassNotFoundException) {
    // Whether the scanner classes fail to load through forName or while their class literals are
    // resolved, the result is false and no exception reaches the caller.
    false
} catch (e: NoClassDefFoundError) {
    false
}
