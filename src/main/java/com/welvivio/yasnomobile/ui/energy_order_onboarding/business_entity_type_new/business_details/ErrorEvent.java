/*
 * Event carrying a failure for the fragment to show on its view, with value equality based on the
 * wrapped throwable.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.business_details;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorEvent extends BusinessDetailsEvent {
   public final Throwable throwable;

   public ErrorEvent(Throwable throwable) {
      super();
      this.throwable = throwable;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ErrorEvent)) {
         return false;
      } else {
         ErrorEvent event = (ErrorEvent)other;
         // Intrinsics.areEqual treats two null throwables as equal and otherwise calls the
         // throwable's equals.
         if (!Intrinsics.areEqual(this.throwable, event.throwable)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Requires a non-null throwable, since it calls hashCode on it directly.
      return this.throwable.hashCode();
   }

   @Override
   public String toString() {
      // Prints as Error(throwable=...), with the throwable's own toString inside.
      StringBuilder builder = new StringBuilder("Error(throwable=");
      builder.append(this.throwable);
      builder.append(")");
      return builder.toString();
   }
}
