package com.welvivio.yasnomobile.ui.auth

import android.view.View
import android.view.ViewTreeObserver

/**
 * Holds back the first frame of the auth screen while isLoading() says the state is still
 * Loading, then lets drawing go on and removes itself. AuthActivity adds it below API 33.
 * Written from that caller.
 */
class AuthPreDrawListener(
    private val content: View,
    private val isLoading: () -> Boolean,
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        if (isLoading()) return false
        content.viewTreeObserver.removeOnPreDrawListener(this)
        return true
    }
}
