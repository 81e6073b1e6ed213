/*
 * Describes the navigation step from the business entity type screen to the business details
 * screen, carrying a single order id. A NavController that is given this object takes its
 * destination from getActionId and its arguments from getArguments. Equality, hashing and the text
 * form depend only on orderId, so two actions with the same id are interchangeable.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.welvivio.yasnomobile.R;

import unnamed.ComposeHashHelpers;

public final class ActionToBusinessDetailsNewFragment implements NavDirections
{
    /**
     * Order to continue with. It is sent to the destination under the key "orderId".
     */
    public final int orderId;
    
    public ActionToBusinessDetailsNewFragment(int i) {
        this.orderId = i;
    }
    
    @Override
    public Bundle getArguments() {
        final Bundle bundle = new Bundle();
        // The receiving screen must read the argument under this same key. A different key would
        // leave the destination without the order id.
        bundle.putInt("orderId", this.orderId);
        return bundle;
    }
    
    @Override
    public int getActionId() {
        return R.id.action_businessEntityTypeNewFragment_to_businessDetailsNewFragment;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActionToBusinessDetailsNewFragment)) {
            return false;
        }
        final ActionToBusinessDetailsNewFragment actionToBusinessDetailsNewFragment = (ActionToBusinessDetailsNewFragment)o;
        return this.orderId == actionToBusinessDetailsNewFragment.orderId;
    }
    
    @Override
    public int hashCode() {
        return Integer.hashCode(this.orderId);
    }
    
    @Override
    public String toString() {
        return ComposeHashHelpers.appendIntStringToString(new StringBuilder("ActionBusinessEntityTypeNewFragmentToBusinessDetailsNewFragment(orderId="), this.orderId, ")");
    }
}
