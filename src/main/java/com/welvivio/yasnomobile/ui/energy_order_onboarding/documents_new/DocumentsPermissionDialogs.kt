package com.welvivio.yasnomobile.ui.energy_order_onboarding.documents_new

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * The dialog that explains a refused permission: [bodyTextResId] is its message (already
 * resolved), read out as [bodyTextContentDescriptionResId]; each button is its title and the
 * action it runs before the dialog closes.
 */
fun Fragment.createRationaleMessageDialog(
    bodyTextResId: String,
    bodyTextContentDescriptionResId: String,
    positiveBtn: Pair<String, () -> Unit>,
    negativeBtn: Pair<String, () -> Unit>,
): AlertDialog {
    val dialog = MaterialAlertDialogBuilder(requireContext())
        .setMessage(bodyTextResId)
        .setPositiveButton(positiveBtn.first) { _, _ -> positiveBtn.second() }
        .setNegativeButton(negativeBtn.first) { _, _ -> negativeBtn.second() }
        .create()
    dialog.setOnShowListener {
        dialog.findViewById<android.widget.TextView>(android.R.id.message)?.contentDescription =
            bodyTextContentDescriptionResId
    }
    return dialog
}

/** Opens the system settings page of this app, where the user can grant refused permissions. */
fun Fragment.openAppSettings() {
    startActivity(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", requireContext().packageName, null))
    )
}
