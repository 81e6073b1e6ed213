/*
 * Single shared analytics event named pacc_arrow_back_butt_click, with no parameters, compared by
 * type.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;

public final class PersonalAccountBackButtonClickEvent extends AnalyticsEvent{

    public static final PersonalAccountBackButtonClickEvent INSTANCE =new PersonalAccountBackButtonClickEvent();

    private PersonalAccountBackButtonClickEvent() {
        super("pacc_arrow_back_butt_click", kotlin.collections.MapsKt.emptyMap());
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Type alone decides equality, and the private constructor means that is INSTANCE. The
        // fixed hashCode keeps hashing consistent with this.
        if (!(obj instanceof PersonalAccountBackButtonClickEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1809252251;
    }

    @Override
    public String toString() {
        // Prints the class name only.
        return "PersonalAccountBackButtonClickEvent";
    }
}
