/*
 * Builds the SDK's Material 3 light and dark color schemes from the configured app style.
 * VelvetecSdkTheme chooses between them by the system dark setting. Because the palettes are
 * top-level vals, the SDK style must be set before any themed screen first touches them. A style
 * changed afterwards is not picked up.
 */
package com.velvetec.ecomsdk.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.velvetec.ecomsdk.VelvetecSDK

/** The palettes read VelvetecSDK.getAppStyle() once, when the class loads. */
private val LightColorPalette: ColorScheme = VelvetecSDK.getAppStyle().let { style ->
    lightColorScheme(
        primary = Color.Black,
        secondary = Color.Black,
        tertiary = Color(style.background),
        background = Color(style.background),
        surface = Color(style.blockTitleTextStyle.backgroundColor),
        onError = Color(style.editTextStyle.errorTextColor),
    )
}

/**
 * Unlike the light palette, this one also forces onPrimary and surfaceTint to black. The light
 * palette leaves both at the Material defaults.
 */
private val DarkColorPalette: ColorScheme = VelvetecSDK.getAppStyle().let { style ->
    darkColorScheme(
        primary = Color.Black,
        onPrimary = Color.Black,
        secondary = Color.Black,
        tertiary = Color(style.background),
        background = Color(style.background),
        surface = Color(style.blockTitleTextStyle.backgroundColor),
        surfaceTint = Color.Black,
        onError = Color(style.editTextStyle.errorTextColor),
    )
}

/** Wraps content in the SDK palette, dark when the system is. */
@Composable
fun VelvetecSdkTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    // Typography is passed through from the enclosing MaterialTheme, or the Material defaults when
    // there is none.
    MaterialTheme(
        colorScheme = if (darkTheme) DarkColorPalette else LightColorPalette,
        typography = MaterialTheme.typography,
        content = content
    )
}

/**
 * Wraps the raw ULong bits as a Compose Color. The value from ColorKt must therefore already be in
 * Compose's packed form, not an ARGB int.
 */
val suvaGrey: Color
    get() = Color(ColorKt.getSuvaGrey().toULong())
