/*
 * Screen state that records which of the two business type checkboxes are checked. Equality and
 * hashing use both flags.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new;

public final class CheckboxState extends BusinessEntityTypeNewState
{
    public final boolean isEntrepreneurChecked;
    public final boolean isLegalEntityChecked;
    
    /**
     * The legal entity flag comes first and the entrepreneur flag second, so positional callers
     * must keep that order.
     */
    public CheckboxState(final boolean isLegalEntityChecked, final boolean isEntrepreneurChecked) {
        this.isLegalEntityChecked = isLegalEntityChecked;
        this.isEntrepreneurChecked = isEntrepreneurChecked;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CheckboxState)) {
            return false;
        }
        final CheckboxState checkboxState = (CheckboxState)o;
        return this.isLegalEntityChecked == checkboxState.isLegalEntityChecked && this.isEntrepreneurChecked == checkboxState.isEntrepreneurChecked;
    }
    
    @Override
    public int hashCode() {
        // The result is 31 × hash(legal) + hash(entrepreneur), where true hashes to 1231 and false
        // to 1237. For example, legal true and entrepreneur false gives 38161 + 1237 = 39398.
        return Boolean.hashCode(this.isEntrepreneurChecked) + ((Boolean.hashCode(this.isLegalEntityChecked) + 0) * 31);
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Data(isLegalEntityChecked=");
        sb.append(this.isLegalEntityChecked);
        sb.append(", isEntrepreneurChecked=");
        sb.append(this.isEntrepreneurChecked);
        sb.append(")");
        return sb.toString();
    }
}
