/*
 * Moshi JSON adapter for AutoPaymentParamsDto. fromJson requires all four keys to be present and
 * non-null and skips unknown keys. Nested objects are delegated to the dates and limit adapters
 * obtained from the given Moshi. toJson writes the four keys in a fixed order.
 */
package com.welvivio.data.remote.dto.auto_peyment;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import unnamed.ComposeHashHelpers;


public final class AutoPaymentParamsDtoJsonAdapter extends JsonAdapter {
    /**
     * selectName returns 0 to 3 in this order, and the if/else chain in fromJson matches those
     * numbers.
     */
    public final JsonReader.Options fieldNames = JsonReader.Options.of("accrualDates", "availableDates", "limit", "loyaltyProgramDueDate");
    public final JsonAdapter datesAdapter;
    public final JsonAdapter limitAdapter;
    public final JsonAdapter loyaltyProgramDueDateAdapter;

    public AutoPaymentParamsDtoJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        Class datesClass = AutoPaymentParamsDatesDto.class;
        EmptySet table;
        table = EmptySet.INSTANCE;
        // accrualDates and availableDates share this one adapter, because both are
        // AutoPaymentParamsDatesDto.
        this.datesAdapter = moshi.adapter(datesClass, table, "accrualDates");

        table = EmptySet.INSTANCE;
        this.limitAdapter = moshi.adapter(AutoPaymentParamsLimitDto.class, table, "limit");

        table = EmptySet.INSTANCE;
        // Integer.TYPE is the primitive int class, so this is an int adapter like the ones used in
        // the other adapters.
        this.loyaltyProgramDueDateAdapter = moshi.adapter(Integer.TYPE, table, "loyaltyProgramDueDate");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        AutoPaymentParamsDatesDto accrualDates = null;
        AutoPaymentParamsDatesDto availableDates = null;
        AutoPaymentParamsLimitDto limit = null;
        // All four locals start null, so after the loop null means the key never appeared.
        Integer loyaltyProgramDueDate = null;
        while (reader.hasNext()) {
            int s0 = reader.selectName(this.fieldNames);
            // -1 marks an unknown key, which is skipped along with its value.
            if (s0 != -1) {
                if (s0 != 0) {
                    if (s0 == 1) {
                        availableDates = (AutoPaymentParamsDatesDto) this.datesAdapter.fromJson(reader);
                        if (availableDates == null) {
                            throw Util.unexpectedNull("availableDates", "availableDates", reader);
                        }
                    } else if (s0 == 2) {
                        limit = (AutoPaymentParamsLimitDto) this.limitAdapter.fromJson(reader);
                        if (limit == null) {
                            throw Util.unexpectedNull("limit", "limit", reader);
                        }
                    } else if (s0 == 3) {
                        // The value is read into a temporary, null-checked, and only then stored,
                        // so loyaltyProgramDueDate stays null only when the key is absent.
                        Integer parsedDueDate = (Integer) this.loyaltyProgramDueDateAdapter.fromJson(reader);
                        if (parsedDueDate == null) {
                            throw Util.unexpectedNull("loyaltyProgramDueDate", "loyaltyProgramDueDate", reader);
                        }
                        loyaltyProgramDueDate = parsedDueDate;
                    }
                } else {
                    accrualDates = (AutoPaymentParamsDatesDto) this.datesAdapter.fromJson(reader);
                    if (accrualDates == null) {
                        throw Util.unexpectedNull("accrualDates", "accrualDates", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // The fields are checked in the order accrualDates, availableDates, limit,
        // loyaltyProgramDueDate, and only the first missing one is reported. For example,
        // {"limit":{...}} fails naming accrualDates.
        if (accrualDates == null) {
            throw Util.missingProperty("accrualDates", "accrualDates", reader);
        }
        if (availableDates == null) {
            throw Util.missingProperty("availableDates", "availableDates", reader);
        }
        if (limit == null) {
            throw Util.missingProperty("limit", "limit", reader);
        }
        // The due date is unboxed only after the null check, so an absent key gives
        // missingProperty rather than a NullPointerException.
        if (loyaltyProgramDueDate != null) {
            return new AutoPaymentParamsDto(accrualDates, availableDates, limit, loyaltyProgramDueDate.intValue());
        }
        throw Util.missingProperty("loyaltyProgramDueDate", "loyaltyProgramDueDate", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        AutoPaymentParamsDto autoPaymentParamsDto = (AutoPaymentParamsDto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (autoPaymentParamsDto == null) {
            // A null DTO throws instead of being written as JSON null; callers needing null must
            // use nullSafe().
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("accrualDates");
        // The shared dates adapter writes both ranges, each under its own key.
        this.datesAdapter.toJson(writer, autoPaymentParamsDto.accrualDates);
        writer.name("availableDates");
        this.datesAdapter.toJson(writer, autoPaymentParamsDto.availableDates);
        writer.name("limit");
        this.limitAdapter.toJson(writer, autoPaymentParamsDto.limit);
        writer.name("loyaltyProgramDueDate");
        this.loyaltyProgramDueDateAdapter.toJson(writer, Integer.valueOf(autoPaymentParamsDto.loyaltyProgramDueDate));
        writer.endObject();
    }

    @Override
    public final String toString() {
        return ComposeHashHelpers.buildString(42, "GeneratedJsonAdapter(AutoPaymentParamsDto)", "toString(...)");
    }
}
