package units

import com.welvivio.core_ui.utils.dpToPx as coreDpToPx

/** Pixels of [dp] density-independent pixels on this device. */
fun dpToPx(dp: Int): Float = dp.coreDpToPx()
