/*
 * Renders a card number input with a floating hint, a brand logo, an optional scan button, an
 * underline and an error line. The field keeps its own digits in remembered state, seeded once
 * from value. Each edit is cut to digits, capped by the current brand's cardLength, reported
 * through onValueChange, and used to look up the brand and its icon again; onComplete fires when
 * CardUtils accepts the number. Focus changes set an InputFieldState, which drives the hint size
 * and offset, the divider colour and the error text. A scan result goes through the same brand
 * lookup and then forces the Focused state.
 */
package com.velvetec.ecomsdk.ui.components.input.card

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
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
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velvetec.ecomsdk.VelvetecSDK
import com.velvetec.ecomsdk.R
import com.velvetec.ecomsdk.ui.components.HintText
import com.velvetec.ecomsdk.ui.components.FieldErrorText
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.toFontFamily
import com.velvetec.ecomsdk.ui.components.state.InputFieldState
import com.velvetec.ecomsdk.ui.components.util.getHintOffset
import com.velvetec.ecomsdk.ui.components.util.getHintSize
import com.velvetec.ecomsdk.util.CardBrand
import com.velvetec.ecomsdk.util.CardUtils
import com.velvetec.ecomsdk.util.toDp

import io.card.payment.CardIOActivity
import io.card.payment.CreditCard

/**
 * The value argument is read only on first composition, because it seeds remembered state; later
 * changes from the caller do not replace the typed digits. The caller owns focusRequester and can
 * use it to move focus here.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun CardNumberField(
    modifier: Modifier = Modifier,
    value: String = "",
    focusRequester: FocusRequester,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onValueChange: (String) -> Unit,
    onComplete: () -> Unit,
    onCardScanned: (CreditCard?) -> Unit,
    sideEffect: (() -> Unit)? = null,
) {
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val interactionSource = remember { MutableInteractionSource() }
    val interactionSourceState = interactionSource.collectIsFocusedAsState()

    @OptIn(ExperimentalLayoutApi::class)
    val ime = WindowInsets.isImeVisible
    // Restarts whenever keyboard visibility or focus changes, and scrolls the field into view only
    // when both are true, so the open keyboard does not cover the focused field.
    LaunchedEffect(ime, interactionSourceState.value) {
        if (ime && interactionSourceState.value) {
            bringIntoViewRequester.bringIntoView()
        }
    }
    // Keyed on Unit, so sideEffect runs once when the field enters composition and not on each
    // recomposition.
    LaunchedEffect(Unit) {
        sideEffect?.invoke()
    }

    val cardNumber = remember { mutableStateOf(value) }
    // Until more than two digits give a brand, the Unknown brand's cardLength is the length cap
    // for input.
    val cardNumberBrand = remember { mutableStateOf(CardBrand.Unknown) }
    // Holds the last icon found even while brandVisible is false, so the logo can fade out still
    // showing that icon.
    val cardBrandIcon = remember { mutableStateOf<Int?>(null) }
    val brandVisible = remember { mutableStateOf(false) }
    // The initial state sets the empty flag from the initial value, as the focus handler does for
    // the current number.
    val state = remember { mutableStateOf<InputFieldState>(InputFieldState.Unfocused(value.isEmpty())) }

    // Holds the measured width of the text field in dp, which getHintOffset uses to place the
    // hint.
    val positionStart = remember { mutableStateOf(0) }

    val hintSize = getHintSize(state.value)
    val hintOffset = getHintOffset(state.value, positionStart.value.toFloat())

    // onCardScanned gets the raw result, null included, before the number is copied; a null card
    // leaves an empty number. onValueChange is not invoked on this path.
    val cardIoLauncher = rememberLauncherForActivityResult(ScanActivityContract.INSTANCE) { card: CreditCard? ->
        onCardScanned(card)
        cardNumber.value = card?.cardNumber.orEmpty()
        var hasBrand = false
        // With two digits or fewer, the brand keeps its previous value and only the logo is
        // hidden.
        if (cardNumber.value.length > 2) {
            cardNumberBrand.value = CardUtils.getCardBrand(cardNumber.value)
            hasBrand = CardUtils.getCardBrandIconId(cardNumberBrand.value)?.let {
                cardBrandIcon.value = it
                true
            } ?: false
        }
        brandVisible.value = hasBrand
        // Set to Focused whether or not the field holds focus, so the hint stays in its raised
        // position after a scan.
        state.value = InputFieldState.Focused
    }

    Column(
        modifier = Modifier
            .padding(top = 12.dp)
            .then(modifier),
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth(),
        ) {
            HintText(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .offset(
                        x = hintOffset.x.dp,
                        y = hintOffset.y.dp,
                    ),
                text = stringResource(R.string.payment_card_number_hint),
                hintSize.value,
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                CardBrandLogo(cardBrandIcon.value, brandVisible.value)
                BasicTextField(
                    modifier = Modifier
                        .weight(1f)
                        .padding(vertical = 14.dp)
                        .onGloballyPositioned {
                            // Runs on every layout pass, so the hint offset follows the field's
                            // current width.
                            positionStart.value = it.size.width.toDp()
                        }
                        .focusRequester(focusRequester)
                        .bringIntoViewRequester(bringIntoViewRequester)
                        .onFocusChanged {
                            // On focus loss the error flag is set only for a non-empty, invalid
                            // number: "4111" gives Unfocused(false, true), and "" gives
                            // Unfocused(true, false).
                            val isEmpty = cardNumber.value.isEmpty()
                            state.value = if (it.isFocused) InputFieldState.Focused
                            else InputFieldState.Unfocused(
                                isEmpty,
                                !(CardUtils.isValidCardNumber(cardNumber.value) || isEmpty),
                            )
                        },
                    value = cardNumber.value,
                    onValueChange = { value ->
                        if (value.length <= cardNumberBrand.value.cardLength) {
                            // The length check uses the raw text before non-digits are dropped, so
                            // a string that is too long is rejected even if filtering would make
                            // it fit.
                            cardNumber.value = value.filter(Char::isDigit)
                            onValueChange.invoke(cardNumber.value)
                        }
                        if (value.length == cardNumberBrand.value.cardLength + 3) {
                            // Accepts pasted text that is spaced in groups. With cardLength 16,
                            // "4111 1111 1111 1111" is 19 characters, which is 16 + 3, so it is
                            // stripped to 16 digits and stored. Other lengths over the cap leave
                            // the number unchanged, so the field does not show them.
                            val pure = value.replace(" ", "")
                            if (pure.length <= cardNumberBrand.value.cardLength) {
                                cardNumber.value = pure.filter(Char::isDigit)
                                onValueChange.invoke(cardNumber.value)
                            }
                        }

                        var hasBrand = false
                        if (cardNumber.value.length > 2) {
                            // Brand lookup runs after every edit, including rejected ones, so the
                            // cap for the next edit comes from the current brand.
                            cardNumberBrand.value = CardUtils.getCardBrand(cardNumber.value)
                            hasBrand = CardUtils.getCardBrandIconId(cardNumberBrand.value)?.let {
                                cardBrandIcon.value = it
                                true
                            } ?: false
                        }
                        brandVisible.value = hasBrand

                        if (CardUtils.isValidCardNumber(cardNumber.value)) {
                            // Runs on every edit while the stored number is valid, not only on the
                            // first edit that makes it valid.
                            onComplete.invoke()
                        }
                    },
                    textStyle = TextStyle(
                        color = androidx.compose.ui.graphics.Color(VelvetecSDK.getAppStyle().editTextStyle.textColor),
                        fontFamily = Font(VelvetecSDK.getAppStyle().editTextStyle.textFont).toFontFamily(),
                        fontSize = 16.sp,
                    ),
                    visualTransformation = CardUtils.getCardNumberVisualTransformation(cardNumberBrand.value),
                    keyboardOptions = keyboardOptions,
                    interactionSource = interactionSource,
                    keyboardActions = keyboardActions,
                )
                // The scan button appears only when the card.io classes can be loaded, so the
                // launcher is never started without them.
                if (hasCardIo()) {
                    IconButton(
                        onClick = { cardIoLauncher.launch(Unit) },
                        content = {
                            Icon(
                                imageVector = Icons.Default.Search,
                                contentDescription = null,
                            )
                        },
                    )
                }
            }
        }
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth(),
            thickness = 1.dp,
            color = androidx.compose.ui.graphics.Color(state.value.indicatorColor),
        )
        AnimatedVisibility(
            visible = state.value.isError,
        ) {
            FieldErrorText(
                text = stringResource(R.string.error_card_number_invalid),
            )
        }
    }
}

/**
 * Fades the logo in and out over 500 ms. A null iconId draws nothing even while visible is true.
 */
@Composable
internal fun CardBrandLogo(
    iconId: Int?,
    visible: Boolean,
) {
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(animationSpec = tween(500)),
        exit = fadeOut(animationSpec = tween(500)),
    ) {
        iconId?.let { id ->
            Image(
                painter = painterResource(id),
                modifier = Modifier
                    .padding(end = 16.dp),
                contentDescription = null,
            )
        }
    }
}

// Checks whether the optional card.io library is available.
private fun hasCardIo(): Boolean {
    return try {
        // Passing false for initialize loads the classes without running their static
        // initializers. If the library is absent, the class reference itself can throw
        // NoClassDefFoundError, which the second catch turns into false.
        Class.forName(CardIOActivity::class.java.name, false, CardIOActivity::class.java.classLoader)
        Class.forName(CreditCard::class.java.name, false, CreditCard::class.java.classLoader)
        true
    } catch (ignored: ClassNotFoundException) {
        false
    } catch (ignored: NoClassDefFoundError) {
        false
    }
}
