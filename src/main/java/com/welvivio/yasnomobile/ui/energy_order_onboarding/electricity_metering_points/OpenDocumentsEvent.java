/*
 * Event carrying an order id, named OpenDocuments in its text form; its equality, hash and text
 * form depend on that id alone.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points;

public final class OpenDocumentsEvent extends ElectricityMeteringPointsBase {
    public final int orderId;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof OpenDocumentsEvent)) {
                return false;
            }
            OpenDocumentsEvent openDocumentsEvent = (OpenDocumentsEvent) obj;
            return this.orderId == openDocumentsEvent.orderId;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Two events for order 42 are equal and both hash to 42, since Integer.hashCode returns
        // the value itself.
        return Integer.hashCode(this.orderId);
    }

    @Override
    public final String toString() {
        return "OpenDocuments(orderId=" + this.orderId + ")";
    }

    public OpenDocumentsEvent(int i) {
        this.orderId = i;
    }
}
