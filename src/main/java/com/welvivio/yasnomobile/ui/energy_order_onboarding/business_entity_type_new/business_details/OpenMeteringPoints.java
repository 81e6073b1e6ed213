/*
 * Event asking the fragment to open the objects screen for the given order; two events with the
 * same orderId are equal and hash alike.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.business_details;

public final class OpenMeteringPoints extends BusinessDetailsEvent {
   public final int orderId;

   public OpenMeteringPoints(int orderId) {
      this.orderId = orderId;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OpenMeteringPoints)) {
         return false;
      } else {
         OpenMeteringPoints event = (OpenMeteringPoints)other;
         if (this.orderId != event.orderId) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Integer.hashCode returns the value itself, so orderId 7 hashes to 7.
      return Integer.hashCode(this.orderId);
   }

   @Override
   public String toString() {
      // Prints, for example, OpenMeteringPoints(orderId=7).
      StringBuilder builder = new StringBuilder("OpenMeteringPoints(orderId=");
      builder.append(this.orderId);
      builder.append(")");
      return builder.toString();
   }
}
