/*
 * Renders each notification-details UI state from a flow into the details screen's binding. A
 * Loading state shows the full-screen progress dialog, and any other state dismisses it. Only
 * LodeadData also fills the title, subtitle, body, icon, action label and date. Other non-Loading
 * states leave these views as they were last set. The fragment supplies the activity and string
 * resources, and the binding holds the views being written.
 */
package com.welvivio.yasnomobile.ui.main.notifications.details;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.welvivio.yasnomobile.databinding.FragmentNotificationDetailsBinding;

import com.welvivio.domain.models.notifications.NotificationNavigationType;
import com.welvivio.domain.utils.DateUtilsKt;
import com.welvivio.domain.utils.UADateFormatSymbols;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog;

import ui.icons.IconRegistry;

import java.time.ZonedDateTime;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationDetailsCollector implements FlowCollector {

    public final NotificationsDetailsFragment fragment;
    public final FragmentNotificationDetailsBinding binding;

    public NotificationDetailsCollector(NotificationsDetailsFragment notificationsDetailsFragment, FragmentNotificationDetailsBinding fragmentNotificationDetailsBinding) {
        this.fragment = notificationsDetailsFragment;
        this.binding = fragmentNotificationDetailsBinding;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        String text;
        NotificationDetailsUiState notificationDetailsUiState = (NotificationDetailsUiState) obj;
        boolean isLoading = notificationDetailsUiState instanceof NotificationDetailsUiState.Loading;
        Fragment fragment = this.fragment;
        // The dialog is shown or dismissed on every emission, so any state other than Loading
        // closes it.
        if (isLoading) {
            FullScreenProgressDialog.Companion fullScreenProgressDialogHelper = FullScreenProgressDialog.Companion;
            FragmentActivity requireActivity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            fullScreenProgressDialogHelper.getClass();
            FullScreenProgressDialog.show(requireActivity);
        } else {
            FullScreenProgressDialog.Companion fullScreenProgressDialogHelper2 = FullScreenProgressDialog.Companion;
            FragmentActivity requireActivity2 = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
            fullScreenProgressDialogHelper2.getClass();
            FullScreenProgressDialog.dismiss(requireActivity2);
        }
        boolean z = notificationDetailsUiState instanceof NotificationDetailsUiState.LodeadData;
        FragmentNotificationDetailsBinding fragmentNotificationDetailsBinding = this.binding;
        if (z) {
            fragmentNotificationDetailsBinding.titleView.setText(((NotificationDetailsUiState.LodeadData) notificationDetailsUiState).getDetails().getTitle());
            fragmentNotificationDetailsBinding.subtitleView.setText(((NotificationDetailsUiState.LodeadData) notificationDetailsUiState).getDetails().getSubtitle());
            fragmentNotificationDetailsBinding.detailsView.setText(((NotificationDetailsUiState.LodeadData) notificationDetailsUiState).getDetails().getDetails());
            // When getIconResId returns null, the icon view keeps its previous image instead of
            // being cleared.
            Number iconResId = IconRegistry.getIconResId(((NotificationDetailsUiState.LodeadData) notificationDetailsUiState).getDetails().getIcon());
            if (iconResId != null) {
                int intValue = iconResId.intValue();
                fragmentNotificationDetailsBinding.iconView.setImageResource(intValue);
            }
            NotificationNavigationType type = ((NotificationDetailsUiState.LodeadData) notificationDetailsUiState).getDetails().getNavigation().getType();
            // Only OutageSchedule gets a label from resources; every other type falls through to
            // the empty string.
            switch (type) {
                case OutageSchedule:
                    text = fragment.requireContext().getString(R.string.fragment_notification_details_outage_schedule_action);
                    break;
                default:
                    text = "";
                    break;
            }
            TextView actionView = fragmentNotificationDetailsBinding.actionView;
            actionView.setText(text);
            // The action view is shown for every type except Unknown, so Personal produces a
            // visible action view with empty text.
            if (((NotificationDetailsUiState.LodeadData) notificationDetailsUiState).getDetails().getNavigation().getType() != NotificationNavigationType.Unknown) {
                z = true;
            } else {
                z = false;
            }
            // 0 is View.VISIBLE and 8 is View.GONE, so a hidden action view takes no layout space.
            actionView.setVisibility(z ? 0 : 8);
            ZonedDateTime createdOn = ((NotificationDetailsUiState.LodeadData) notificationDetailsUiState).getDetails().getCreatedOn();
            if (createdOn != null) {
                UADateFormatSymbols uADateFormatSymbols = DateUtilsKt.uaFormatSymbols;
                // The app's date symbols supply the month abbreviation. Day 5
                // at 09:05 prints "5", then the month and year, then "09:05".
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("d MMM yyyy HH:mm", uADateFormatSymbols);
                // Formats in the notification's own zone, so the printed clock time matches
                // createdOn and not the device zone; 09:05 at +03:00 prints 09:05 even on a device
                // set to UTC.
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone(createdOn.getZone()));
                text = simpleDateFormat.format(Date.from(createdOn.toInstant()));
            } else {
                // With no creation date, the date view gets null text and so shows as empty.
                text = null;
            }
            fragmentNotificationDetailsBinding.dateView.setText(text);
        }
        // Returns Unit without suspending, so all view updates run on the collecting thread.
        return Unit.INSTANCE;
    }
}
