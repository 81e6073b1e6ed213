/*
 * Composable helpers that draw SDK-styled text by reading colour, font and sometimes size from
 * VelvetecSDK.getAppStyle() during each composition and passing them to Material3 Text. The
 * form-field helpers come in pairs: the plain version reads editTextStyle, and the Extended
 * version reads editTextStyleAdditional. TextWithSubtitle combines HintText and TextBody with an
 * optional icon. The name, sum and description helpers use a fixed fallback size whenever the
 * style's size is zero.
 */
package com.velvetec.ecomsdk.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.toFontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velvetec.ecomsdk.VelvetecSDK

/**
 * Colour and font are read from VelvetecSDK.getAppStyle() during composition, so a style change shows
 * only when this recomposes; the caller picks the size.
 */
@Composable
internal fun TextBody(
    modifier: Modifier = Modifier,
    text: String,
    fontSize: TextUnit,
){
    Text(
        text = text,
        modifier = modifier,
        color = Color(VelvetecSDK.getAppStyle().editTextStyle.textColor),
        fontSize = fontSize,
        fontFamily = Font(VelvetecSDK.getAppStyle().editTextStyle.textFont).toFontFamily()
    )
}

/**
 * Hint text whose size the caller gives as a plain float and which defaults to 14. Only the colour
 * and the font come from editTextStyle.
 */
@Composable
internal fun HintText(
    modifier: Modifier = Modifier,
    text: String,
    fontSize: Float = 14f,
){
    // The float becomes sp here, so the default 14f draws at 14.sp.
    Text(
        text = text,
        modifier = modifier,
        color = Color(VelvetecSDK.getAppStyle().editTextStyle.hintTextColor),
        fontSize = fontSize.sp,
        fontFamily = Font(VelvetecSDK.getAppStyle().editTextStyle.hintFont).toFontFamily()
    )
}

/**
 * Unlike HintText, this one takes its size, colour and font all from editTextStyleAdditional, so a
 * caller cannot change the size.
 */
@Composable
internal fun HintTextExtended(
    modifier: Modifier = Modifier,
    text: String,
){
    Text(
        text = text,
        modifier = modifier,
        color = Color(VelvetecSDK.getAppStyle().editTextStyleAdditional.hintTextColor),
        fontSize = VelvetecSDK.getAppStyle().editTextStyleAdditional.sizeHintFont.sp,
        fontFamily = Font(VelvetecSDK.getAppStyle().editTextStyleAdditional.hintFont).toFontFamily()
    )
}

/**
 * This is the only public helper here. It stacks a hint-styled subtitle above the main value, with
 * an optional icon after the value.
 */
@Composable
fun TextWithSubtitle(
    modifier: Modifier = Modifier,
    text: String,
    subtitleText: String,
    @DrawableRes
    iconResId: Int? = null
) {
    Column(modifier = modifier) {
        // The subtitle takes HintText's default 14 sp and sits above the value.
        HintText(text = subtitleText)
        // This leaves an 8 dp gap under the subtitle; the caller's modifier applies only to the
        // outer Column.
        Row(modifier = Modifier.padding(top = 8.dp)) {
            TextBody(
                text = text,
                fontSize = 16.sp,
            )
            // With a null iconResId the row holds only the text. The icon has a null
            // contentDescription, so accessibility services treat it as decorative.
            iconResId?.let { icon ->
                Image(
                    painter = painterResource(icon),
                    contentDescription = null
                )
            }
        }
    }
}

/**
 * The error size is fixed at 12 sp; only the colour and the font come from editTextStyle.
 */
@Composable
internal fun FieldErrorText(
    text: String,
    modifier: Modifier = Modifier
){
    Text(
        text = text,
        modifier = modifier,
        color = Color(VelvetecSDK.getAppStyle().editTextStyle.errorTextColor),
        fontSize = 12.sp,
        fontFamily = Font(VelvetecSDK.getAppStyle().editTextStyle.errorFont).toFontFamily()
    )
}

/**
 * The additional variant takes the error size from sizeErrorFont instead of the fixed 12 sp.
 */
@Composable
internal fun FieldErrorTextExtended(
    text: String,
    modifier: Modifier = Modifier
){
    Text(
        text = text,
        modifier = modifier,
        color = Color(VelvetecSDK.getAppStyle().editTextStyleAdditional.errorTextColor),
        fontSize = VelvetecSDK.getAppStyle().editTextStyleAdditional.sizeErrorFont.sp,
        fontFamily = Font(VelvetecSDK.getAppStyle().editTextStyleAdditional.errorFont).toFontFamily()
    )
}

/**
 * The size falls back to 16 sp. A style fontSize of 0f gives null from takeIf, so 16.sp is used,
 * while 18f passes through as 18.sp.
 */
@Composable
internal fun NameCompanyText(
    modifier: Modifier = Modifier,
    text: String,
){
    Text(
        text = text,
        modifier =  modifier,
        color = Color(VelvetecSDK.getAppStyle().nameCompanyTextStyle.textColor),
        // A font size of zero means the style leaves it unset.
        fontSize = VelvetecSDK.getAppStyle().nameCompanyTextStyle.fontSize.takeIf{it != 0f}?.sp
            ?: 16.sp,
        fontFamily = Font(VelvetecSDK.getAppStyle().nameCompanyTextStyle.font).toFontFamily(),
        textAlign = TextAlign.Center
    )
}

/**
 * The fallback here is the larger 26 sp. A style fontSize of 0f draws at 26.sp, and 20f draws at
 * 20.sp.
 */
@Composable
internal fun SumText(
    modifier: Modifier = Modifier,
    text: String,
){
    Text(
        text = text,
        modifier =  modifier,
        color = Color(VelvetecSDK.getAppStyle().sumTextStyle.textColor),
        // A font size of zero means the style leaves it unset.
        fontSize = VelvetecSDK.getAppStyle().sumTextStyle.fontSize.takeIf{it != 0f}?.sp
            ?: 26.sp,
        fontFamily = Font(VelvetecSDK.getAppStyle().sumTextStyle.font).toFontFamily(),
        textAlign = TextAlign.Center
    )
}

/**
 * The fallback is 16 sp, as in NameCompanyText, and the text is centred.
 */
@Composable
internal fun DescriptionText(
    modifier: Modifier = Modifier,
    text: String,
){
    Text(
        text = text,
        modifier =  modifier,
        color = Color(VelvetecSDK.getAppStyle().descriptionTextStyle.textColor),
        // A font size of zero means the style leaves it unset.
        fontSize = VelvetecSDK.getAppStyle().descriptionTextStyle.fontSize.takeIf{it != 0f}?.sp
            ?: 16.sp,
        fontFamily = Font(VelvetecSDK.getAppStyle().descriptionTextStyle.font).toFontFamily(),
        textAlign = TextAlign.Center
    )
}

/**
 * Block heading text that is uppercased, drawn on a coloured band, and set at a fixed 12 sp
 * whatever the style holds.
 */
@Composable
internal fun TitleText(
    modifier: Modifier = Modifier,
    text: String,
) {
    // The background is applied before the padding, so the colour fills the 20 dp by 12 dp padded
    // area. Reversing the order would colour only the text bounds.
    Text(
        text = text.uppercase(),
        modifier =  modifier
            .background(
                color = Color(VelvetecSDK.getAppStyle().blockTitleTextStyle.backgroundColor)
            )
            .padding(horizontal = 20.dp, vertical = 12.dp),
        style = TextStyle(
            color = Color(VelvetecSDK.getAppStyle().blockTitleTextStyle.textColor),
            fontSize = 12.sp,
            fontFamily = Font(VelvetecSDK.getAppStyle().blockTitleTextStyle.font).toFontFamily(),
            letterSpacing = 0.4.sp
        )
    )
}
