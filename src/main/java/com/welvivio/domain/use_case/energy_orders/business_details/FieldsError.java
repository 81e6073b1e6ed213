/*
 * Business-details result that carries a map from SaveCompanyInfo.Field to
 * SaveCompanyInfo.FieldError, with equality, hashing and text all taken from that map.
 */
package com.welvivio.domain.use_case.energy_orders.business_details;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class FieldsError extends BusinessDetailsResult {
    public final Map<SaveCompanyInfo.Field, SaveCompanyInfo.FieldError> errors;

    /**
     * The constructor accepts a LinkedHashMap, so the map iterates in insertion order and toString
     * lists errors in that order; the field keeps the same map object it was given.
     */
    public FieldsError(LinkedHashMap<SaveCompanyInfo.Field, SaveCompanyInfo.FieldError> errors) {
        this.errors = errors;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FieldsError)) {
            return false;
        }
        FieldsError other = (FieldsError) o;
        // Map equality ignores order, so two FieldsError holding the same entries inserted in a
        // different order are still equal.
        if (!Intrinsics.areEqual(errors, other.errors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return errors.hashCode();
    }

    @Override
    public final String toString() {
        return "FieldsError(errors=" + errors + ")";
    }
}
