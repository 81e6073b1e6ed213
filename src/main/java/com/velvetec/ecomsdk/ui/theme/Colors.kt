@file:JvmName("Colors")

package com.velvetec.ecomsdk.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

// Packed Compose colors for the Java style classes, where Color's own members are out of reach.

val black: Long
    get() = Color.Black.value.toLong()

val white: Long
    get() = Color.White.value.toLong()

/** The ARGB int of a packed color. */
fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

/** The packed color with the given alpha. */
fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
