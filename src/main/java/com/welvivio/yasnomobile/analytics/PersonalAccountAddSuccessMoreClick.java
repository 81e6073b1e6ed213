/*
 * Single shared analytics event named pacc_added_success_add_more_butt_click, with no parameters,
 * compared by type.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;

public final class PersonalAccountAddSuccessMoreClick extends AnalyticsEvent{
    public static final PersonalAccountAddSuccessMoreClick INSTANCE = new PersonalAccountAddSuccessMoreClick();

    private PersonalAccountAddSuccessMoreClick() {
        super("pacc_added_success_add_more_butt_click", kotlin.collections.MapsKt.emptyMap());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any instance of this class counts as equal, and the private constructor means that is
        // INSTANCE. The fixed hashCode below keeps hashed collections consistent with this.
        if (!(obj instanceof PersonalAccountAddSuccessMoreClick)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 6976343;
    }

    @Override
    public String toString() {
        // Gives the bare class name, without the event name or parameters.
        return "PersonalAccountAddSuccessMoreClick";
    }
}
