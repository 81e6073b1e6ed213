/*
 * Row model for a day header in the notifications list, holding the start-of-day time that the
 * state collector computes for each group.
 */
package com.welvivio.yasnomobile.ui.main.notifications.list;

import java.time.ZonedDateTime;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderListItem extends NotificationsListItem {

    public final ZonedDateTime date;

    public HeaderListItem(ZonedDateTime zonedDateTime) {
        this.date = zonedDateTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeaderListItem)) {
            return false;
        }
        HeaderListItem other = (HeaderListItem) obj;
        // ZonedDateTime equality also compares the zone, so the same instant expressed in two
        // zones gives two different headers.
        return Intrinsics.areEqual(this.date, other.date);
    }

    @Override
    public final int hashCode() {
        // A null date makes this throw NullPointerException.
        return this.date.hashCode();
    }

    @Override
    public final String toString() {
        return "Header(date=" + this.date + ")";
    }
}
