/*
 * Effect asking the fragment to open the legal entity search dialog for an order, and
 * EffectCollector also builds a result callback for that order id.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type;

public final class ShowFindLegalEntityDialog extends Effect {

   public final int orderId;


   @Override
   public final String toString() {
      StringBuilder stringBuilder = new StringBuilder("ShowFindLegalEntityDialog(orderId=");
      return unnamed.ComposeHashHelpers.appendIntStringToString(stringBuilder, this.orderId, ")");
   }
   public ShowFindLegalEntityDialog(int i) {
      this.orderId = i;
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      }
      if (!(object instanceof ShowFindLegalEntityDialog)) {
         return false;
      }
      ShowFindLegalEntityDialog other = (ShowFindLegalEntityDialog)object;
      // Equality and hashing use only orderId, so two effects for the same order are equal, and
      // Integer.hashCode gives the id itself, so 5 hashes to 5.
      return this.orderId == other.orderId;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.orderId);
   }
}
