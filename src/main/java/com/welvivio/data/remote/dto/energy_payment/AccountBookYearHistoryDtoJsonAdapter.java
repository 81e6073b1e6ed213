/*
 * Moshi adapter that maps a JSON object with the required keys year and months to an
 * AccountBookYearHistoryDto and back. The constructor resolves an int adapter and a list adapter,
 * and each list element is decoded by whatever adapter Moshi has for AccountBookMonthHistoryDto.
 * fromJson keeps the last value seen for each key and skips unknown keys. It rejects null or
 * absent fields before constructing the result.
 */
package com.welvivio.data.remote.dto.energy_payment;

import com.squareup.moshi.Types;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import unnamed.ComposeHashHelpers;


public final class AccountBookYearHistoryDtoJsonAdapter extends JsonAdapter {

    /**
     * Option 0 is year and option 1 is months; the nested index tests in fromJson depend on this
     * order.
     */
    public final JsonReader.Options options = JsonReader.Options.of("year", "months");
    public final JsonAdapter yearAdapter;
    public final JsonAdapter monthsAdapter;

    public AccountBookYearHistoryDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.yearAdapter = moshi.adapter(Integer.TYPE, emptySet, "year");
        this.monthsAdapter = moshi.adapter(Types.newParameterizedType(List.class, AccountBookMonthHistoryDto.class), emptySet, "months");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List list = null;
        Integer num = null;
        while (reader.hasNext()) {
            int s0 = reader.selectName(this.options);
            // -1 means the name matched no option; the name is still unread, so skipName and
            // skipValue step over the whole pair.
            if (s0 != -1) {
                if (s0 != 0) {
                    if (s0 == 1) {
                        list = (List) this.monthsAdapter.fromJson(reader);
                        // An explicit null for months fails at once, so a DTO built here always
                        // holds a non-null list.
                        if (list == null) {
                            throw Util.unexpectedNull("months", "months", reader);
                        }
                    }
                } else {
                    num = (Integer) this.yearAdapter.fromJson(reader);
                    if (num == null) {
                        throw Util.unexpectedNull("year", "year", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // year is checked before months, so when both are absent the error names year.
        if (num == null) {
            throw Util.missingProperty("year", "year", reader);
        }
        int intValue = num;
        if (list != null) {
            return new AccountBookYearHistoryDto(intValue, list);
        }
        throw Util.missingProperty("months", "months", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        AccountBookYearHistoryDto accountBookYearHistoryDto = (AccountBookYearHistoryDto) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (accountBookYearHistoryDto != null) {
            writer.beginObject();
            writer.name("year");
            // The int field is boxed automatically for the generic adapter call.
            this.yearAdapter.toJson(writer, accountBookYearHistoryDto.year);
            writer.name("months");
            this.monthsAdapter.toJson(writer, accountBookYearHistoryDto.months);
            writer.endObject();
            return;
        }
        // Writing a null DTO throws; wrap the adapter with nullSafe() to allow null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public final String toString() {
        return ComposeHashHelpers.buildString(47, "GeneratedJsonAdapter(AccountBookYearHistoryDto)", "toString(...)");
    }
}
