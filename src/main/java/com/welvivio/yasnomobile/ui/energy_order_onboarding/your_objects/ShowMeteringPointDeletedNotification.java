/*
 * ObjectsEvent that carries the name of a deleted metering point; equality and hash follow that
 * name alone.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects;

import kotlin.jvm.internal.Intrinsics;

public final class ShowMeteringPointDeletedNotification extends ObjectsEvent {
    public final String objectName;

    public ShowMeteringPointDeletedNotification(String objectName) {
        // objectName is not null-checked here, yet hashCode dereferences it, so the event is
        // hashable only with a non-null name; equals tolerates null through areEqual.
        this.objectName = objectName;
    }

    @Override
    public int hashCode() {
        return this.objectName.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ShowMeteringPointDeletedNotification(objectName=");
        sb.append(this.objectName);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ShowMeteringPointDeletedNotification)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.objectName, ((ShowMeteringPointDeletedNotification) obj).objectName)) {
                return false;
            }
        }

        return true;
    }
}
