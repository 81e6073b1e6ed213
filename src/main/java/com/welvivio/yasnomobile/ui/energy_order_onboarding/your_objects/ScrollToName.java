/*
 * Stateless event singleton: every instance equals every other and shares one fixed hash and text
 * form.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects;

public final class ScrollToName extends YourObjectsEvent {

    public static final ScrollToName INSTANCE = new ScrollToName();

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScrollToName)) {
            return false;
        }
        ScrollToName scrollToName = (ScrollToName) obj;
        // There are no fields to compare, so any ScrollToName equals this one.
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A constant hash is consistent with all instances being equal.
        return -679843500;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ScrollToName";
    }
}
