/*
 * Maps each account-screen event to a UI action on AccountFragment: navigation to meter reading
 * input, two-button bottom-sheet dialogs, toasts, snackbars, file sharing, a payments screen or a
 * browser page. Branches are tried from top to bottom, and the first match wins. Type branches use
 * is, while the effect and INSTANCE branches match by equality. Payment-related outcomes first
 * dismiss the activity's full-screen progress dialog and then show their result. Unmatched events
 * fall through to else and do nothing.
 */
package com.welvivio.yasnomobile.ui.account

import androidx.navigation.fragment.findNavController
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.ui.account.meter_readings.EnergyMeterReadingsArguments
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsBottomSheetDialog
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsDialogBuilder
import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog
import com.welvivio.yasnomobile.ui.energy_payments.PaymentsActivity
import com.welvivio.yasnomobile.utils.MessageUtils

/**
 * Because this is an extension on AccountFragment, it uses the fragment's navController,
 * childFragmentManager, resources and context. requireContext and requireActivity throw if the
 * fragment is not attached.
 */
internal fun AccountFragment.handleEvent(event: AccountDialogEvent) = when (event) {
    is GoToMeterReadingInput -> {
        // Carries the selected account id, region and last readings into the input screen's
        // arguments.
        val args = EnergyMeterReadingsArguments(event.selectedAccountId, event.selectedAccountRegion, event.lastReadings)
        findNavController().navigate(ActionToEnergyMeterReadingInputFragment(args))
    }

    AccountDialogEffect.firstOption -> {
        // Each dialog gets a request key string and is shown through childFragmentManager under
        // the TwoActionsBottomSheetDialog tag. fourthOption reuses secondOption's key.
        TwoActionsDialogBuilder("REQUEST_KEY_MANY_METERS_ERROR_DIALOG").apply {
            title = getString(R.string.fragment_energy_meter_reading_many_meters_error_title)
            subtitle = getString(R.string.fragment_energy_meter_reading_many_meters_error_subtitle)
            primaryButtonTitle = getString(R.string.all_continue)
            secondaryButtonTitle = getString(R.string.all_support)
        }.build().show(childFragmentManager, TwoActionsBottomSheetDialog.TAG)
    }

    AccountDialogEffect.secondOption -> {
        TwoActionsDialogBuilder("REQUEST_KEY_MISSING_LAST_READINGS_ERROR_DIALOG").apply {
            title = getString(R.string.fragment_energy_meter_reading_missing_last_readings_error_title)
            subtitle = getString(R.string.fragment_energy_meter_reading_missing_last_readings_error_subtitle)
            primaryButtonTitle = getString(R.string.all_understand)
            secondaryButtonTitle = getString(R.string.all_support)
        }.build().show(childFragmentManager, TwoActionsBottomSheetDialog.TAG)
    }

    AccountDialogEffect.thirdOption -> {
        TwoActionsDialogBuilder("REQUEST_KEY_MISSING_METER_ERROR_DIALOG").apply {
            title = getString(R.string.fragment_energy_meter_reading_missing_meter_error_title)
            subtitle = getString(R.string.fragment_energy_meter_reading_missing_meter_error_subtitle)
            primaryButtonTitle = getString(R.string.all_continue)
            secondaryButtonTitle = getString(R.string.all_support)
        }.build().show(childFragmentManager, TwoActionsBottomSheetDialog.TAG)
    }

    AccountDialogEffect.fourthOption -> {
        // Same dialog as secondOption, but without a subtitle
        TwoActionsDialogBuilder("REQUEST_KEY_MISSING_LAST_READINGS_ERROR_DIALOG").apply {
            title = getString(R.string.fragment_energy_meter_reading_missing_last_readings_error_title)
            primaryButtonTitle = getString(R.string.all_understand)
            secondaryButtonTitle = getString(R.string.all_support)
        }.build().show(childFragmentManager, TwoActionsBottomSheetDialog.TAG)
    }

    is ShowError -> {
        // Falls back to the fixed text when the throwable has no message, so the toast never
        // receives null.
        MessageUtils.showToast(requireContext(), event.throwable.message ?: "Unknown error")
    }

    is ShareFile -> {
        // Passes the fragment itself, not just a context, along with the file to share.
        MessageUtils.shareFile(event.file, this)
    }

    is ShowNotInDebtDialog -> {
        TwoActionsDialogBuilder("REQUEST_KEY_NOT_IN_DEBT_DIALOG").apply {
            title = requireContext().getString(R.string.fragment_account_b2c_not_in_debt_dialog_title)
            primaryButtonTitle = requireContext().getString(R.string.fragment_account_b2c_not_in_debt_dialog_primary_button_title)
            secondaryButtonTitle = requireContext().getString(R.string.fragment_account_b2c_not_in_debt_dialog_secondary_button_title)
            // The account payments travel with this dialog as additionalData, while the error
            // dialogs carry only text.
            additionalData = event.accountPayments
        }.build().show(childFragmentManager, TwoActionsBottomSheetDialog.TAG)
    }

    is OpenPaymentResult -> {
        FullScreenProgressDialog.dismiss(requireActivity())
        startActivity(PaymentsActivity.newIntent(requireContext(), event.data))
    }

    ShowCommonError.INSTANCE -> {
        FullScreenProgressDialog.dismiss(requireActivity())
        // view is null once the fragment's view is gone. In that case the progress dialog is still
        // dismissed, but the snackbar is skipped.
        view?.let { MessageUtils.showLongSnackbar(it, getString(R.string.error_unknown)) }
    }

    is ShowMaxError -> {
        FullScreenProgressDialog.dismiss(requireActivity())
        // maxValue fills the string's format argument, and ShowMinError does the same with minVal.
        view?.let { MessageUtils.showLongSnackbar(it, getString(R.string.item_energy_payments_error_paying_overflow, event.maxValue)) }
    }

    is ShowMinError -> {
        FullScreenProgressDialog.dismiss(requireActivity())
        view?.let { MessageUtils.showLongSnackbar(it, getString(R.string.item_energy_payments_error_paying_min, event.minVal)) }
    }

    is OpenPaymentPage -> openBrowserPage(event.url)

    // Events of other kinds have no dialog or message here.
    else -> Unit
}
