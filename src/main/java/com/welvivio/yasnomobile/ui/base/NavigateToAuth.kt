package com.welvivio.yasnomobile.ui.base

import android.app.Activity
import android.content.Intent
import com.welvivio.yasnomobile.ui.auth.AuthActivity

/**
 * Leaves for the sign-in screen once the session is gone: AuthActivity starts as the only activity
 * of a new task, and this activity finishes.
 */
fun Activity.navigateToAuth() {
    startActivity(
        Intent(this, AuthActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    )
    finish()
}
