/*
 * A FlowCollector for the add/edit screen's event flow. emit dispatches each event by type: three
 * types move focus to a field, three open the same missing-data warning with a different title and
 * button, one shows the saved snackbar and leaves the screen, one shows an error. The warning is
 * answered in a separate result listener under SAVE_CHANGES_WARNING_KEY, not here.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects

import androidx.navigation.fragment.findNavController
import com.welvivio.yasnomobile.utils.MessageUtils
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsBottomSheetDialog
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles the add/edit screen's one-off events: moves the focus to the field that fails
 * validation, asks whether to save a point with missing data (answered through the
 * "save_changes_warning" result), and after saving shows the notification and goes back.
 */
class YourObjectAddEditEventCollector(
    private val fragment: YourObjectAddEditFragment
) : FlowCollector<YourObjectsEvent> {

    override suspend fun emit(value: YourObjectsEvent) {
        val binding = fragment.viewBinding
        // Any event type not matched below falls through to else and is ignored.
        when (value) {
            is ScrollToName -> binding.nameTextInputLayout.requestFocus()
            is ScrollToLocality -> binding.localityDropDownLayout.requestFocus()
            is ConnectRegionsFlowCollector -> binding.eicTextInputLayout.requestFocus()
            is ShowMissingEicWarningDialog -> showSaveWarning(
                R.string.metering_point_eic_missing_dialog_title,
                R.string.metering_point_eic_missing_dialog_confirm_button
            )
            is ShowMissingForecastsWarningDialog -> showSaveWarning(
                R.string.metering_point_forecasts_missing_dialog_title,
                R.string.metering_point_forecasts_missing_dialog_confirm_button
            )
            is ShowMissingEicAndForecastsWarningDialog -> showSaveWarning(
                R.string.metering_point_eic_and_forecasts_missing_dialog_title,
                R.string.metering_point_eic_and_forecasts_missing_dialog_confirm_button
            )
            is ShowMeteringPointSavedNotification -> {
                // view is null once the fragment's view is gone; the snackbar is then skipped, but
                // navigateUp still runs.
                fragment.view?.let {
                    MessageUtils.showLongSnackbar(
                        it,
                        fragment.getString(
                            R.string.fragment_metering_point_save_changes_success_notification_text,
                            value.objectName
                        )
                    )
                }
                fragment.findNavController().navigateUp()
            }
            is AccountInvoicesFlowCollector -> fragment.view?.let { MessageUtils.showError(it, value.throwable) }
            else -> Unit
        }
    }

    /**
     * All three warnings share the subtitle and the request key, so a single result listener
     * answers each of them; only the title and confirm label differ.
     */
    private fun showSaveWarning(titleId: Int, confirmId: Int) {
        TwoActionsBottomSheetDialog.Builder()
            .setTitle(fragment.getString(titleId))
            .setSubtitle(fragment.getString(R.string.metering_point_missing_data_dialog_subtitle))
            .setPrimaryActionButtonTitle(fragment.getString(confirmId))
            .setRequestKey(YourObjectAddEditFragment.SAVE_CHANGES_WARNING_KEY)
            .build()
            .show(fragment.childFragmentManager, TwoActionsBottomSheetDialog.SIMPLE_CLASS_NAME)
    }
}
