/*
 * Converts DistributionOrTransferTariffInfoB2cDto to and from a JSON object whose keys "value" and
 * "startDate" are both required. fromJson reads the keys in any order into nullable locals and
 * skips unknown pairs. After endObject it checks value first and startDate second, so an object
 * missing both reports value. toJson writes the two keys in a fixed order from the instance's
 * fields.
 */
package com.welvivio.data.remote.dto.energy_order;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import unnamed.ComposeHashHelpers;


public final class DistributionOrTransferTariffInfoB2cDtoJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Double> doubleAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public DistributionOrTransferTariffInfoB2cDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is value and 1 is startDate, and the branches in fromJson depend on this order.
        this.options = JsonReader.Options.of("value", "startDate");
        Class type = Double.TYPE;
        EmptySet emptySet = EmptySet.INSTANCE;
        this.doubleAdapter = moshi.adapter(type, emptySet, "value");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "startDate");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // null stands for "not yet read". A later duplicate key replaces the earlier value.
        Double value = null;
        String startDate = null;
        while (reader.hasNext()) {
            // -1 means an unknown key whose name has not been consumed, so skipName must run
            // before skipValue.
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    // The condition assigns and checks in one step: it reads startDate and rejects
                    // a JSON null together. Other indices skip the check.
                    if (selectName == 1 && (startDate = (String) this.stringAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("startDate", "startDate", reader);
                    }
                } else if ((value = (Double) this.doubleAdapter.fromJson(reader)) == null) {
                    // "value__" is the property name given to Moshi's error and "value" is the
                    // JSON name.
                    throw Util.unexpectedNull("value__", "value", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Absent keys fail here rather than at unexpectedNull. For example, {"startDate":"x"}
        // fails with missingProperty for value.
        if (value == null) {
            throw Util.missingProperty("value__", "value", reader);
        }
        double doubleValue = value.doubleValue();
        if (startDate != null) {
            return new DistributionOrTransferTariffInfoB2cDto(doubleValue, startDate);
        }
        throw Util.missingProperty("startDate", "startDate", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        DistributionOrTransferTariffInfoB2cDto distributionOrTransferTariffInfoB2cDto = (DistributionOrTransferTariffInfoB2cDto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null instance is refused with a NullPointerException. Callers that need null output
        // must wrap the adapter with nullSafe().
        if (distributionOrTransferTariffInfoB2cDto != null) {
            writer.beginObject();
            writer.name("value");
            this.doubleAdapter.toJson(writer, Double.valueOf(distributionOrTransferTariffInfoB2cDto.value));
            writer.name("startDate");
            this.stringAdapter.toJson(writer, distributionOrTransferTariffInfoB2cDto.startDate);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 60 equals the label's character count, 21 + 38 + 1.
        return ComposeHashHelpers.buildString(60, "GeneratedJsonAdapter(DistributionOrTransferTariffInfoB2cDto)", "toString(...)");
    }
}
