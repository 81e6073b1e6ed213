/*
 * Holds the one required navigation argument, orderId, for the business details screen and
 * rebuilds it from a Bundle. fromBundle fails fast when the key is absent, and equality, hashing
 * and printing depend only on orderId, so two instances with the same order are interchangeable.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.business_details;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class BusinessDetailsNewFragmentArgs implements NavArgs {
   public final int orderId;

   public static final BusinessDetailsNewFragmentArgs fromBundle(Bundle bundle) {
      // Sets the class loader before any read so that parcelled contents of the bundle are
      // resolved with this app's classes.
      bundle.setClassLoader(BusinessDetailsNewFragmentArgs.class.getClassLoader());
      // A missing key would make getInt return 0 and give a silent wrong order, so absence is
      // turned into an exception instead.
      if (!bundle.containsKey("orderId")) {
         throw new IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue");
      }
      int orderId = bundle.getInt("orderId");
      return new BusinessDetailsNewFragmentArgs(orderId);
   }

   public BusinessDetailsNewFragmentArgs(int orderId) {
      this.orderId = orderId;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BusinessDetailsNewFragmentArgs)) {
         return false;
      } else {
         BusinessDetailsNewFragmentArgs args = (BusinessDetailsNewFragmentArgs)other;
         if (this.orderId != args.orderId) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(this.orderId);
   }

   @Override
   public String toString() {
      // For orderId 42 this builds BusinessDetailsNewFragmentArgs(orderId=42).
      StringBuilder builder = new StringBuilder("BusinessDetailsNewFragmentArgs(orderId=");
      builder.append(this.orderId);
      builder.append(")");
      return builder.toString();
   }
}
