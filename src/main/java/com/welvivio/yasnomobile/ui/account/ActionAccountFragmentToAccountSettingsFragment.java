/*
 * Navigation direction from the account screen to account settings that carries one account id.
 * getArguments packs it under the key "accountId" and getActionId supplies the navigation action.
 * equals and hashCode compare only that id, so two directions for the same account are equal.
 */
package com.welvivio.yasnomobile.ui.account;

import android.os.Bundle;

import com.welvivio.yasnomobile.R;

import unnamed.ComposeHashHelpers;

public final class ActionAccountFragmentToAccountSettingsFragment implements androidx.navigation.NavDirections {
    public final int accountId;

    public ActionAccountFragmentToAccountSettingsFragment(int accountId) {
        this.accountId = accountId;
    }


    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so a caller that changes it does not alter later
        // arguments.
        Bundle bundle = new Bundle();
        bundle.putInt("accountId", this.accountId);
        return bundle;
    }


    @Override
    public final int getActionId() {
        return R.id.action_accountFragment_to_accountSettingsFragment;
    }

    public final String toString() {
        return ComposeHashHelpers.appendIntStringToString(new StringBuilder("ActionAccountFragmentToAccountSettingsFragment(accountId="), this.accountId, ")");
    }


    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionAccountFragmentToAccountSettingsFragment)) {
            return false;
        }
        if (this.accountId != ((ActionAccountFragmentToAccountSettingsFragment) obj).accountId) {
            return false;
        }
        return true;
    }


    public final int hashCode() {
        return Integer.hashCode(this.accountId);
    }
}
