/*
 * Thin wrappers that let view setup code reach core_ui helpers: a binding delegate built from the
 * fragment itself, dp conversion, vertical spacing between list items, and listeners for tab
 * changes and setting selection. Each wrapper forwards to one helper or sets one view property.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.schedule_new

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayout
import com.welvivio.core_ui.utils.doOnTabSelected
import com.welvivio.core_ui.utils.dpToPx
import com.welvivio.core_ui.views.SpacingItemDecoration
import com.welvivio.core_ui.views.YasnoSettingView
import com.welvivio.core_ui.views.binding.viewBindingFragment as coreViewBindingFragment
import kotlin.properties.ReadOnlyProperty

/** The fragment's view binding, built by [factory] from the fragment once its view exists. */
internal fun <T : ViewBinding> Fragment.viewBindingFragment(factory: (Fragment) -> T): ReadOnlyProperty<Fragment, T> =
    coreViewBindingFragment<Fragment, T>({ _: View -> factory(this) })

/**
 * Converts this Int from dp to pixels through core_ui's dpToPx, so the result depends on the
 * screen's density.
 */
internal val Int.dp: Float
    get() = dpToPx()

/** Spaces the list's items [margin] pixels apart vertically. */
internal fun RecyclerView.addVerticalMarginItemDecoration(margin: Int) {
    addItemDecoration(SpacingItemDecoration(0, margin))
}

/**
 * The action receives whatever Int core_ui's doOnTabSelected reports.
 */
internal fun TabLayout.doOnTabChanged(action: (Int) -> Unit) = doOnTabSelected(action)

/**
 * Stores the action in the view's onSettingSelected property; YasnoSettingView decides when it is
 * called.
 */
internal fun YasnoSettingView.setOnSettingSelected(action: () -> Unit) {
    onSettingSelected = action
}
