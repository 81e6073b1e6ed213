/*
 * UI effect carrying a list of fields; equality and hash delegate to that list, so two actions
 * with equal lists are interchangeable.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.address.add;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MissingFieldsAction extends UiEffect {
    public final List fields;

    /**
     * fields must not be null, otherwise NullPointerException; the list is kept by reference, so
     * later changes show through.
     */
    public MissingFieldsAction(List fields) {
        Intrinsics.checkNotNullParameter(fields, "fields");
        this.fields = fields;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof MissingFieldsAction) && Intrinsics.areEqual(this.fields, ((MissingFieldsAction) other).fields);
    }

    public int hashCode() {
        return this.fields.hashCode();
    }

    public String toString() {
        return "MissingFields(fields=" + this.fields + ")";
    }
}
