/*
 * Applies each notifications UI state from a flow to the list screen. Loading shows the inline
 * progress indicator when more items are loading, and the full-screen dialog otherwise. Any other
 * state hides both and stops the swipe-refresh spinner. LoadedData switches between the list and
 * the empty view and rebuilds the adapter rows: dated notifications are grouped by day, and each
 * group becomes a HeaderListItem followed by its NotificationListItems.
 */
package com.welvivio.yasnomobile.ui.main.notifications.list;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.welvivio.yasnomobile.databinding.FragmentNotificationsBinding;

import com.welvivio.domain.models.notifications.Notification;
import com.welvivio.domain.utils.DateUtilsKt;
import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationsStateCollector implements FlowCollector {

    public final NotificationsFragment fragment;
    public final FragmentNotificationsBinding binding;

    public NotificationsStateCollector(NotificationsFragment notificationsFragment, FragmentNotificationsBinding fragmentNotificationsBinding) {
        this.fragment = notificationsFragment;
        this.binding = fragmentNotificationsBinding;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        boolean z;
        // The cast expects only NotificationsUiState values; anything else throws
        // ClassCastException.
        NotificationsUiState notificationsUiState = (NotificationsUiState) obj;
        NotificationsFragment fragment = this.fragment;
        fragment.getClass();
        boolean z2 = notificationsUiState instanceof NotificationsUiState.Loading;
        FragmentNotificationsBinding fragmentNotificationsBinding = this.binding;
        if (z2) {
            // Loading more keeps the list on screen with the small indicator; any other load
            // covers the screen with the full-screen dialog.
            if (((NotificationsUiState.Loading) notificationsUiState).getLoadMore()) {
                View progressIndicator = fragmentNotificationsBinding.progressIndicator;
                Intrinsics.checkNotNullExpressionValue(progressIndicator, "progressIndicator");
                progressIndicator.setVisibility(0);
            } else {
                FullScreenProgressDialog.Companion fullScreenProgressDialogHelper = FullScreenProgressDialog.Companion;
                FragmentActivity requireActivity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                fullScreenProgressDialogHelper.getClass();
                FullScreenProgressDialog.show(requireActivity);
            }
        } else {
            // Every non-Loading state clears all three loading signals, whichever one was showing.
            FullScreenProgressDialog.Companion fullScreenProgressDialogHelper2 = FullScreenProgressDialog.Companion;
            FragmentActivity requireActivity2 = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
            fullScreenProgressDialogHelper2.getClass();
            FullScreenProgressDialog.dismiss(requireActivity2);
            View progressIndicator2 = fragmentNotificationsBinding.progressIndicator;
            Intrinsics.checkNotNullExpressionValue(progressIndicator2, "progressIndicator");
            progressIndicator2.setVisibility(8);
            fragment.getViewBinding().swipeRefreshLayout.setRefreshing(false);
        }
        if (notificationsUiState instanceof NotificationsUiState.LoadedData) {
            View swipeRefreshLayout2 = fragmentNotificationsBinding.swipeRefreshLayout;
            Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout2, "swipeRefreshLayout");
            // Exactly one of the two is visible: a non-empty list shows the refresh layout, and an
            // empty list shows the empty view instead.
            swipeRefreshLayout2.setVisibility(!((Collection) ((NotificationsUiState.LoadedData) notificationsUiState).getList()).isEmpty() ? 0 : 8);
            View linearLayout = fragmentNotificationsBinding.linearLayoutEmptyView;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "linearLayoutEmptyView");
            if (((NotificationsUiState.LoadedData) notificationsUiState).getList().isEmpty()) {
                z = true;
            } else {
                z = false;
            }
            linearLayout.setVisibility(z ? 0 : 8);
            NotificationListAdapter notificationListAdapter2 = fragment.getNotificationsAdapter();
            List<Notification> list2 = ((NotificationsUiState.LoadedData) notificationsUiState).getList();
            notificationListAdapter2.getClass();
            Intrinsics.checkNotNullParameter(list2, "data");
            // The total count is the raw list size taken before undated items are dropped; with 5
            // notifications of which 1 has no date, the count is 5 but only 4 notifications become
            // rows.
            notificationListAdapter2.setTotalCount(list2.size());
            Iterable<Notification> iterable = (Iterable) list2;
            ArrayList arrayList = new ArrayList();
            // Notifications without a creation date are dropped and never appear as rows.
            for (Object obj2 : iterable) {
                if (((Notification) obj2).getCreatedOn() != null) {
                    arrayList.add(obj2);
                }
            }
            ArrayList arrayList2 = new ArrayList();
            for (Object obj3 : arrayList) {
                if (((Notification) obj3).getCreatedOn() != null) {
                    arrayList2.add(obj3);
                }
            }
            // Group notifications by the start of their creation day
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            Iterator it = arrayList2.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                ZonedDateTime createdOn = ((Notification) next).getCreatedOn();
                Intrinsics.checkNotNull(createdOn);
                // toLocalDate reads the day in the notification's own zone, then that day's
                // midnight is placed in the zone from getKievZone; two notifications on the same
                // wall-clock day share a key even if their zones differ.
                ZonedDateTime zonedDateTime = createdOn.toLocalDate().atStartOfDay().atZone(DateUtilsKt.getKievZone());
                // LinkedHashMap keeps groups in first-seen order, so headers follow the incoming
                // list order and are not sorted by date.
                Object obj4 = linkedHashMap.get(zonedDateTime);
                if (obj4 == null) {
                    obj4 = new ArrayList();
                    linkedHashMap.put(zonedDateTime, obj4);
                }
                ((List) obj4).add(next);
            }
            ArrayList arrayList4 = new ArrayList();
            for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                ZonedDateTime zonedDateTime3 = (ZonedDateTime) entry.getKey();
                List list3 = (List) entry.getValue();
                if (!list3.isEmpty()) {
                    Intrinsics.checkNotNull(zonedDateTime3);
                    // Each header is followed by that day's notifications in incoming order; input
                    // A(day 1), C(day 2), B(day 1) yields Header 1, A, B, Header 2, C.
                    arrayList4.add(new HeaderListItem(zonedDateTime3));
                    Iterator it2 = list3.iterator();
                    while (it2.hasNext()) {
                        arrayList4.add(new NotificationListItem((Notification) it2.next()));
                    }
                }
            }
            // The whole row list is rebuilt and submitted on every LoadedData state.
            notificationListAdapter2.submitList(arrayList4);
        }
        // Returns Unit without suspending; all work runs synchronously on the collecting thread.
        return Unit.INSTANCE;
    }
}
