/*
 * Tries to open a link from an activity through DocumentOpener, using the activity's support
 * fragment manager; if that throws any Exception, the fallback receives the activity as its
 * Context instead.
 */
package com.welvivio.yasnomobile.ui.base.common_dialogs

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.welvivio.yasnomobile.utils.DocumentOpener

internal class ShowUriAttempt(private val activity: AppCompatActivity): (String, (Context) -> Unit) -> Unit {

    override fun invoke(uri: String, fallback: (Context) -> Unit) {
        try {
            DocumentOpener.openLink(
                activity, uri, activity.supportFragmentManager
            )
        } catch (ex: Exception) {
            fallback(activity)
        }
    }
}
