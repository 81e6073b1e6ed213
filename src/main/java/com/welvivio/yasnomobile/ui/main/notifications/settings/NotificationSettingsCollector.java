/*
 * Reacts to each notification settings UI state: a Loading state shows the full-screen progress
 * dialog and every other state dismisses it. A LoadedData state then also sets the two toolbar
 * switches from its settings. The fragment supplies the activity for the dialog and the binding
 * supplies the switches.
 */
package com.welvivio.yasnomobile.ui.main.notifications.settings;

import androidx.fragment.app.FragmentActivity;

import app.binding.SwitchToolbarBinding;

import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationSettingsCollector implements FlowCollector {
    public final NotificationsSettingsFragment fragment;
    public final SwitchToolbarBinding binding;

    public NotificationSettingsCollector(NotificationsSettingsFragment fragment, SwitchToolbarBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object emit(Object o, Continuation continuation) {
        // The cast throws ClassCastException if the flow emits anything other than a
        // NotificationSettingsUiState.
        NotificationSettingsUiState notificationSettingsUiState = (NotificationSettingsUiState) o;
        if (notificationSettingsUiState instanceof NotificationSettingsUiState.Loading) {
            FullScreenProgressDialog.Companion companion = FullScreenProgressDialog.Companion;
            // requireActivity throws IllegalStateException when the fragment is not attached, so
            // states must only be collected while it is.
            FragmentActivity requireActivity = this.fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            companion.getClass();
            FullScreenProgressDialog.show(requireActivity);
        } else {
            FullScreenProgressDialog.Companion companion2 = FullScreenProgressDialog.Companion;
            FragmentActivity requireActivity2 = this.fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
            companion2.getClass();
            FullScreenProgressDialog.dismiss(requireActivity2);
        }
        // A state that is neither Loading nor LoadedData only dismisses the dialog and leaves the
        // switches as they were.
        if (notificationSettingsUiState instanceof NotificationSettingsUiState.LoadedData) {
            SwitchToolbarBinding switchToolbarBinding = this.binding;
            // switchFirst follows isEnabled and switchSecond follows getNotSendAtNight.
            switchToolbarBinding.switchFirst.setCheckedIgnoringListener(((NotificationSettingsUiState.LoadedData) notificationSettingsUiState).getSettings().isEnabled());
            switchToolbarBinding.switchSecond.setCheckedIgnoringListener(((NotificationSettingsUiState.LoadedData) notificationSettingsUiState).getSettings().getNotSendAtNight());
        }
        // emit returns Unit.INSTANCE directly and never suspends.
        return Unit.INSTANCE;
    }
}
