package com.welvivio.yasnomobile.utils

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.welvivio.core_ui.utils.dpToPx

/**
 * Clips a view to its top_corners_rounded_background: the top corners are rounded with 16 dp,
 * the bottom ones stay square (the round rect reaches past the bottom edge by the radius).
 * Written from its caller, YasnoBottomSheetScrollView.
 */
class RoundedOutlineProvider(private val target: View) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        val radius = 16.dpToPx()
        outline.setRoundRect(0, 0, target.width, target.height + radius.toInt(), radius)
    }
}
