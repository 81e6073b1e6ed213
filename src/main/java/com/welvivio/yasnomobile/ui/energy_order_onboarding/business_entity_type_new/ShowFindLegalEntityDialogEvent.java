/*
 * Event asking the fragment to open the legal entity lookup sheet for an order. Equality, hash and
 * text depend only on orderId.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new;

import unnamed.ComposeHashHelpers;

public final class ShowFindLegalEntityDialogEvent extends BusinessEntityTypeNewEvent
{
    /**
     * Used both to open the legal entity dialog and to build the callback handed to it.
     */
    public final int orderId;
    
    public ShowFindLegalEntityDialogEvent(int i) {
        this.orderId = i;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowFindLegalEntityDialogEvent)) {
            return false;
        }
        final ShowFindLegalEntityDialogEvent showFindLegalEntityDialogEvent = (ShowFindLegalEntityDialogEvent)o;
        return this.orderId == showFindLegalEntityDialogEvent.orderId;
    }
    
    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so orderId 7 hashes to 7.
        return Integer.hashCode(this.orderId);
    }
    
    @Override
    public String toString() {
        return ComposeHashHelpers.appendIntStringToString(new StringBuilder("ShowFindLegalEntityDialog(orderId="), this.orderId, ")");
    }
}
