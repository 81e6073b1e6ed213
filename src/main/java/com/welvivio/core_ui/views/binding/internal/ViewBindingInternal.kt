package com.welvivio.core_ui.views.binding.internal

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup

/**
 * Throws unless called on the main thread: view bindings and view listeners are main-thread only.
 */
fun checkMainThread() {
    check(Looper.myLooper() == Looper.getMainLooper()) {
        "Expected to be called on the main thread but was " + Thread.currentThread().name
    }
}

object ViewBindingInternal {

    /** The activity's content frame (android.R.id.content). */
    @JvmStatic
    fun getContentView(activity: Activity): ViewGroup {
        return checkNotNull(activity.findViewById<ViewGroup>(android.R.id.content)) {
            "Activity has no content view"
        }
    }

    /** The single view that the activity set as its content. */
    @JvmStatic
    fun findRootView(activity: Activity): View {
        val contentView = getContentView(activity)
        return when (contentView.childCount) {
            1 -> contentView.getChildAt(0)
            0 -> error("Content view has no children. Provide a root view explicitly")
            else -> error("More than one child view found in the Activity content view")
        }
    }
}
