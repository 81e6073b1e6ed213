package com.welvivio.yasnomobile.ui.account.tariff.b2c

import androidx.recyclerview.widget.RecyclerView
import com.welvivio.core_ui.utils.dpToPx
import com.welvivio.core_ui.utils.addSpaceItemDecoration as coreAddSpaceItemDecoration

/** Dp to pixels, as the tariff lists space their items. */
internal fun Int.dp(): Float = dpToPx()

/** The lists' spacing between items, as core_ui's. */
internal fun RecyclerView.addSpaceItemDecoration(space: Int) = coreAddSpaceItemDecoration(space)
