package extensions

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout

/**
 * Lets the next page peek in at the end: each page leaves [sizeInvisibleEndPx] at its end, of which
 * the next page shows [sizeVisibleEndPx]; the rest is the gap between the two.
 */
fun ViewPager2.applyPageSize(sizeVisibleEndPx: Int, sizeInvisibleEndPx: Int) {
    offscreenPageLimit = 1
    (getChildAt(0) as? RecyclerView)?.apply {
        setPadding(paddingLeft, paddingTop, sizeInvisibleEndPx, paddingBottom)
        clipToPadding = false
    }
    setPageTransformer { page, position ->
        page.translationX = (sizeInvisibleEndPx - sizeVisibleEndPx) * position
    }
}

/** Drops the edge glow the pager's list shows when scrolled past its ends. */
fun ViewPager2.disableOverScroll() {
    getChildAt(0)?.overScrollMode = View.OVER_SCROLL_NEVER
}

/** Fades [title] in as the bottom sheet under this app bar opens (0 closed, 1 open). */
fun AppBarLayout.updateTitleOnScroll(title: TextView, slideOffset: Float) {
    title.alpha = slideOffset.coerceIn(0f, 1f)
}
