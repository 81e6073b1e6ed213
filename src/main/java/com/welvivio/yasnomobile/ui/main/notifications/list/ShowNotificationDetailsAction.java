/*
 * Navigation directions from the notifications list to the details screen, carrying one
 * notification id as the only argument.
 */
package com.welvivio.yasnomobile.ui.main.notifications.list;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.welvivio.yasnomobile.R;

import unnamed.ComposeHashHelpers;

public final class ShowNotificationDetailsAction implements NavDirections {

    public final int notificationId;

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The bundle key has to match the argument name declared on the target destination, or the
        // id does not arrive there.
        bundle.putInt("notificationId", this.notificationId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        // Every instance uses the same action id from the navigation resources; only the argument
        // differs.
        return R.id.action_notificationsFragment_to_notificationDetailsFragment;
    }

    @Override
    public final String toString() {
        return ComposeHashHelpers.appendIntStringToString(new StringBuilder("ActionNotificationsFragmentToNotificationDetailsFragment(notificationId="), this.notificationId, ")");
    }

    public ShowNotificationDetailsAction(int notificationId) {
        this.notificationId = notificationId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowNotificationDetailsAction)) {
            return false;
        }
        ShowNotificationDetailsAction other = (ShowNotificationDetailsAction) obj;
        // Equality and hashing use only the id, so two actions built for id 3 are equal and hash
        // alike.
        return this.notificationId == other.notificationId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.notificationId);
    }
}
