/*
 * Describes the navigation action from the contracts management screen to the account screen,
 * carrying one int account id. getActionId names the action resource, and getArguments packs the
 * id into a Bundle under "energyPersonalAccountId", the key the receiving screen has to read.
 * Equality, hashing and toString depend on that id alone, so two instances with the same id are
 * interchangeable.
 */
package com.welvivio.yasnomobile.ui.account.management;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.welvivio.yasnomobile.R;

public final class ActionContractsManagementFragmentToAccountFragment implements NavDirections {
    public final int energyPersonalAccountId;

    public ActionContractsManagementFragmentToAccountFragment(int energyPersonalAccountId) {
        this.energyPersonalAccountId = energyPersonalAccountId;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on every call, so a caller that edits the result does not change
        // what later calls return.
        Bundle bundle = new Bundle();
        bundle.putInt("energyPersonalAccountId", this.energyPersonalAccountId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_contractsManagementFragment_to_accountFragment;
    }

    @Override
    public final String toString() {
        return unnamed.ComposeHashHelpers.appendIntStringToString(new StringBuilder("ActionContractsManagementFragmentToAccountFragment(energyPersonalAccountId="), this.energyPersonalAccountId, ")");
    }

    @Override
    public final boolean equals(Object o1) {
        if (this == o1) {
            return true;
        }
        if (!(o1 instanceof ActionContractsManagementFragmentToAccountFragment)) {
            return false;
        }
        ActionContractsManagementFragmentToAccountFragment other = (ActionContractsManagementFragmentToAccountFragment) o1;
        return this.energyPersonalAccountId == other.energyPersonalAccountId;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so an id of 42 hashes to 42.
        return Integer.hashCode(this.energyPersonalAccountId);
    }
}
