/*
 * Effect carrying a throwable that EffectCollector shows on the fragment's view.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type;

import kotlin.jvm.internal.Intrinsics;

/**
 * Effect that carries an error to show. Two instances are equal when Intrinsics.areEqual reports their
 * throwables equal.
 */
public final class ShowError extends Effect {

   /**
    * Set once in the constructor and passed unchanged to the error display.
    */
   public final Throwable throwable;


   @Override
   public final String toString() {
      StringBuilder stringBuilder = new StringBuilder("ShowError(throwable=");
      return app.tasks.HashCombiner.appendWithSuffix(stringBuilder, this.throwable, ")");
   }
   public ShowError(Throwable throwable) {
      this.throwable = throwable;
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      }
      if (!(object instanceof ShowError)) {
         return false;
      }
      ShowError other = (ShowError)object;
      if (!Intrinsics.areEqual(this.throwable, other.throwable)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Uses the throwable's own hashCode, so hashing follows the same throwable equality that
      // equals relies on.
      return this.throwable.hashCode();
   }
}
