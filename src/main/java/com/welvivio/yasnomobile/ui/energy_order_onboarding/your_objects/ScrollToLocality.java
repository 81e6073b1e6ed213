/*
 * One shared, data-free event of the your-objects screen: equals accepts any ScrollToLocality, and
 * hashCode returns one fixed value, so equal objects always share a hash.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects;

public final class ScrollToLocality extends YourObjectsEvent {
    public static final ScrollToLocality INSTANCE = new ScrollToLocality();

    @Override
    public int hashCode() {
        return 1518100396;
    }

    @Override
    public String toString() {
        return "ScrollToLocality";
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof ScrollToLocality;
    }
}
