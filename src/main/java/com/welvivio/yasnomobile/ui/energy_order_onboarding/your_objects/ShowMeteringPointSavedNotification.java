/*
 * Value event that carries an object name. Equality, hash and text form all derive from that one
 * string.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ComposeHashHelpers;

public final class ShowMeteringPointSavedNotification extends YourObjectsEvent {

    public final String objectName;

    @Override // java.lang.Object
    public final String toString() {
        return ComposeHashHelpers.appendTwoStringsToString(new StringBuilder("ShowMeteringPointSavedNotification(objectName="), this.objectName, ")");
    }

    public ShowMeteringPointSavedNotification(String str) {
        this.objectName = str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowMeteringPointSavedNotification)) {
            return false;
        }
        ShowMeteringPointSavedNotification showMeteringPointSavedNotification = (ShowMeteringPointSavedNotification) obj;
        // Names are compared with a null-tolerant equality check.
        if (!Intrinsics.areEqual(this.objectName, showMeteringPointSavedNotification.objectName)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Equal names give equal hashes, which matches equals.
        return this.objectName.hashCode();
    }
}
