package dimens

import com.welvivio.core_ui.extensions.dp as dpValue

/** [value] density-independent pixels in pixels, for example dp(2) on a 3x screen is 6f. */
fun dp(value: Int): Float = value.dpValue

/** This many density-independent pixels in pixels. */
fun Int.dpToPx(): Float = dpValue
