/*
 * Screen state recording which of the two business entity options is checked. The two flags are
 * stored independently, so the class itself allows both or neither to be true.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type;

public final class CheckedState extends BusinessEntityTypeState {

   public final boolean isLegalEntityChecked;
   public final boolean isEntrepreneurChecked;
   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      }
      if (!(object instanceof CheckedState)) {
         return false;
      }
      CheckedState other = (CheckedState)object;
      if (this.isLegalEntityChecked != other.isLegalEntityChecked) {
         return false;
      }
      return this.isEntrepreneurChecked == other.isEntrepreneurChecked;
   }

   @Override
   public final int hashCode() {
      // Combines the two flags as 31*a+b, so (true,false) gives 1231*31+1237 = 39398 while
      // (false,true) gives 1237*31+1231 = 39578, and swapped flags hash differently.
      int i = Boolean.hashCode(this.isLegalEntityChecked);
      int j = Boolean.hashCode(this.isEntrepreneurChecked);
      return i * 31 + j;
   }

   @Override
   public final String toString() {
      // The text starts with "Data(" rather than the class name.
      StringBuilder stringBuilder = new StringBuilder("Data(isLegalEntityChecked=");
      stringBuilder.append(this.isLegalEntityChecked);
      stringBuilder.append(", isEntrepreneurChecked=");
      stringBuilder.append(this.isEntrepreneurChecked);
      stringBuilder.append(")");
      return stringBuilder.toString();
   }
   public CheckedState(boolean isLegalEntityChecked, boolean isEntrepreneurChecked) {
      this.isLegalEntityChecked = isLegalEntityChecked;
      this.isEntrepreneurChecked = isEntrepreneurChecked;
   }
}
