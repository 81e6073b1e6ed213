package com.welvivio.core_ui.utils

import android.view.View

/** Runs [action] on each tap of [view], as [View.setOnClick]. */
fun setOnClick(view: View, action: () -> Unit) = view.setOnClick(action)
