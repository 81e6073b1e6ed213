/*
 * Stateless event singleton: all instances are equal, and they share one constant hash and a fixed
 * text form.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects;

public final class ShowMissingEicAndForecastsWarningDialog extends YourObjectsEvent {
    public static final ShowMissingEicAndForecastsWarningDialog INSTANCE = new ShowMissingEicAndForecastsWarningDialog();

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowMissingEicAndForecastsWarningDialog)) {
            return false;
        }
        ShowMissingEicAndForecastsWarningDialog showMissingEicAndForecastsWarningDialog = (ShowMissingEicAndForecastsWarningDialog) obj;
        // There are no fields, so the type check alone decides equality.
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The constant hash agrees with the type-only equality.
        return -639011988;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ShowMissingEicAndForecastsWarningDialog";
    }
}
