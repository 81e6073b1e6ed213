package views

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.welvivio.core_ui.utils.dpToPx
import extensions.applyPageSize
import extensions.disableOverScroll as disableOverScrollOf

/** Drops the edge glow of [pager]'s list. */
fun disableOverScroll(pager: ViewPager2) = pager.disableOverScrollOf()

/**
 * Lets the next page peek in: [visibleDp] of it shows at the end, within [invisibleDp] that each
 * page leaves free at its end.
 */
fun ViewPager2.setPagerPadding(visibleDp: Int, invisibleDp: Int) =
    applyPageSize(visibleDp.dpToPx().toInt(), invisibleDp.dpToPx().toInt())

/** Fades [logo] out as the bottom sheet under [appbar] opens (0 closed, 1 open). */
fun updateLogoAlpha(appbar: AppBarLayout, logo: View, slideOffset: Float) {
    logo.alpha = 1 - slideOffset.coerceIn(0f, 1f)
}
