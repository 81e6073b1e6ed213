/*
 * Converts DistributionSystemOperatorTariffInfoB2cDto to and from JSON with the keys "name",
 * "distribution" and "transfer". Only name is required. Both nested objects go through one adapter
 * that Moshi resolves for DistributionOrTransferTariffInfoB2cDto, so that type's rules (value and
 * startDate both required) apply inside each entry. fromJson fills nullable locals while scanning
 * keys and builds the instance once name is known. toJson writes the three keys in a fixed order.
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


public final class DistributionSystemOperatorTariffInfoB2cDtoJsonAdapter extends JsonAdapter {
    /**
     * Shared by distribution and transfer, and resolved once in the constructor.
     */
    public final JsonAdapter<DistributionOrTransferTariffInfoB2cDto> distributionOrTransferTariffInfoB2cDtoAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public DistributionSystemOperatorTariffInfoB2cDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // In fromJson, indices 0, 1 and 2 map to name, distribution and transfer.
        this.options = JsonReader.Options.of("name", "distribution", "transfer");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, emptySet, "name");
        this.distributionOrTransferTariffInfoB2cDtoAdapter = moshi.adapter(DistributionOrTransferTariffInfoB2cDto.class, emptySet, "distribution");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String name = null;
        // distribution and transfer stay null when absent or JSON null, because neither result is
        // checked.
        DistributionOrTransferTariffInfoB2cDto distribution = null;
        DistributionOrTransferTariffInfoB2cDto transfer = null;
        while (reader.hasNext()) {
            // An unknown key returns -1 and is skipped as both a name and a value, so the next
            // pair lines up.
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName == 1) {
                        // An error inside the nested object, such as a missing startDate,
                        // propagates out of this call and aborts the whole object.
                        distribution = (DistributionOrTransferTariffInfoB2cDto) this.distributionOrTransferTariffInfoB2cDtoAdapter.fromJson(reader);
                    } else if (selectName == 2) {
                        transfer = (DistributionOrTransferTariffInfoB2cDto) this.distributionOrTransferTariffInfoB2cDtoAdapter.fromJson(reader);
                    }
                } else if ((name = (String) this.stringAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("name", "name", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        if (name != null) {
            return new DistributionSystemOperatorTariffInfoB2cDto(name, distribution, transfer);
        }
        throw Util.missingProperty("name", "name", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        DistributionSystemOperatorTariffInfoB2cDto distributionSystemOperatorTariffInfoB2cDto = (DistributionSystemOperatorTariffInfoB2cDto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (distributionSystemOperatorTariffInfoB2cDto != null) {
            writer.beginObject();
            writer.name("name");
            this.stringAdapter.toJson(writer, distributionSystemOperatorTariffInfoB2cDto.name);
            writer.name("distribution");
            this.distributionOrTransferTariffInfoB2cDtoAdapter.toJson(writer, distributionSystemOperatorTariffInfoB2cDto.distribution);
            writer.name("transfer");
            this.distributionOrTransferTariffInfoB2cDtoAdapter.toJson(writer, distributionSystemOperatorTariffInfoB2cDto.transfer);
            writer.endObject();
            return;
        }
        // A null instance is refused. Callers that need null output must wrap this adapter with
        // nullSafe().
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 64 equals the label's character count, 21 + 42 + 1.
        return ComposeHashHelpers.buildString(64, "GeneratedJsonAdapter(DistributionSystemOperatorTariffInfoB2cDto)", "toString(...)");
    }
}
