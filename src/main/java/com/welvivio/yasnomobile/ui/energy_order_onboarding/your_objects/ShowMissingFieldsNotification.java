/*
 * ObjectsEvent that carries a non-null list of fields; equality, hash and text form all delegate
 * to that list.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ShowMissingFieldsNotification extends ObjectsEvent {
    public final List fields;

    public ShowMissingFieldsNotification(List fields) {
        super();
        Intrinsics.checkNotNullParameter(fields, "fields");
        this.fields = fields;
    }

    @Override
    public int hashCode() {
        return this.fields.hashCode();
    }

    @Override
    public String toString() {
        return "ShowMissingFieldsNotification(fields=" + this.fields + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ShowMissingFieldsNotification)) {
                return false;
            }

            // Equality uses the list's own equals, so two events whose lists hold equal contents
            // in the same order match even when they are different list objects.
            if (!Intrinsics.areEqual(this.fields, ((ShowMissingFieldsNotification) obj).fields)) {
                return false;
            }
        }

        return true;
    }
}
