package utils

import com.welvivio.core_ui.utils.dpToPx as coreDpToPx

/** The screens that import utils.dpToPx: the same conversion as core_ui's dpToPx. */
fun Int.dpToPx(): Float = coreDpToPx()
