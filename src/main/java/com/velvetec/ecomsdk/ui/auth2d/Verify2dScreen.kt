/*
 * Builds the screen where the user enters a six-digit verification code for a card payment.
 * Verify2dScreen clears the window's secure flag, logs the screen entry once, and places
 * Verify2dContent inside a Scaffold that shrinks for the keyboard. VcodeField keeps its own masked
 * text and focus state and reports each accepted edit upward. Verify2dContent enables the confirm
 * button only when that report is exactly six digits, and only then copies the code into the view
 * model. A click calls verify2dBill and logs the click, and the button shows loading while the
 * view model's state is Option1Loading.
 */
package com.velvetec.ecomsdk.ui.auth2d

import android.annotation.SuppressLint
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Typeface
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.velvetec.ecomsdk.VelvetecSDK
import com.velvetec.ecomsdk.R
import com.velvetec.ecomsdk.data.ButtonName
import com.velvetec.ecomsdk.data.ScreenName
import com.velvetec.ecomsdk.ui.components.HintText
import com.velvetec.ecomsdk.ui.components.TextButton
import com.velvetec.ecomsdk.ui.components.TopBar
import com.velvetec.ecomsdk.ui.components.state.InputFieldState
import com.velvetec.ecomsdk.ui.components.util.getHintOffset
import com.velvetec.ecomsdk.ui.components.util.getHintSize
import com.velvetec.ecomsdk.ui.viewmodels.AnalyticsViewModel
import com.velvetec.ecomsdk.ui.viewmodels.CardPaymentViewModel
import com.velvetec.ecomsdk.util.ViewState
import com.velvetec.ecomsdk.util.toDp

/**
 * Three places use this length: the longest input the field accepts, the input length that drops
 * focus, and the reported length that enables the confirm button.
 */
private const val VERIFICATION_CODE_LENGTH = 6

@OptIn(ExperimentalFoundationApi::class, ExperimentalLayoutApi::class)
@Composable
fun VcodeField(
    modifier: Modifier = Modifier,
    onValueChange: (vcode: String) -> Unit,
) {
    // Holds only the digit-filtered text, so the field never displays or reports non-digit
    // characters.
    var vcode by remember { mutableStateOf("") }
    var fieldState: InputFieldState by remember {
        mutableStateOf(
            InputFieldState.Unfocused(
                true
            )
        )
    }
    val focusManager = LocalFocusManager.current
    val focusReq = remember { FocusRequester() }
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val interactionSrc = remember { MutableInteractionSource() }
    // Focus is exposed as State so that the LaunchedEffect below restarts whenever the field gains
    // or loses focus.
    val interactionSourceState = interactionSrc.collectIsFocusedAsState()
    // isImeVisible is the experimental layout API that the ExperimentalLayoutApi opt-in above
    // covers.
    val ime = WindowInsets.isImeVisible
    // Stays 0 until the first layout pass measures the text field, so the first hint offset is
    // computed with a zero width.
    var fieldWidthDp by remember { mutableStateOf(0) }
    // Keep the focused field visible above the keyboard
    LaunchedEffect(ime, interactionSourceState.value) {
        // The effect restarts when either key changes, but it only scrolls when the keyboard is
        // showing and this field has focus at the same time.
        if (ime && interactionSourceState.value) {
            bringIntoViewRequester.bringIntoView()
        }
    }
    val hintSize = getHintSize(fieldState)
    val hintOffset = getHintOffset(fieldState, fieldWidthDp.toFloat())
    // The Column takes its minimum intrinsic width, so the fillMaxWidth divider spans the text box
    // instead of the whole screen.
    Column(
        modifier = modifier
            .width(IntrinsicSize.Min),
    ) {
        Box(
            modifier = Modifier
                .width(IntrinsicSize.Max)
                .padding(horizontal = 16.dp),
        ) {
            // The hint is drawn in the same Box as the text field, so it sits over the input and
            // moves by hintOffset as fieldState changes.
            HintText(
                Modifier
                    .align(Alignment.CenterStart)
                    .offset(hintOffset.x.dp, hintOffset.y.dp),
                stringResource(R.string.verify_2d_code_hint),
                hintSize.value,
            )
            // An edit whose raw length is over six is dropped entirely and vcode keeps its old
            // value. The length checks use the raw text, not the filtered text.
            BasicTextField(
                value = vcode,
                onValueChange = {
                    if (it.length <= VERIFICATION_CODE_LENGTH) {
                        // Non-digits are removed after the length check. For example, pasting
                        // "12a45" stores and reports "1245".
                        vcode = it.filter { symb -> symb.isDigit() }
                        onValueChange(vcode)
                    }
                    if (it.length == VERIFICATION_CODE_LENGTH) {
                        // This clear fires on a raw length of six even if filtering shortened the
                        // text. For example, "12345a" stores "12345" and still drops focus, which
                        // triggers onFocusChanged and rebuilds fieldState as Unfocused.
                        focusManager.clearFocus()
                    }
                },
                modifier = Modifier
                    .padding(vertical = 14.dp)
                    .onGloballyPositioned { coordinates ->
                        fieldWidthDp = coordinates.size.width.toDp()
                    }
                    .focusRequester(focusReq)
                    .bringIntoViewRequester(bringIntoViewRequester)
                    .onFocusChanged { focusState ->
                        fieldState =
                            if (focusState.isFocused) {
                                InputFieldState.Focused
                            } else {
                                // Only one or two digits count as invalid. For example, "12" is
                                // invalid, while "123" through "12345" are not flagged, even
                                // though the button still needs six digits.
                                val invalid = vcode.isNotEmpty() && vcode.length < 3
                                InputFieldState.Unfocused(vcode.isEmpty(), invalid)
                            }
                    },
                textStyle = TextStyle(
                    color = Color(VelvetecSDK.getAppStyle().editTextStyle.textColor),
                    fontSize = 16.sp,
                    fontFamily = FontFamily(Font(VelvetecSDK.getAppStyle().editTextStyle.textFont)),
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Next,
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        focusManager.clearFocus()
                    }
                ),
                visualTransformation = PasswordVisualTransformation(),
                interactionSource = interactionSrc,
            )
        }
        // The divider colour comes from fieldState, so it changes on every focus change.
        HorizontalDivider(
            Modifier.fillMaxWidth(),
            1.dp,
            Color(fieldState.indicatorColor),
        )
        // The message animates in or out whenever a focus change rebuilds fieldState with a
        // different isError.
        AnimatedVisibility(visible = fieldState.isError) {
            Text(stringResource(R.string.error_verification_code_empty))
        }
    }
}

@Composable
fun Verify2dContent(
    modifier: Modifier,
    viewModel: CardPaymentViewModel,
    analyticsViewModel: AnalyticsViewModel,
) {
    // The button starts disabled and is recomputed only through VcodeField's onValueChange
    // callback.
    var btnEnabled by remember { mutableStateOf(false) }
    // Collecting the flow as State recomposes this content whenever the view model publishes a new
    // ViewState.
    val viewState: State<ViewState> = viewModel.viewState.collectAsState()
    Column(
        modifier = modifier
            .padding(vertical = 16.dp),
    ) {
        Text(
            stringResource(R.string.verify_2d_description),
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
        )
        VcodeField(
            modifier = Modifier.padding(top = 16.dp),
            onValueChange = {
                btnEnabled = it.length == VERIFICATION_CODE_LENGTH
                if (btnEnabled) {
                    // The code is written only when it is complete. Deleting digits afterwards
                    // disables the button but leaves the last full code on the view model.
                    viewModel.verificationCode = it
                }
            }
        )
        // The weighted spacer takes the leftover height and pushes the button to the bottom of the
        // column.
        Spacer(modifier = Modifier.weight(1f))
        // On click the verification request is started first, and only then is the click logged.
        TextButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 20.dp),
            text = stringResource(R.string.verify_2d_confirm_btn),
            enabled = btnEnabled,
            isLoading = viewState.value == ViewState.Option1Loading,
            onClick = {
                viewModel.verify2dBill()
                analyticsViewModel.onButtonClicked(ButtonName.Verify2D)
            }
        )
    }
}

@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun Verify2dScreen(
    navController: NavHostController,
    viewModel: CardPaymentViewModel,
    analyticsViewModel: AnalyticsViewModel,
) {
    // The cast throws ClassCastException unless the composition's context is a ComponentActivity.
    val context = LocalContext.current as ComponentActivity
    // This call sits directly in the composable body rather than in an effect, so it runs again on
    // every recomposition of the screen.
    context.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE) // Clear flag secure

    // The Unit key makes the screen-entered event fire once each time the screen enters
    // composition, not on every recomposition.
    LaunchedEffect(Unit) {
        analyticsViewModel.onScreenEntered(ScreenName.Verification2D)
    }

    // imePadding shrinks the Scaffold while the keyboard is open, so the bottom confirm button is
    // pushed up above it.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .imePadding(),
        topBar = {
            TopBar(
                title = stringResource(R.string.verify_2d_title),
                onBack = {
                    navController.popBackStack()
                })
        },
    ) { innerPadding ->
        Verify2dContent(
            Modifier
                .padding(innerPadding),
            viewModel = viewModel,
            analyticsViewModel = analyticsViewModel,
        )
    }
}
