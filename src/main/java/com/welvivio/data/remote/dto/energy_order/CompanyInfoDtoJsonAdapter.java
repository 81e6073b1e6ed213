/*
 * Reads and writes CompanyInfoDto as a JSON object with four required keys. It uses one int
 * adapter for the taxation type id and a single string adapter shared by the three text fields.
 * fromJson collects values into nullable locals while it scans names, and it rejects an explicit
 * null as soon as it reads one. After the object closes, it reports the first absent key in the
 * order id, vatNumber, email, legalNumber. toJson writes the four keys in that same order.
 */
package com.welvivio.data.remote.dto.energy_order;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import kotlin.collections.EmptySet;

import unnamed.ComposeHashHelpers;


public final class CompanyInfoDtoJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;
    public final JsonAdapter companyTaxationTypeIdAdapter;
    /**
     * This adapter is resolved under the vatNumber label but is also used for email and
     * legalNumber.
     */
    public final JsonAdapter stringAdapter;


    public CompanyInfoDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Option indices 0 to 3 follow this order and drive the switch cases in fromJson.
        options = JsonReader.Options.of(
                "companyTaxationTypeId",
                "vatNumber",
                "email",
                "legalNumber"
        );

        companyTaxationTypeIdAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "companyTaxationTypeId");
        stringAdapter = moshi.adapter(String .class, EmptySet.INSTANCE, "vatNumber");
    }

    public CompanyInfoDto fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // The id is held as a boxed Integer so that null can mean "not yet read"; it is unboxed
        // only after every presence check passes.
        Integer id = null;
        String vatNumber = null;
        String email = null;
        String legalNumber = null;

        while(reader.hasNext()) {

            // selectName returns -1 without consuming an unrecognized name, hence skipName and
            // then skipValue; a duplicate key overwrites the earlier value.
            switch(reader.selectName(options)) {
                // name not among the options
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = (Integer)companyTaxationTypeIdAdapter.fromJson(reader);
                    if (id == null)
                        throw Util.unexpectedNull("companyTaxationTypeId", "companyTaxationTypeId", reader);
                    break;
                case 1:
                    vatNumber = (String)stringAdapter.fromJson(reader);
                    if (vatNumber == null)
                        throw Util.unexpectedNull("vatNumber", "vatNumber", reader);
                    break;
                case 2:
                    email = (String)stringAdapter.fromJson(reader);
                    if (email == null)
                        throw Util.unexpectedNull("email", "email", reader);
                    break;
                case 3:
                    legalNumber = (String)stringAdapter.fromJson(reader);
                    if (legalNumber == null)
                        throw Util.unexpectedNull("legalNumber", "legalNumber", reader);
            }
        }

        reader.endObject();
        // The checks run in field order and throw on the first absence, so an object missing both
        // vatNumber and email reports only vatNumber. The constructor then takes the strings first
        // and the id last, following its own signature rather than the key order.
        if (id == null)
            throw Util.missingProperty("companyTaxationTypeId", "companyTaxationTypeId", reader);
        else if (vatNumber == null)
            throw Util.missingProperty("vatNumber", "vatNumber", reader);
        else if (email == null)
            throw Util.missingProperty("email", "email", reader);
        else if (legalNumber == null)
            throw Util.missingProperty("legalNumber", "legalNumber", reader);
        else
            return new CompanyInfoDto(vatNumber, email, legalNumber, id.intValue());
    }

    @Override
    public void toJson(JsonWriter writer, Object companyInfoDto) throws IOException {
        CompanyInfoDto companyInfoDto_ = (CompanyInfoDto)companyInfoDto;
        Intrinsics.checkNotNullParameter(writer, "writer");

        // Writing a null DTO throws at once instead of emitting JSON null.
        if (companyInfoDto_ == null)
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        else {
            writer.beginObject();
            writer.name("companyTaxationTypeId");
            // The primitive field is autoboxed to Integer before it reaches the int adapter.
            companyTaxationTypeIdAdapter.toJson(writer, (companyInfoDto_.companyTaxationTypeId));
            writer.name("vatNumber");
            stringAdapter.toJson(writer, companyInfoDto_.vatNumber);
            writer.name("email");
            stringAdapter.toJson(writer, companyInfoDto_.email);
            writer.name("legalNumber");
            stringAdapter.toJson(writer, companyInfoDto_.legalNumber);
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        // The 36 matches the length of the label string beside it.
        return ComposeHashHelpers.buildString(36, "GeneratedJsonAdapter(CompanyInfoDto)", "toString(...)");
    }
}
