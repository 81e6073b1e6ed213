package com.welvivio.yasnomobile.ui.account

import android.app.Dialog as AndroidDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.RecyclerView
import app.features.FeatureToggles
import app.payments.AccountPayments
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.welvivio.domain.models.energy_meter_reading.EnergyMeterReadingsIssue
import com.welvivio.gplugins.Feature
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.ui.account.meter_readings.history.b2c.MeterReadingHistoryB2cArguments
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsBottomSheetDialog

/** The account cards adapter under the parameter names the account screen passes. */
internal fun AccountCardsAdapter(
    featureManager: FeatureToggles,
    onCopyClick: (String) -> Unit,
    onCardClick: (Int) -> Unit,
): AccountCardAdapter = AccountCardAdapter(featureManager, onCopyClick, onCardClick)

/** Scales the cards of the pager: the selected one at full size, the others slightly smaller. */
internal class CardsAnimationHandler {
    fun onViewsTransformed(recyclerView: RecyclerView, position: Int, positionOffset: Float?, positionOffsetPx: Int?) {
        for (index in 0 until recyclerView.childCount) {
            val card = recyclerView.getChildAt(index)
            val cardPosition = recyclerView.getChildAdapterPosition(card)
            val offset = positionOffset ?: 0f
            val distance = kotlin.math.abs(cardPosition - position - offset).coerceAtMost(1f)
            val scale = 1f - 0.1f * distance
            card.scaleX = scale
            card.scaleY = scale
        }
    }
}

private val animationHandlers = java.util.WeakHashMap<AccountCardAdapter, CardsAnimationHandler>()

/** The card animation of this adapter's pager. */
internal val AccountCardAdapter.animationHandler: CardsAnimationHandler
    get() = animationHandlers.getOrPut(this) { CardsAnimationHandler() }

/** A page the view model asks the screen to open in the browser. */
class OpenPaymentPage(@JvmField val url: String) : AccountDialogAction()

/** Opens [url] in the browser. */
internal fun AccountFragment.openBrowserPage(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/** The index of account [id] among the pages shown (-1 when it is not shown). */
internal fun AccountFragment.getPosition(id: Int): Int =
    viewModel.stateReadOnly.value.let { state ->
        if (state is LoadedData) state.energyPersonalAccountPayments.indexOfFirst { (it as AccountPayments).accountId == id } else -1
    }

/** Whether a payment asks first for the privacy conditions (the ConditionsConfidentiality toggle). */
internal fun AccountFragment.shouldShowDialog(): Boolean = featureManager.isEnabled(Feature.ConditionsConfidentiality)

/** The session data the screen's web payment signs in with. */
internal val AccountFragment.userDataManager: AccountUserDataManager get() = AccountUserDataManager

/** Holds the access token of the signed-in user for the web payment. */
object AccountUserDataManager {
    @Volatile
    @JvmStatic
    var token: String? = null

    fun requireToken(): String = checkNotNull(token) { "No access token" }
}

/** The loading stream reports only the end of a loading. */
internal val Unit.isLoadingEnd: Boolean get() = true

/** The dialogs the account screen shows through [YasnoDialogCreator]. */
sealed class Dialog {
    sealed class Multi : Dialog() {
        /** The privacy conditions a payment asks for. */
        object PaymentPrivacyPolicy : Multi()
    }
}

/** Builds the screen's dialogs; each answers under the request key it is built with. */
class YasnoDialogCreator {
    fun build(dialog: Dialog, requestKey: String): DialogFragment = when (dialog) {
        Dialog.Multi.PaymentPrivacyPolicy ->
            AccountResultDialog.create(requestKey, R.string.terms_and_conditions_link_title, 0, R.string.all_continue, R.string.all_support)
    }
}

/** The readings error dialog; it answers under "REQUEST_KEY_MISSING_LAST_READINGS_ERROR_DIALOG". */
object MissingLastReadingsErrorDialog {
    const val TAG = "MissingLastReadingsErrorDialog"

    fun create(error: EnergyMeterReadingsIssue?): DialogFragment = when (error) {
        EnergyMeterReadingsIssue.ManyMeters -> AccountResultDialog.create(
            "REQUEST_KEY_MANY_METERS_ERROR_DIALOG",
            R.string.fragment_energy_meter_reading_many_meters_error_title,
            R.string.fragment_energy_meter_reading_many_meters_error_subtitle,
            R.string.all_continue,
            R.string.all_support,
        )
        EnergyMeterReadingsIssue.MissingMeter -> AccountResultDialog.create(
            "REQUEST_KEY_MISSING_METER_ERROR_DIALOG",
            R.string.fragment_energy_meter_reading_missing_meter_error_title,
            R.string.fragment_energy_meter_reading_missing_meter_error_subtitle,
            R.string.all_continue,
            R.string.all_support,
        )
        null -> AccountResultDialog.create(
            "REQUEST_KEY_MISSING_LAST_READINGS_ERROR_DIALOG",
            R.string.fragment_energy_meter_reading_missing_last_readings_error_title,
            R.string.fragment_energy_meter_reading_missing_last_readings_error_subtitle,
            R.string.all_understand,
            R.string.all_support,
        )
    }
}

/** Whether the page has a readings issue to show. */
internal val EnergyMeterReadingsIssue?.isError: Boolean get() = this != null

/**
 * A two-button dialog that answers like TwoActionsBottomSheetDialog: the primary button sets
 * PRIMARY_RESULT_KEY, the secondary one SECONDARY_RESULT_KEY, under the request key.
 */
class AccountResultDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): AndroidDialog {
        val args = requireArguments()
        val requestKey = args.getString(ARG_REQUEST_KEY).orEmpty()
        val builder = MaterialAlertDialogBuilder(requireContext())
            .setTitle(args.getInt(ARG_TITLE))
            .setPositiveButton(args.getInt(ARG_PRIMARY)) { _, _ ->
                parentFragmentManager.setFragmentResult(requestKey, bundleOf(TwoActionsBottomSheetDialog.PRIMARY_RESULT_KEY to true))
            }
            .setNegativeButton(args.getInt(ARG_SECONDARY)) { _, _ ->
                parentFragmentManager.setFragmentResult(requestKey, bundleOf(TwoActionsBottomSheetDialog.SECONDARY_RESULT_KEY to true))
            }
        val message = args.getInt(ARG_MESSAGE)
        if (message != 0) builder.setMessage(message)
        return builder.create()
    }

    companion object {
        private const val ARG_REQUEST_KEY = "request_key"
        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"
        private const val ARG_PRIMARY = "primary"
        private const val ARG_SECONDARY = "secondary"

        fun create(requestKey: String, title: Int, message: Int, primary: Int, secondary: Int) = AccountResultDialog().apply {
            arguments = bundleOf(
                ARG_REQUEST_KEY to requestKey,
                ARG_TITLE to title,
                ARG_MESSAGE to message,
                ARG_PRIMARY to primary,
                ARG_SECONDARY to secondary,
            )
        }
    }
}

/** The readings of account [accountId]. */
internal fun AccountFragmentDirections.actionToMeterReadings(accountId: Int): NavDirections =
    actionToMeterReadingHistoryB2cFragment(MeterReadingHistoryB2cArguments(accountId = accountId))

/** The account screen's toolbar navigation, to the list of the user's contracts. */
internal object AccountDirectionsCompat {
    fun actionAccountFragmentToAccountMenuFragmentCompat(): NavDirections =
        ActionOnlyNavDirections(R.id.contractsManagementFragment)
}

internal val AccountFragment.directionsCompat: AccountDirectionsCompat get() = AccountDirectionsCompat
