/*
 * Converts ElectricityProvidersInputRequestDto to and from a JSON object with the keys
 * "customSupplierCompany", "regionId", "distributionSystemOperatorId" and "supplierCompanyId". The
 * three int keys are required and share one int adapter; customSupplierCompany is optional and may
 * be null. fromJson reads the keys in any order into nullable locals and skips unknown ones. It
 * then validates regionId, distributionSystemOperatorId and supplierCompanyId in that order and
 * builds the instance with the constructor's int-first argument order. toJson writes all four keys
 * in field order.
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


public final class ElectricityProvidersInputRequestDtoJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Integer> intAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public ElectricityProvidersInputRequestDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // fromJson's branches depend on these indices: 0 is customSupplierCompany, 1 is regionId,
        // 2 is distributionSystemOperatorId and 3 is supplierCompanyId.
        this.options = JsonReader.Options.of("customSupplierCompany", "regionId", "distributionSystemOperatorId", "supplierCompanyId");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, emptySet, "customSupplierCompany");
        // Resolved once for the primitive int type and reused for all three int keys.
        this.intAdapter = moshi.adapter(Integer.TYPE, emptySet, "regionId");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String customSupplierCompany = null;
        // Each local stays null until its key is read, and a repeated key overwrites the earlier
        // value.
        Integer regionId = null;
        Integer distributionSystemOperatorId = null;
        Integer supplierCompanyId = null;
        while (reader.hasNext()) {
            // -1 marks an unknown key whose name has not been consumed, so both skipName and
            // skipValue are needed.
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName == 1) {
                        regionId = (Integer) this.intAdapter.fromJson(reader);
                        // A JSON null that is present fails here with unexpectedNull. An absent
                        // key fails after endObject with missingProperty.
                        if (regionId == null) {
                            throw Util.unexpectedNull("regionId", "regionId", reader);
                        }
                    } else if (selectName == 2) {
                        distributionSystemOperatorId = (Integer) this.intAdapter.fromJson(reader);
                        if (distributionSystemOperatorId == null) {
                            throw Util.unexpectedNull("distributionSystemOperatorId", "distributionSystemOperatorId", reader);
                        }
                    } else if (selectName == 3 && (supplierCompanyId = (Integer) this.intAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("supplierCompanyId", "supplierCompanyId", reader);
                    }
                } else {
                    // Index 0 is stored without a null check, so a JSON null or a missing key both
                    // leave it null.
                    customSupplierCompany = (String) this.stringAdapter.fromJson(reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // The checks run in this order, so {"supplierCompanyId":1} reports regionId as missing
        // first.
        if (regionId == null) {
            throw Util.missingProperty("regionId", "regionId", reader);
        }
        int intValue = regionId.intValue();
        if (distributionSystemOperatorId == null) {
            throw Util.missingProperty("distributionSystemOperatorId", "distributionSystemOperatorId", reader);
        }
        int intValue2 = distributionSystemOperatorId.intValue();
        if (supplierCompanyId != null) {
            // Arguments follow the constructor's order, with customSupplierCompany last.
            return new ElectricityProvidersInputRequestDto(intValue, intValue2, supplierCompanyId.intValue(), customSupplierCompany);
        }
        throw Util.missingProperty("supplierCompanyId", "supplierCompanyId", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ElectricityProvidersInputRequestDto electricityProvidersInputRequestDto = (ElectricityProvidersInputRequestDto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (electricityProvidersInputRequestDto != null) {
            writer.beginObject();
            writer.name("customSupplierCompany");
            this.stringAdapter.toJson(writer, electricityProvidersInputRequestDto.customSupplierCompany);
            writer.name("regionId");
            Integer regionId = Integer.valueOf(electricityProvidersInputRequestDto.regionId);
            this.intAdapter.toJson(writer, regionId);
            writer.name("distributionSystemOperatorId");
            this.intAdapter.toJson(writer, Integer.valueOf(electricityProvidersInputRequestDto.distributionSystemOperatorId));
            writer.name("supplierCompanyId");
            this.intAdapter.toJson(writer, Integer.valueOf(electricityProvidersInputRequestDto.supplierCompanyId));
            writer.endObject();
            return;
        }
        // A null instance is refused. Callers that want null output must wrap this adapter with
        // nullSafe().
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 57 equals the label's character count, 21 + 35 + 1.
        return ComposeHashHelpers.buildString(57, "GeneratedJsonAdapter(ElectricityProvidersInputRequestDto)", "toString(...)");
    }
}
