/*
 * Converts between a JSON object and a TariffB2bDetailsDto, using an int adapter for the two ids
 * and a String adapter for the three text members. fromJson collects matched members into boxed
 * locals and skips unknown names. After closing the object it requires both ids but lets the
 * strings stay null, whether they were absent or explicit nulls. toJson writes all five members in
 * a fixed order and boxes the ints for the int adapter.
 */
package com.welvivio.data.remote.dto;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import unnamed.ComposeHashHelpers;


public final class TariffB2bDetailsDtoJsonAdapter extends JsonAdapter {
    public final JsonAdapter intAdapter;
    /**
     * selectName returns 0 to 4 in this array order: the two ids first, then the name, the short
     * name and the expiration date.
     */
    public final JsonReader.Options options = JsonReader.Options.of(new String[]{"tariffBillingId", "actualTariffId", "tariffName", "tariffShortName", "expirationDate"});
    public final JsonAdapter stringAdapter;

    public TariffB2bDetailsDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        EmptySet emptySet = EmptySet.INSTANCE;
        // Integer.TYPE requests the primitive int adapter, whose result arrives boxed; fromJson
        // still checks that result for null on the id members.
        this.intAdapter = moshi.adapter(Integer.TYPE, emptySet, "tariffBillingId");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "tariffName");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // The ids are held as Integer so that null can mean "not yet seen", which stays distinct
        // from a real 0.
        Integer tariffBillingId = null;
        Integer actualTariffId = null;
        String tariffName = null;
        String tariffShortName = null;
        String expirationDate = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                JsonAdapter intAdapter = this.intAdapter;
                if (index != 0) {
                    if (index != 1) {
                        JsonAdapter stringAdapter = this.stringAdapter;
                        if (index != 2) {
                            if (index != 3) {
                                if (index == 4) {
                                    // The string members take whatever the adapter returns, null
                                    // included, with no error; a repeated name overwrites the
                                    // earlier value.
                                    expirationDate = (String) stringAdapter.fromJson(reader);
                                }
                            } else {
                                tariffShortName = (String) stringAdapter.fromJson(reader);
                            }
                        } else {
                            tariffName = (String) stringAdapter.fromJson(reader);
                        }
                    } else {
                        Integer readActualTariffId = (Integer) intAdapter.fromJson(reader);
                        if (readActualTariffId == null) {
                            throw Util.unexpectedNull("actualTariffId", "actualTariffId", reader);
                        }
                        actualTariffId = readActualTariffId;
                    }
                } else {
                    Integer readTariffBillingId = (Integer) intAdapter.fromJson(reader);
                    if (readTariffBillingId == null) {
                        throw Util.unexpectedNull("tariffBillingId", "tariffBillingId", reader);
                    }
                    tariffBillingId = readTariffBillingId;
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // The missing-id checks run billing id first, then actual id; for {"actualTariffId":5} the
        // first check fails even though actualTariffId was read.
        if (tariffBillingId == null) {
            throw Util.missingProperty("tariffBillingId", "tariffBillingId", reader);
        }
        int intValue = tariffBillingId.intValue();
        if (actualTariffId != null) {
            // Strings absent from the JSON reach the constructor as null.
            return new TariffB2bDetailsDto(intValue, actualTariffId.intValue(), tariffName, tariffShortName, expirationDate);
        }
        throw Util.missingProperty("actualTariffId", "actualTariffId", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        TariffB2bDetailsDto tariffB2bDetailsDto = (TariffB2bDetailsDto) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null DTO is rejected instead of being written as JSON null.
        if (tariffB2bDetailsDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("tariffBillingId");
        // The primitive ints are boxed with Integer.valueOf because JsonAdapter.toJson takes an
        // object.
        this.intAdapter.toJson(writer, Integer.valueOf(tariffB2bDetailsDto.tariffBillingId));
        writer.name("actualTariffId");
        this.intAdapter.toJson(writer, Integer.valueOf(tariffB2bDetailsDto.actualTariffId));
        writer.name("tariffName");
        this.stringAdapter.toJson(writer, tariffB2bDetailsDto.tariffName);
        writer.name("tariffShortName");
        this.stringAdapter.toJson(writer, tariffB2bDetailsDto.tariffShortName);
        writer.name("expirationDate");
        this.stringAdapter.toJson(writer, tariffB2bDetailsDto.expirationDate);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 41 is the length of the fixed label string passed alongside it.
        return ComposeHashHelpers.buildString(41, "GeneratedJsonAdapter(TariffB2bDetailsDto)", "toString(...)");
    }
}
