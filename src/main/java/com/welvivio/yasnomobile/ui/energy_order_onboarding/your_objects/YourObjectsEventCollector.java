/*
 * Consumes the your-objects screen's UI events from a flow and turns each into a visible effect on
 * the fragment: error or info snackbars, navigation to documents or to the add/edit screen, or a
 * delete confirmation. Missing-field notifications are built from per-field localized messages
 * joined with connector strings. Snackbars are skipped when the fragment has no view, while
 * navigation uses the fragment's NavController. emit never suspends and always returns Unit.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.welvivio.domain.models.energy_common.Region;
import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint;
import com.welvivio.domain.models.energy_order.tariff_plans.TradingType;
import com.welvivio.domain.use_case.energy_orders.electricity_metering_points.MeteringPointField;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.utils.MessageUtils;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.internal.Intrinsics;

public final class YourObjectsEventCollector implements FlowCollector {

    public final YourObjectsFragment fragment;

    public YourObjectsEventCollector(YourObjectsFragment yourObjectsFragment) {
        this.fragment = yourObjectsFragment;
    }

    /**
     * Maps each field to its localized message; any field other than EIC, FORECASTS or LOCALITY
     * throws NoWhenBranchMatchedException. It calls requireContext, so the fragment must be
     * attached.
     */
    public static final String getMissingFieldMessage(MeteringPointField field, YourObjectsFragment fragment) {
        Context context;
        int stringId;
        switch (field) {
            case EIC:
                context = fragment.requireContext();
                stringId = R.string.fragment_metering_point_save_changes_missing_fields_eic_notification;
                break;
            case FORECASTS:
                context = fragment.requireContext();
                stringId = R.string.fragment_metering_point_save_changes_missing_fields_consumption_forecast_notification;
                break;
            case LOCALITY:
                context = fragment.requireContext();
                stringId = R.string.fragment_metering_point_save_changes_missing_fields_locality_notification;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return context.getString(stringId);
    }

    /** A missing field's message, as a field-to-text function needs it (see getMissingFieldMessage). */
    public static String fieldTitle(MeteringPointField field, YourObjectsFragment fragment) {
        return getMissingFieldMessage(field, fragment);
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        // The cast assumes the flow emits only YourObjectsUiEvent values; anything else throws
        // ClassCastException.
        YourObjectsUiEvent event = (YourObjectsUiEvent) value;
        YourObjectsFragment fragment = this.fragment;
        // Branches are tried in order and at most one runs; an event that matches none is ignored.
        if (event instanceof ShowError) {
            View view = fragment.getView();
            if (view != null) {
                MessageUtils.showError(view, ((ShowError) event).error);
            }
        } else if (event instanceof NavigateToDocuments) {
            androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
            int orderId = ((NavigateToDocuments) event).orderId;
            Bundle bundle = new Bundle();
            // The order id is passed to the documents destination under the key "orderId".
            bundle.putInt("orderId", orderId);
            navController.navigate(R.id.action_yourObjectsFragment_to_documentsNewFragment, bundle, null);
        } else if (event instanceof ShowMeteringPointDeletedNotification) {
            View view = fragment.getView();
            if (view != null) {
                String string = fragment.getString(R.string.fragment_metering_point_delete_success_notification_text,
                        ((ShowMeteringPointDeletedNotification) event).objectName);
                MessageUtils.showLongSnackbar(view, string);
            }
        } else if (Intrinsics.areEqual(event, SaveChangesError.FORECASTS_OVERLIMIT)) {
            View view = fragment.getView();
            if (view != null) {
                String string = fragment.getString(R.string.fragment_metering_point_save_changes_forecasts_overlimit_error_notiification);
                MessageUtils.showLongSnackbar(view, string);
            }
        } else if (event instanceof ShowMissingFieldsNotification) {
            // Connector strings are read through requireContext even when the fragment has no
            // view, so the fragment must still be attached here.
            String connector = fragment.requireContext()
                    .getString(R.string.fragment_metering_point_save_changes_missing_fields_notification_connector);
            String commaConnector = fragment.requireContext()
                    .getString(R.string.fragment_metering_point_save_changes_missing_fields_notification_connector_comma);
            Context context = fragment.requireContext();
            List fields = ((ShowMissingFieldsNotification) event).fields;
            int size = fields.size();
            String fieldsText;
            // One field gives its own message; two give A + connector + B; three, such as EIC,
            // FORECASTS and LOCALITY, give EIC + comma + FORECASTS + connector + LOCALITY. An
            // empty list falls into the else branch, where last throws NoSuchElementException.
            if (size == 1) {
                fieldsText = getMissingFieldMessage((MeteringPointField) fields.get(0), fragment);
            } else if (size == 2) {
                String first = getMissingFieldMessage((MeteringPointField) fields.get(0), fragment);
                String second = getMissingFieldMessage((MeteringPointField) fields.get(1), fragment);
                fieldsText = first + connector + second;
            } else {
                // all fields but the last are joined with commas, the last one is appended with the connector
                String allButLast = kotlin.collections.CollectionsKt.joinToString((Iterable) kotlin.collections.CollectionsKt.dropLast(fields, 1), commaConnector, "", "", -1, "...",
                        new NotificationTextAllButLast(fragment));
                String last = getMissingFieldMessage((MeteringPointField) kotlin.collections.CollectionsKt.last(fields), fragment);
                fieldsText = allButLast + connector + last;
            }
            // The joined field text fills the placeholder of the overall notification string.
            String notificationText = context.getString(R.string.fragment_metering_point_save_changes_missing_fields_notification,
                    fieldsText);
            View view = fragment.getView();
            if (view != null) {
                MessageUtils.showLongSnackbar(view, notificationText);
            }
        } else if (Intrinsics.areEqual(event, SaveChangesError.DUPLICATED_EIC_IN_SENT_ORDERS)) {
            View view = fragment.getView();
            if (view != null) {
                String string = fragment.requireContext()
                        .getString(R.string.fragment_metering_point_save_changes_duplicated_eic_in_sent_orders_error);
                MessageUtils.showLongSnackbar(view, string);
            }
        } else if (event instanceof NavigateToAddEditObject) {
            NavigateToAddEditObject navigation = (NavigateToAddEditObject) event;
            int orderId = navigation.orderId;
            Region region = navigation.region;
            String tariffName = navigation.tariffName;
            // A null tariff name is passed on as an empty string.
            String name = tariffName == null ? "" : tariffName;
            int tariffLimit = navigation.tariffLimit;
            TradingType tradingType = navigation.tradingType;
            List meteringPoints = navigation.meteringPoints;
            ElectricityMeteringPoint meteringPoint = navigation.meteringPoint;
            // The argument order differs from the event's fields: tradingType comes before
            // tariffLimit.
            YourObjectAddEditViewModel.AddEditObjectArgument argument = new YourObjectAddEditViewModel.AddEditObjectArgument(orderId,
                    region, name, tradingType, tariffLimit, meteringPoint, meteringPoints);
            ActionYourObjectsToAddEditObject directions = new ActionYourObjectsToAddEditObject(argument);
            // Navigates with generated directions that wrap the argument object.
            androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(directions);
        } else if (event instanceof ShowDeleteConfirmation) {
            YourObjectsFragmentKt.showDeleteConfirmation(fragment, ((ShowDeleteConfirmation) event).meteringPoint);
        }
        // Unit is returned directly, so collection continues without suspending.
        return kotlin.Unit.INSTANCE;
    }
}
