/*
 * Moshi adapter that turns a JSON object with keys date, consumptions, charged, paid, balance and
 * feeId into an AccountBookMonthHistoryDto, and writes one back in that same key order. The
 * sub-adapter for each field type is resolved once in the constructor from the given Moshi and
 * reused by both fromJson and toJson. fromJson collects values in local variables while reading
 * keys in any order. It then checks the four required ones before building the object. balance and
 * feeId may be absent or null.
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


public final class AccountBookMonthHistoryDtoJsonAdapter extends JsonAdapter {

    /**
     * The index of a name in this list is what selectName returns, so the case numbers in fromJson
     * must follow this order; -1 means a key not in the list.
     */
    public final JsonReader.Options options = JsonReader.Options.of("date", "consumptions", "charged", "paid","balance","feeId");
    public final JsonAdapter dateAdapter;
    public final JsonAdapter consumptionsAdapter;
    /**
     * One primitive double adapter is shared by the two required number fields, charged and paid.
     */
    public final JsonAdapter doubleAdapter;
    /**
     * Boxed Double adapter, so a JSON null for balance decodes to null instead of failing.
     */
    public final JsonAdapter nullableDoubleAdapter;
    public final JsonAdapter nullableStringAdapter;

    public AccountBookMonthHistoryDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.dateAdapter = moshi.adapter(String.class, emptySet, "date");
        this.consumptionsAdapter = moshi.adapter(Types.newParameterizedType(List.class, AccountBookConsumptionHistoryDto.class), emptySet, "consumptions");
        this.doubleAdapter = moshi.adapter(Double.TYPE, emptySet, "charged");
        this.nullableDoubleAdapter = moshi.adapter(Double.class, emptySet, "balance");
        this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "feeId");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String str = null;
        List list = null;
        Double d = null;
        Double d2 = null;
        Double d3 = null;
        String str2 = null;
        // Keys are read in whatever order they arrive; if a key repeats, its later value
        // overwrites the earlier one.
        while (reader.hasNext()) {
            int s0 = reader.selectName(this.options);
            JsonAdapter jsonAdapter = this.doubleAdapter;
            switch (s0) {
                case -1:
                    // selectName leaves an unmatched name unread, so the name and then its whole
                    // value must be skipped to keep the reader on the next key.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    str = (String) this.dateAdapter.fromJson(reader);
                    // A date that is present but null is rejected here with Moshi's
                    // unexpected-null error, which differs from the missing-property error raised
                    // after the loop.
                    if (str == null) {
                        throw Util.unexpectedNull("date", "date", reader);
                    }
                    break;
                case 1:
                    list = (List) this.consumptionsAdapter.fromJson(reader);
                    if (list == null) {
                        throw Util.unexpectedNull("consumptions", "consumptions", reader);
                    }
                    break;
                case 2:
                    d = (Double) jsonAdapter.fromJson(reader);
                    if (d == null) {
                        throw Util.unexpectedNull("charged", "charged", reader);
                    }
                    break;
                case 3:
                    d2 = (Double) jsonAdapter.fromJson(reader);
                    if (d2 == null) {
                        throw Util.unexpectedNull("paid", "paid", reader);
                    }
                    break;
                case 4:
                    // balance and feeId get no null check, so an explicit null and an absent key
                    // both leave null.
                    d3 = (Double) this.nullableDoubleAdapter.fromJson(reader);
                    break;
                case 5:
                    str2 = (String) this.nullableStringAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // Required fields are checked in the order date, consumptions, charged, paid, so only the
        // first missing one is reported; for {"date":"x","charged":1} the error names
        // consumptions, not paid.
        if (str == null) {
            throw Util.missingProperty("date", "date", reader);
        } else if (list == null) {
            throw Util.missingProperty("consumptions", "consumptions", reader);
        } else if (d == null) {
            throw Util.missingProperty("charged", "charged", reader);
        } else {
            double doubleValue = d;
            if (d2 != null) {
                return new AccountBookMonthHistoryDto(str, list, doubleValue, d2, d3, str2);
            }
            throw Util.missingProperty("paid", "paid", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        AccountBookMonthHistoryDto accountBookMonthHistoryDto = (AccountBookMonthHistoryDto) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null DTO cannot be written here; callers must wrap the adapter with nullSafe() to emit
        // JSON null.
        if (accountBookMonthHistoryDto != null) {
            writer.beginObject();
            writer.name("date");
            this.dateAdapter.toJson(writer, accountBookMonthHistoryDto.date);
            writer.name("consumptions");
            this.consumptionsAdapter.toJson(writer, accountBookMonthHistoryDto.consumptions);
            writer.name("charged");
            Double d = accountBookMonthHistoryDto.charged;
            this.doubleAdapter.toJson(writer, d);
            writer.name("paid");
            this.doubleAdapter.toJson(writer, accountBookMonthHistoryDto.paid);
            writer.name("balance");
            // A null balance or feeId is handed to the nullable adapter rather than being skipped
            // here.
            this.nullableDoubleAdapter.toJson(writer, accountBookMonthHistoryDto.balance);
            writer.name("feeId");
            this.nullableStringAdapter.toJson(writer, accountBookMonthHistoryDto.feeId);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public final String toString() {
        return ComposeHashHelpers.buildString(48, "GeneratedJsonAdapter(AccountBookMonthHistoryDto)", "toString(...)");
    }
}
