package com.welvivio.yasnomobile.ui.main.settings

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsBottomSheetDialog
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsDialogBuilder

/**
 * The logout question of the settings screen. Once added to a fragment manager it shows the
 * two-actions sheet with the logout texts (request key REQUEST_KEY_LOGOUT_DIALOG, as the settings
 * screen listens for) in that same manager, and removes itself; it shows no window of its own.
 */
class LogoutBottomSheetDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showsDialog = false
        // After a recreation the sheet restores itself, so it is shown only on the first creation.
        if (savedInstanceState == null) {
            TwoActionsDialogBuilder(REQUEST_KEY_LOGOUT_DIALOG).apply {
                title = getString(R.string.dialog_profile_logout_question)
                primaryButtonTitle = getString(R.string.dialog_profile_logout_cancel)
                secondaryButtonTitle = getString(R.string.dialog_profile_logout_yes_logout)
            }.build().show(parentFragmentManager, TwoActionsBottomSheetDialog.CLASS_NAME)
        }
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    companion object {
        const val REQUEST_KEY_LOGOUT_DIALOG = "REQUEST_KEY_LOGOUT_DIALOG"

        fun newInstance(): LogoutBottomSheetDialog = LogoutBottomSheetDialog()
    }
}
