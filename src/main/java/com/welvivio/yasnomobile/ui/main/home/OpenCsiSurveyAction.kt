/*
 * Launches the CSI survey screen from the home fragment. It first clears the CSI manager's
 * callback, then starts CsiActivity with CsiEnterSource.Main under KEY_SOURCE and the no-animation
 * flag.
 */
package com.welvivio.yasnomobile.ui.main.home

import android.content.Intent
import com.welvivio.domain.models.CsiEnterSource
import com.welvivio.yasnomobile.managers.CsiManager
import com.welvivio.yasnomobile.ui.csi.CsiActivity
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper

internal class OpenCsiSurveyAction(private val fragment: HomeFragment) : Function0<Unit> {
    override fun invoke() {
        (fragment.csiManager as CsiManager).setCallback(null)
        // A detached fragment has a null context, so nothing is launched, although the callback
        // was already cleared above.
        val context = fragment.context
        if (context != null) {
            // The cast throws ClassCastException for any context that is not a
            // FragmentContextWrapper.
            val intent = Intent(context as FragmentContextWrapper, CsiActivity::class.java)
            intent.putExtra("KEY_SOURCE", CsiEnterSource.Main)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            fragment.startActivity(intent)
        }
    }
}
