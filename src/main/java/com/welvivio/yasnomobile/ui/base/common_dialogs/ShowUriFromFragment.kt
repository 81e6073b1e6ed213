/*
 * Tries to open a link with the fragment's context and child fragment manager; any Exception from
 * that sends the fragment's context to the fallback instead.
 */
package com.welvivio.yasnomobile.ui.base.common_dialogs

import android.content.Context
import androidx.fragment.app.Fragment
import com.welvivio.yasnomobile.utils.DocumentOpener

internal class ShowUriFromFragment(private val fragment: Fragment): (String, (Context) -> Unit) -> Unit {

    override fun invoke(uri: String, fallback: (Context) -> Unit) {
        try {
            DocumentOpener.openLink(
                fragment.requireContext(), uri, fragment.childFragmentManager
            )
        } catch (ex: Exception) {
            // requireContext runs again here, so a fragment that is not attached throws
            // IllegalStateException out of invoke.
            val context = fragment.requireContext()
            fallback(context)
        }
    }
}
