/*
 * Moshi adapter for ChangeTariffPlanDto. fromJson reads the two integer keys through one shared
 * primitive-int adapter and skips any other keys. It fails if either key is null or absent. toJson
 * writes both back in a fixed order.
 */
package com.welvivio.data.remote.dto.energy_order.tariffs;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import kotlin.collections.EmptySet;


public final class ChangeTariffPlanDtoJsonAdapter extends JsonAdapter {
    /**
     * One primitive-int adapter serves both fields.
     */
    public final JsonAdapter<Integer> intAdapter;
    public final JsonReader.Options options;

    public ChangeTariffPlanDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Positions 0 and 1 here are the case numbers in fromJson.
        this.options = JsonReader.Options.of("tariffBillingId", "actualTariffId");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "tariffBillingId");
    }

    @Override
    public final String toString() {
        String text = "GeneratedJsonAdapter(ChangeTariffPlanDto)";
        Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        return text;
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Boxed so that null can mean the key was never read.
        Integer tariffBillingId = null;
        Integer actualTariffId = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Unknown keys are skipped name and value together, keeping the reader on the next
                // key.
                case -1 -> {
                    reader.skipName();
                    reader.skipValue();
                }
                case 0 -> {
                    // For a duplicate key the last value wins; an explicit null throws
                    // unexpectedNull at once.
                    tariffBillingId = this.intAdapter.fromJson(reader);
                    if (tariffBillingId == null) {
                        throw Util.unexpectedNull("tariffBillingId", "tariffBillingId", reader);
                    }
                }
                case 1 -> {
                    actualTariffId = this.intAdapter.fromJson(reader);
                    if (actualTariffId == null) {
                        throw Util.unexpectedNull("actualTariffId", "actualTariffId", reader);
                    }
                }
            }
        }
        // Absence is only knowable once the object is closed, so the missing-key checks follow
        // endObject; tariffBillingId is reported first when both are absent.
        reader.endObject();

        if (tariffBillingId == null) {
            throw Util.missingProperty("tariffBillingId", "tariffBillingId", reader);
        } else if (actualTariffId == null) {
            throw Util.missingProperty("actualTariffId", "actualTariffId", reader);
        } else {
            // Both boxed values are unboxed into the int constructor parameters.
            return new ChangeTariffPlanDto(tariffBillingId, actualTariffId);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ChangeTariffPlanDto entity = (ChangeTariffPlanDto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null must be handled by a nullSafe wrapper around this adapter.
        if (entity == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("tariffBillingId");
            this.intAdapter.toJson(writer, entity.tariffBillingId);
            writer.name("actualTariffId");
            this.intAdapter.toJson(writer, entity.actualTariffId);
            writer.endObject();
        }
    }
}
