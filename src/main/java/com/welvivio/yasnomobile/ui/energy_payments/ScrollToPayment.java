/*
 * Event asking for a scroll to one item position, compared and hashed by that position alone.
 */
package com.welvivio.yasnomobile.ui.energy_payments;

public final class ScrollToPayment extends EnergyPaymentsEvent {
    /**
     * There is no range check, so any int, even a negative one, is stored as given.
     */
    public final int itemPosition;

    @Override
    public String toString() {
        return "ScrollToPayment(itemPosition=" + itemPosition + ')';
    }

    public ScrollToPayment(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ScrollToPayment)) {
            return false;
        } else {
            if (this.itemPosition != ((ScrollToPayment) o).itemPosition) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Integer.hashCode is the value itself, so position 5 hashes to 5, matching equals.
        return Integer.hashCode(this.itemPosition);
    }
}
