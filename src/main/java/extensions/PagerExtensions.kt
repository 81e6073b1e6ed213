package extensions

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/** A pager that shows the edges of its neighbour pages: it keeps them laid out and lets them draw past its padding. */
fun ViewPager2.configurePager() {
    offscreenPageLimit = 1
    (getChildAt(0) as? RecyclerView)?.apply {
        clipToPadding = false
        clipChildren = false
        overScrollMode = View.OVER_SCROLL_NEVER
    }
}

/** Pages [marginPx] apart, the neighbours peeking in by [offsetPx] on each side. */
fun ViewPager2.setPageMarginAndOffset(marginPx: Int, offsetPx: Int) {
    setPageTransformer { page, position ->
        page.translationX = -position * (2 * offsetPx + marginPx)
    }
}
