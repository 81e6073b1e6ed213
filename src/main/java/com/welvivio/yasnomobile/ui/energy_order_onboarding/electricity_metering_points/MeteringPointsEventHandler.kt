/*
 * Collects a flow of metering point events and turns each one into a single UI action on the
 * fragment: a snackbar, an information dialog, a delete confirmation sheet, navigation, or
 * scrolling to a field of the item in edit mode. The handler keeps no state of its own. It reads
 * the fragment's view, context, adapter and binding only when an event is emitted. Information
 * dialogs go through the showDialog helper and carry a request key, and the missing fields message
 * is assembled from the companion's per-field strings.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.welvivio.core_ui.utils.hideKeyboard
import com.welvivio.core_ui.utils.showKeyboard
import com.welvivio.core_ui.views.drop_down.YasnoDropDownInputLayout
import com.welvivio.domain.use_case.energy_orders.electricity_metering_points.MeteringPointField
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.ui.base.common_dialogs.InformationBottomSheetDialog
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsBottomSheetDialog
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsDialogBuilder
import com.welvivio.yasnomobile.utils.MessageUtils
import com.google.android.material.textfield.TextInputLayout
import app.binding.ElectricityMeteringPointsBinding
import kotlinx.coroutines.flow.FlowCollector

class MeteringPointsEventHandler(
    private val fragment: ElectricityMeteringPointsFragment,
    private val fragmentBinding: ElectricityMeteringPointsBinding
): FlowCollector<MeteringPointsEvent?> {

    /**
     * Called once per emitted value. Snackbar branches exit early through `fragment.view ?:
     * return` when the fragment has no view, so those events are dropped. Branches that call
     * requireView or requireContext throw instead.
     */
    override suspend fun emit(value: MeteringPointsEvent?) {
        when(value) {
            // Shows the error message
            is ErrorEvent -> MessageUtils.showError(fragment.view ?: return, value.throwable)
            // Shows dialog requesting the EIC and forecast data to be filled in by user
            SimpleEvent.EicAndForecastsMissing -> {
                fragment.requireView().hideKeyboard()
                // All three missing-data dialogs share one subtitle and the request key
                // "save_changes_warning". Only the title and button text differ, so the key alone
                // does not tell which case raised the dialog.
                fragment.showDialog(
                    title = fragment.getString(R.string.metering_point_eic_and_forecasts_missing_dialog_title),
                    subtitle = fragment.getString(R.string.metering_point_missing_data_dialog_subtitle),
                    titleForConfirmationBtn = fragment.getString(R.string.metering_point_eic_and_forecasts_missing_dialog_confirm_button),
                    requestKey = "save_changes_warning"
                )
            }
            // Shows dialog requesting the EIC data to be filled in by user
            SimpleEvent.EicMissing -> {
                fragment.requireView().hideKeyboard()
                fragment.showDialog(
                    title = fragment.getString(R.string.metering_point_eic_missing_dialog_title),
                    subtitle = fragment.getString(R.string.metering_point_missing_data_dialog_subtitle),
                    titleForConfirmationBtn = fragment.getString(R.string.metering_point_eic_missing_dialog_confirm_button),
                    requestKey = "save_changes_warning"
                )
            }
            // Shows dialog requesting the forecast data to be filled in by user
            SimpleEvent.ForecastsMissing -> {
                fragment.requireView().hideKeyboard()
                fragment.showDialog(
                    title = fragment.getString(R.string.metering_point_forecasts_missing_dialog_title),
                    subtitle = fragment.getString(R.string.metering_point_missing_data_dialog_subtitle),
                    titleForConfirmationBtn = fragment.getString(R.string.metering_point_forecasts_missing_dialog_confirm_button),
                    requestKey = "save_changes_warning"
                )
            }
            // Opens the documents screen
            is OpenDocumentsEvent -> {
                // The order id travels under the bundle key "orderId", which the destination has
                // to read by the same key. A null navOptions means the action's own settings
                // apply.
                NavHostFragment.findNavController(fragment).navigate(
                    R.id.action_meteringPointsFragment_to_documentsFragment,
                    Bundle().apply { putInt("orderId", value.orderId) },
                    null
                )
            }
            // Shows a notification that the metering point changes were saved
            is ShowMeteringPointSavedNotification -> {
                MessageUtils.showLongSnackbar(
                    fragment.view ?: return,
                    fragment.getString(R.string.fragment_metering_point_save_changes_success_notification_text, value.objectName)
                )
            }
            // Shows a notification that the metering point was deleted
            is ShowMeteringPointDeletedNotification -> {
                MessageUtils.showLongSnackbar(
                    fragment.view ?: return,
                    fragment.getString(R.string.fragment_metering_point_delete_success_notification_text, value.objectName)
                )
            }
            // Scrolls to the EIC input text field that has an error
            SimpleEvent.ScrollToEic -> {
                // The position comes from the adapter's positionInEditMode, so scrolling always
                // targets the item currently being edited, not a fixed row.
                scrollToView(
                    nestedScrollingParent = fragment.contentLayout().binding.scrollableContent,
                    recyclerView = fragmentBinding.recyclerViewMeteringPoints,
                    position = fragment.meteringPointsAdapter().positionInEditMode(),
                    childId = R.id.eicTextInputLayout
                )
            }
            // Scrolls to the locality drop-down item that has an error
            SimpleEvent.ScrollToLocality -> {
                scrollToView(
                    nestedScrollingParent = fragment.contentLayout().binding.scrollableContent,
                    recyclerView = fragmentBinding.recyclerViewMeteringPoints,
                    position = fragment.meteringPointsAdapter().positionInEditMode(),
                    childId = R.id.localityDropDownLayout
                )
            }
            // Scrolls to the name input text field that has an error
            SimpleEvent.ScrollToName -> {
                scrollToView(
                    nestedScrollingParent = fragment.contentLayout().binding.scrollableContent,
                    recyclerView = fragmentBinding.recyclerViewMeteringPoints,
                    position = fragment.meteringPointsAdapter().positionInEditMode(),
                    childId = R.id.nameTextInputLayout
                )
            }
            // Shows a notification that forecasts overlimit indeed happened
            SimpleEvent.ForecastsOverlimitError -> {
                MessageUtils.showLongSnackbar(
                    fragment.view ?: return,
                    fragment.getString(R.string.fragment_metering_point_save_changes_forecasts_overlimit_error_notiification)
                )
            }
            // Shows a notification that some field(s) is/are missing
            is ShowMissingFieldsNotification -> {
                // connector joins the last two field names, and connectorComma separates the
                // earlier ones.
                val connector = fragment.requireContext().getString(R.string.fragment_metering_point_save_changes_missing_fields_notification_connector)
                val connectorComma = fragment.requireContext().getString(R.string.fragment_metering_point_save_changes_missing_fields_notification_connector_comma)
                val context = fragment.requireContext()

                val fieldsAppendix = value.fields.run {
                    // For example, [EIC, FORECASTS, LOCALITY] gives eic + comma + forecasts +
                    // connector + locality, and [EIC, LOCALITY] gives eic + connector + locality.
                    // An empty list falls into the else branch, where last() throws, so the event
                    // must carry at least one field.
                    when(size) {
                        1 -> first().getMissingFieldMessage(fragment = fragment)
                        2 -> "${ first().getMissingFieldMessage(fragment = fragment) }$connector${ last().getMissingFieldMessage(fragment = fragment) }"
                        else -> "${ dropLast(1).joinToString(separator = connectorComma) { it.getMissingFieldMessage(fragment = fragment) } }$connector${ last().getMissingFieldMessage(fragment = fragment) }"
                    }
                }

                // The joined field names fill the single format argument of the outer notification
                // string.
                val message = context.getString(R.string.fragment_metering_point_save_changes_missing_fields_notification, fieldsAppendix)
                MessageUtils.showLongSnackbar(fragment.view ?: return, message)
            }
            // Shows a notification that the metering point EIC
            // already exists in the sent orders
            SimpleEvent.DuplicatedEicError -> {
                MessageUtils.showLongSnackbar(
                    fragment.view ?: return,
                    fragment.requireContext().getString(R.string.fragment_metering_point_save_changes_duplicated_eic_in_sent_orders_error)
                )
            }
            // Shows dialog informing that editing of the metering point is not allowed
            // while another point is in edit mode
            is ShowEditingNotAllowedDialog -> {
                fragment.requireView().hideKeyboard()
                // With a null subtitle, showDialog stores null under "subtitle". The distinct
                // request key "no_editing_allowed_warning" sets this dialog apart from the
                // missing-data dialogs.
                fragment.showDialog(
                    title = fragment.getString(R.string.metering_point_editing_not_allowed_dialog_title, value.editedMeteringPointName),
                    subtitle = null,
                    titleForConfirmationBtn = fragment.getString(R.string.metering_point_editing_not_allowed_dialog_confirmation_button),
                    requestKey = "no_editing_allowed_warning"
                )
            }
            // Asks to confirm the deletion of the point chosen in its menu
            is ShowDeleteMeteringPointConfirmation -> TwoActionsDialogBuilder(TwoActionsBottomSheetDialog.requestKey).apply {
                // The sheet uses TwoActionsBottomSheetDialog's shared requestKey. The primary
                // button holds the dismiss text and the secondary button the confirm text, and the
                // chosen point is attached as additionalData.
                title = fragment.getString(R.string.metering_point_edit_delete_dialog_title, value.meteringPoint.name)
                primaryButtonTitle = fragment.getString(R.string.metering_point_edit_delete_dialog_dismiss_button_title)
                secondaryButtonTitle = fragment.getString(R.string.metering_point_edit_delete_dialog_confirm_button_title)
                additionalData = value.meteringPoint
            }.build().show(fragment.childFragmentManager, TwoActionsBottomSheetDialog.CLASS_NAME)
            // Opens the sent order that already uses the EIC
            is OpenSentOrderEvent -> MessagesDocumentOpenLambda(fragment).invoke(value.orderId)
            // A null event does nothing.
            null -> return
        }
    }

    /**
     * As an extension on the fragment, childFragmentManager here resolves to the receiver's
     * manager, so the dialog is a child of that fragment.
     */
    private fun ElectricityMeteringPointsFragment.showDialog(
        title: String,
        subtitle: String?,
        titleForConfirmationBtn: String,
        requestKey: String
    ) {
        val dialog = InformationBottomSheetDialog()
        // Arguments are passed under fixed string keys that InformationBottomSheetDialog reads.
        // subtitle_as_html is always false for these dialogs.
        dialog.arguments = bundleOf().apply {
            putString("title", title)
            putString("subtitle", subtitle)
            putBoolean("subtitle_as_html", false)
            putString("confirmation_title", titleForConfirmationBtn)
            putString("request_key", requestKey)
        }
        dialog.show(childFragmentManager)
    }

    /**
     * Scrolls [nestedScrollingParent] to the child view [childId] of the list item at [position];
     * text fields other than drop-downs also get focus and the keyboard.
     */
    private fun scrollToView(
        nestedScrollingParent: NestedScrollView,
        recyclerView: RecyclerView,
        position: Int,
        childId: Int
    ) {
        // Nothing scrolls when there is no layout manager or the item at that position is not
        // currently laid out.
        val itemView = recyclerView.layoutManager?.findViewByPosition(position) ?: return
        // The cast throws if the item has no view with childId or that view is not a
        // TextInputLayout.
        val childLayout = itemView.findViewById<View>(childId) as TextInputLayout
        // Drop-down layouts are only scrolled to. Plain text fields also get focus and the
        // keyboard.
        if (childLayout !is YasnoDropDownInputLayout<*>) {
            childLayout.editText?.requestFocus()
            childLayout.editText?.showKeyboard()
        }
        // The target y is the item's top plus the layout's top, each relative to its parent. For
        // example, 400 + 120 scrolls the content to y 520.
        nestedScrollingParent.smoothScrollTo(0, itemView.top + childLayout.top)
    }

    companion object {

        /**
         * Maps [MeteringPointField]s to the strings that would be used as "missing fields" message parts
         * in the returned missing fields notification
         */
        @JvmStatic
        fun MeteringPointField.getMissingFieldMessage(fragment: ElectricityMeteringPointsFragment): String =
            fragment.requireContext().run {
                // As an expression this when has to cover every MeteringPointField, so a new field
                // value needs its own string here before the code compiles.
                when(this@getMissingFieldMessage) {
                    // Each branch resolves its string from the fragment's current context. Calling
                    // this while the fragment is detached throws in requireContext.
                    MeteringPointField.EIC -> getString(R.string.fragment_metering_point_save_changes_missing_fields_eic_notification)
                    MeteringPointField.FORECASTS -> getString(R.string.fragment_metering_point_save_changes_missing_fields_consumption_forecast_notification)
                    MeteringPointField.LOCALITY -> getString(R.string.fragment_metering_point_save_changes_missing_fields_locality_notification)
                }
            }

    }

}
