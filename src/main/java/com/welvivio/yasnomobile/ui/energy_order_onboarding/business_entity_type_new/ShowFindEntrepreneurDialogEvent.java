/*
 * Event asking the fragment to open the entrepreneur lookup sheet for an order. Equality, hash and
 * text depend only on orderId.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new;

import unnamed.ComposeHashHelpers;

public final class ShowFindEntrepreneurDialogEvent extends BusinessEntityTypeNewEvent
{
    /**
     * Passed unchanged to the entrepreneur bottom sheet when the collector handles this event.
     */
    public final int orderId;
    
    public ShowFindEntrepreneurDialogEvent(int i) {
        this.orderId = i;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowFindEntrepreneurDialogEvent)) {
            return false;
        }
        final ShowFindEntrepreneurDialogEvent showFindEntrepreneurDialogEvent = (ShowFindEntrepreneurDialogEvent)o;
        return this.orderId == showFindEntrepreneurDialogEvent.orderId;
    }
    
    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so orderId 42 hashes to 42.
        return Integer.hashCode(this.orderId);
    }
    
    @Override
    public String toString() {
        return ComposeHashHelpers.appendIntStringToString(new StringBuilder("ShowFindEntrepreneurDialog(orderId="), this.orderId, ")");
    }
}
