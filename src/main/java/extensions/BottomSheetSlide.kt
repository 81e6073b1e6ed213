package extensions

import android.widget.TextView
import com.google.android.material.appbar.AppBarLayout

/** Fades [title] in as the bottom sheet under this app bar opens, as [updateTitleOnScroll]. */
fun AppBarLayout.updateOnBottomSheetSlide(title: TextView, slideOffset: Float) =
    updateTitleOnScroll(title, slideOffset)
