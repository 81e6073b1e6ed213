package com.welvivio.core_ui.views.drop_down;

import java.util.Comparator;

import kotlin.text.StringsKt;

/**
 * Orders the drop-down items that match a query: the earlier the query stands in an item's title
 * (String.valueOf, ignoring case, as DropDownAdapter.filter matches), the earlier the item comes,
 * so titles that start with the query lead. Equal positions keep the list's order.
 */
public final class QueryMatchComparator implements Comparator<Object> {

    public final String query;

    public QueryMatchComparator(String query) {
        this.query = query;
    }

    @Override
    public int compare(Object first, Object second) {
        int firstIndex = StringsKt.indexOf(String.valueOf(first), query, 0, true);
        int secondIndex = StringsKt.indexOf(String.valueOf(second), query, 0, true);
        return Integer.compare(firstIndex, secondIndex);
    }
}
