package com.welvivio.yasnomobile.ui.main.settings

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment

/** Starts activity [A] with the intent that [configure] sets up (flags, extras). */
inline fun <reified A : Activity> Fragment.start(configure: Intent.() -> Unit = {}) {
    startActivity(Intent(requireContext(), A::class.java).apply(configure))
}
