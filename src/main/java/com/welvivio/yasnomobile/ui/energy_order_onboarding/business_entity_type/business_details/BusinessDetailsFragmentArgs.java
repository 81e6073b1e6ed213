/*
 * Typed navigation arguments for the business details screen, holding only the order id that
 * fromBundle reads from a Bundle. Equality, hash and text form depend on that id alone.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.business_details;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class BusinessDetailsFragmentArgs implements NavArgs {
    public final int orderId;

    public BusinessDetailsFragmentArgs(int orderId) {
        this.orderId = orderId;
    }

    public static final BusinessDetailsFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the class loader before any read, so the bundle can unparcel its contents with this
        // app's classes.
        bundle.setClassLoader(BusinessDetailsFragmentArgs.class.getClassLoader());
        // The order id has no default, so a bundle without the key fails at once instead of getInt
        // quietly returning 0.
        if (!bundle.containsKey("orderId")) {
            throw new IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue");
        }
        return new BusinessDetailsFragmentArgs(bundle.getInt("orderId"));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BusinessDetailsFragmentArgs)) {
            return false;
        }
        BusinessDetailsFragmentArgs other = (BusinessDetailsFragmentArgs) obj;

        if (this.orderId != other.orderId) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.orderId);
    }

    @Override
    public String toString() {
        return unnamed.ComposeHashHelpers.appendIntStringToString(new StringBuilder("BusinessDetailsFragmentArgs(orderId="), this.orderId, ")");
    }
}
