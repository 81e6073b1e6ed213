/*
 * Its constructor loads the uk_UA symbols and then replaces the short month names with trimmed
 * copies, leaving the rest of DateFormatSymbols as the locale gives it.
 */
package com.welvivio.domain.utils;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ukrainian-locale symbols whose short month names are each passed through StringsKt.removeSuffix with ".".
 */
public final class UADateFormatSymbols extends DateFormatSymbols {
    public UADateFormatSymbols() {
        super(new Locale("uk", "UA"));

        String[] strings = getShortMonths();
        Intrinsics.checkNotNullExpressionValue(strings, "getShortMonths(...)");

        List<String> months = new ArrayList<>(strings.length);
        for (String string : strings) {
            Intrinsics.checkNotNull(string);

            // removeSuffix drops at most one trailing dot: "abc." becomes "abc", "abc.." becomes
            // "abc.", and "abc" is kept as is. The original order is preserved.
            months.add(StringsKt.removeSuffix(string, "."));

        }

        setShortMonths(months.toArray(new String[0]));
    }
}
