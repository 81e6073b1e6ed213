package com.welvivio.yasnomobile.ui.account.meter_readings

import android.text.SpannableString
import android.view.View
import androidx.fragment.app.Fragment
import com.welvivio.core_ui.utils.showErrorSnackbar
import com.welvivio.yasnomobile.ui.account.bill_details_b2c.BillDetailsB2CArguments
import com.welvivio.yasnomobile.ui.base.common_dialogs.SupportBottomSheetHelper
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsBottomSheetDialog
import com.welvivio.yasnomobile.utils.showRichTooltip

/** Shows [message] in a snackbar on [view]. */
internal fun showMessage(view: View, message: String) = view.showErrorSnackbar(message)

/** The two-actions dialog's result key for its secondary button, as the screen's result listeners read it. */
val SupportBottomSheetHelper.isSecondary: String
    get() = TwoActionsBottomSheetDialog.SECONDARY_RESULT_KEY

/** The two-actions dialog's result key for the data it was built with. */
val SupportBottomSheetHelper.additionalData: String
    get() = TwoActionsBottomSheetDialog.ADDITIONAL_DATA_RESULT_KEY

/** The screen's navigation actions. */
object EnergyMeterReadingInputFragmentDirections {
    fun actionEnergyMeterReadingInputFragmentToFeeFragment(
        argNavigationData: BillDetailsB2CArguments,
    ): ActionEnergyMeterReadingInputFragmentToFeeFragment =
        ActionEnergyMeterReadingInputFragmentToFeeFragment(argNavigationData)
}

/** The tooltip beside a zone's previous reading: who gave the last readings and when. */
object MeterReadingTooltipDialog {
    fun showTooltip(anchor: View, fragment: Fragment, text: String) {
        if (!fragment.isAdded) return
        anchor.showRichTooltip(SpannableString(text), null, null)
    }
}
