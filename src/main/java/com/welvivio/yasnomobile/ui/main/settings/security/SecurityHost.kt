package com.welvivio.yasnomobile.ui.main.settings.security

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/** A host activity that shows a blocking progress while the account is being deleted. */
interface ProgressInterface {
    fun showProgressBar()

    fun hideProgressBar()
}

/** A host activity that leaves for onboarding once the account is deleted. */
interface SettingsNavigator {
    fun navigateToOnboarding()
}

/** The toolbar's back: pops this screen off the settings navigation graph. */
internal fun Fragment.onBackPressed() {
    findNavController().popBackStack()
}

/**
 * The button a two-action dialog was closed with, from the code its result carries under
 * TwoActionsDialogBuilder.KEY_BUILDING_RESULT (0 when the key is missing).
 */
sealed class ActionsDialogResult {
    object PrimaryButtonClick : ActionsDialogResult()

    object SecondaryButtonClick : ActionsDialogResult()

    object NoResult : ActionsDialogResult()

    companion object {
        const val PRIMARY = 1
        const val SECONDARY = 2

        @JvmStatic
        fun of(code: Int): ActionsDialogResult = when (code) {
            PRIMARY -> PrimaryButtonClick
            SECONDARY -> SecondaryButtonClick
            else -> NoResult
        }
    }
}
