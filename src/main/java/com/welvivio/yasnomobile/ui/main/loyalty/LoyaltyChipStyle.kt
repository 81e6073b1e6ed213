package com.welvivio.yasnomobile.ui.main.loyalty

import android.util.TypedValue
import android.widget.TextView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable

/** Restyles the offer chips of the loyalty rows from a theme attribute. */
object LoyaltyChipStyle {
    /**
     * Gives [chip] the chip style that the theme attribute [styleAttr] names and returns the chip
     * for its text; null when the theme sets no style for the attribute (the chip is left as is).
     */
    @JvmStatic
    fun apply(chip: Chip, styleAttr: Int): TextView? {
        val value = TypedValue()
        if (!chip.context.theme.resolveAttribute(styleAttr, value, true) || value.resourceId == 0) {
            return null
        }
        chip.setChipDrawable(ChipDrawable.createFromAttributes(chip.context, null, styleAttr, value.resourceId))
        return chip
    }
}
