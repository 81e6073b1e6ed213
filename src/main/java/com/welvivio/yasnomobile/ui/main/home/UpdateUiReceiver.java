/*
 * Listens for broadcasts and, when the action is UPDATE_UI_FROM_NOTIFICATION, asks the home
 * fragment to refresh its notification status; every other action is ignored.
 */
package com.welvivio.yasnomobile.ui.main.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateUiReceiver extends BroadcastReceiver {

    public final HomeFragment fragment;

    public UpdateUiReceiver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // areEqual tolerates a null action, which simply fails the match.
        if (Intrinsics.areEqual("UPDATE_UI_FROM_NOTIFICATION", intent.getAction())) {

            HomeFragment fragment = this.fragment;
            HomeFragmentUpdateUiReceiverKt.refreshNotificationsStatusOnReceive(
                    fragment);
        }
    }
}
