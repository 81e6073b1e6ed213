package com.welvivio.yasnomobile.utils

import android.content.Context
import androidx.annotation.AttrRes
import colors.resolveColorAttr

/** The colour a theme attribute resolves to in this context. */
fun Context.getAttributeColorSS(@AttrRes attr: Int): Int = resolveColorAttr(this, attr)
