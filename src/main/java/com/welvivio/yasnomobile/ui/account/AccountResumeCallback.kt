/*
 * Runs when the account screen resumes: it clears the callback on the fragment's CsiManager and
 * then opens CsiActivity without animation, with PersonalAccount as its KEY_SOURCE extra.
 */
package com.welvivio.yasnomobile.ui.account

import android.content.Intent
import com.welvivio.domain.models.CsiEnterSource
import com.welvivio.yasnomobile.managers.CsiManager
import com.welvivio.yasnomobile.ui.csi.CsiActivity
import com.welvivio.yasnomobile.ui.base.BaseActivity

internal class AccountResumeCallback(
    private val fragment: AccountFragment
) : ()-> Unit {
    override fun invoke() {
        with(fragment) {
            (csiManager as CsiManager).setCallback(null)
            // If the fragment has no context, nothing is started.
            context?.let {
                startActivity(
                    Intent(it as BaseActivity, CsiActivity::class.java).apply {
                        putExtra("KEY_SOURCE", CsiEnterSource.PersonalAccount)
                        flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                    }
                )
            }
        }
    }

}
