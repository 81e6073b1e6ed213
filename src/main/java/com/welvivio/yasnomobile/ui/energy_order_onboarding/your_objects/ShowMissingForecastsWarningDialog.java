/*
 * Stateless event singleton: equality depends only on type, with a constant hash and a fixed text
 * form.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects;

public final class ShowMissingForecastsWarningDialog extends YourObjectsEvent {
    public static final ShowMissingForecastsWarningDialog INSTANCE = new ShowMissingForecastsWarningDialog();

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowMissingForecastsWarningDialog)) {
            return false;
        }
        ShowMissingForecastsWarningDialog showMissingForecastsWarningDialog = (ShowMissingForecastsWarningDialog) obj;
        // There are no fields, so reaching this line means the two are equal.
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The constant hash is valid because all instances are equal.
        return 207587892;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ShowMissingForecastsWarningDialog";
    }
}
