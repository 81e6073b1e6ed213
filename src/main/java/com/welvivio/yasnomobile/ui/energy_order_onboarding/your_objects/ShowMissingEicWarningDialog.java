/*
 * Stateless event singleton whose instances all compare equal and share one constant hash and
 * name.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects;

public final class ShowMissingEicWarningDialog extends YourObjectsEvent {
    public static final ShowMissingEicWarningDialog INSTANCE = new ShowMissingEicWarningDialog();

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowMissingEicWarningDialog)) {
            return false;
        }
        ShowMissingEicWarningDialog showMissingEicWarningDialog = (ShowMissingEicWarningDialog) obj;
        // There is no state to compare, so any instance of this type matches.
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A fixed hash keeps hashCode consistent with equals.
        return 217437485;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ShowMissingEicWarningDialog";
    }
}
