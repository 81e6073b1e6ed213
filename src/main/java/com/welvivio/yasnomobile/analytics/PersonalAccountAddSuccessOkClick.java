/*
 * Single shared analytics event named pacc_added_success_ok_butt_click, with no parameters,
 * compared by type.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;

public final class PersonalAccountAddSuccessOkClick extends AnalyticsEvent{

    public static final PersonalAccountAddSuccessOkClick INSTANCE=new PersonalAccountAddSuccessOkClick();

    private PersonalAccountAddSuccessOkClick() {
        super("pacc_added_success_ok_butt_click", kotlin.collections.MapsKt.emptyMap());
    }
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any object of this class is equal, which the constant hashCode below matches for use in
        // hashed collections.
        if (!(obj instanceof PersonalAccountAddSuccessOkClick)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -456403408;
    }

    @Override
    public String toString() {
        // Gives the class name only, not the event name.
        return "PersonalAccountAddSuccessOkClick";
    }
}
