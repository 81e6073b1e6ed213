package com.velvetec.ecomsdk.ui.components

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.toFontFamily
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velvetec.ecomsdk.VelvetecSDK
import com.velvetec.ecomsdk.R

/**
 * [Button] kit component that takes into account app color and style settings
 *
 * @param modifier [Modifier] to apply to [Button]
 * @param text to display
 * @param image icon to display
 * @param enabled click events will not be registered if false
 * @param isLoading shows spinner loader if true
 * @param onClick event to process
 */
@Composable
internal fun BaseButton(
    modifier: Modifier = Modifier,
    text: String? = null,
    image: Painter? = null,
    enabled: Boolean,
    isLoading: Boolean = false,
    onClick: () -> Unit,
) {

    val buttonStyles = VelvetecSDK.getAppStyle().buttonStyle

    val textColor = Color(buttonStyles.textColor)
    val textColorPressed = Color(buttonStyles.textColorPressed)
    val textColorDisabled = Color(buttonStyles.textColorDisabled)
    val textFont = Font(buttonStyles.textFont).toFontFamily()

    // The same remembered source is passed to Button below, so its press state drives both the
    // background and the text color and survives recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val disabledColor = Color(buttonStyles.disabledBackgroundColor)
    // Only the pressed and normal backgrounds are picked here; the disabled background is applied
    // by Button through disabledContainerColor.
    val bgColor = Color(
        if (isPressed) buttonStyles.backgroundColorPressed else buttonStyles.backgroundColor
    )

    // Clicks are blocked while loading as well as when disabled, so a second tap cannot fire while
    // the spinner shows; the container then takes disabledContainerColor.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled && !isLoading,
        shape = RoundedCornerShape(buttonStyles.cornerRadius.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = bgColor,
            disabledContainerColor = disabledColor
        ),
        interactionSource = interactionSource,
    ) {
        // While loading, the spinner replaces both text and image.
        if (!isLoading) {
            // Text color checks disabled before pressed, so a disabled button never shows the
            // pressed color.
            if (text != null) {
                Text(
                    text = text,
                    modifier = Modifier.padding(8.dp),
                    color = if (!enabled) textColorDisabled else if (isPressed) textColorPressed else textColor,
                    fontSize = 16.sp,
                    letterSpacing = (-0.2).sp,
                    fontFamily = textFont
                )
            }
            // Text and image can both be given; the image then follows the text.
            image?.let {
                Image(
                    painter = image,
                    contentDescription = null,
                    modifier = Modifier.padding(8.dp)
                )
            }
        } else {
            // The spinner is always white and does not follow the style settings. At 22dp plus 8dp
            // vertical padding, it keeps the button height close to the text layout.
            CircularProgressIndicator(
                modifier = Modifier.padding(vertical = 8.dp).size(22.dp),
                color = Color.White,
                strokeWidth = 2.dp
            )
        }
    }
}

/**
 * [BaseButton] with text
 *
 * @param modifier [Modifier] to apply to [Button]
 * @param text to display
 * @param enabled click events will not be registered if false
 * @param isLoading shows spinner loader if true
 * @param onClick event to process
 */
@Composable
fun TextButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean,
    isLoading: Boolean = false,
    onClick: () -> Unit,
) {
    BaseButton(
        modifier = modifier,
        text = text,
        enabled = enabled,
        isLoading = isLoading,
        onClick = onClick
    )
}

/**
 * [BaseButton] with Google Pay logo icon
 *
 * @param modifier [Modifier] to apply to [Button]
 * @param enabled click events will not be registered if false
 * @param isLoading shows spinner loader if true
 * @param onClick event to process
 */
@Composable
fun GPayButton(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    isLoading: Boolean = false,
    onClick: () -> Unit,
) {
    val drawable = painterResource(id = R.drawable.ic_logo_google_pay)
    // Only an image is passed, so this button never shows text.
    BaseButton(
        modifier = modifier,
        image = drawable,
        enabled = enabled,
        onClick = onClick,
        isLoading = isLoading
    )
}
