/*
 * State holding the loaded business entity details, with value equality on those details so that
 * two equal loads compare equal.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.business_details;

import entity.BusinessEntityDetails;

import kotlin.jvm.internal.Intrinsics;

public final class LoadedData extends BusinessDetailsState {
   public final BusinessEntityDetails businessEntityDetails;

   public LoadedData(BusinessEntityDetails businessEntityDetails) {
      super();
      this.businessEntityDetails = businessEntityDetails;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LoadedData)) {
         return false;
      } else {
         LoadedData state = (LoadedData)other;
         // Intrinsics.areEqual treats two null details as equal and otherwise delegates to the
         // equals method of the details.
         if (!Intrinsics.areEqual(this.businessEntityDetails, state.businessEntityDetails)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Assumes non-null details, since it calls hashCode on them directly.
      return this.businessEntityDetails.hashCode();
   }

   @Override
   public String toString() {
      // Prints as LoadedData(businessEntityDetails=...), using the details' own toString.
      StringBuilder builder = new StringBuilder("LoadedData(businessEntityDetails=");
      builder.append(this.businessEntityDetails);
      builder.append(")");
      return builder.toString();
   }
}
