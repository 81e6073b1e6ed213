package com.welvivio.core_ui.utils

/** Density-independent pixels to pixels, with the system display density (as [dpToPx]). */
fun Int.dpToPixels(): Float = dpToPx()
