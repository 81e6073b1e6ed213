/*
 * Moshi adapter for UpdateMailingAddressDto in which every one of the ten keys is optional and
 * nullable. The constructor resolves one boxed Integer delegate and one String delegate, shared by
 * the four id keys and the six text keys. fromJson starts every local at null, overwrites each one
 * as its key appears and builds the record from whatever was found, so {} yields an all-null
 * address. toJson writes all ten keys in the order of the options table.
 */
package com.welvivio.data.remote.dto.energy_order;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

import unnamed.ComposeHashHelpers;


public final class UpdateMailingAddressDtoJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter integerAdapter;
    public final JsonAdapter stringAdapter;

    public UpdateMailingAddressDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("regionId", "districtId", "localityTypeId", "localityName", "streetTypeId", "streetName", "house", "building", "apartment", "postalCode");
        // Integer.class rather than Integer.TYPE, so a JSON null decodes to null instead of
        // failing. The same delegate is reused for districtId, localityTypeId and streetTypeId.
        this.integerAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "regionId");
        // A single String delegate serves all six text keys.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "localityName");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer regionId = null;
        Integer districtId = null;
        Integer localityTypeId = null;
        Integer streetTypeId = null;
        String localityName = null;
        String streetName = null;
        String house = null;
        String building = null;
        String apartment = null;
        String postalCode = null;
        while(reader.hasNext()) {
            // Indexes follow the options table: 0 to 2 and 4 are ids, while 3 and 5 to 9 are text.
            switch(reader.selectName(this.options)) {
                case -1: {
                    // Unrecognised keys are skipped together with their values, so extra fields do
                    // not break parsing.
                    reader.skipName();
                    reader.skipValue();
                    break;
                }
                case 0: {
                    // There is no null check and no presence tracking, so an absent key and an
                    // explicit null both leave the local null. A repeated key keeps its last
                    // value.
                    regionId = (Integer)this.integerAdapter.fromJson(reader);
                    break;
                }
                case 1: {
                    districtId = (Integer)this.integerAdapter.fromJson(reader);
                    break;
                }
                case 2: {
                    localityTypeId = (Integer)this.integerAdapter.fromJson(reader);
                    break;
                }
                case 3: {
                    localityName = (String)this.stringAdapter.fromJson(reader);
                    break;
                }
                case 4: {
                    streetTypeId = (Integer)this.integerAdapter.fromJson(reader);
                    break;
                }
                case 5: {
                    streetName = (String)this.stringAdapter.fromJson(reader);
                    break;
                }
                case 6: {
                    house = (String)this.stringAdapter.fromJson(reader);
                    break;
                }
                case 7: {
                    building = (String)this.stringAdapter.fromJson(reader);
                    break;
                }
                case 8: {
                    apartment = (String)this.stringAdapter.fromJson(reader);
                    break;
                }
                case 9: {
                    // This is the last case, so leaving the switch needs no break.
                    postalCode = (String)this.stringAdapter.fromJson(reader);
                }
            }
        }

        reader.endObject();
        // No property is required, so nothing can fail after the object closes. Type mismatches
        // surface earlier, from the delegates.
        return new UpdateMailingAddressDto(regionId, districtId, localityTypeId, localityName, streetTypeId, streetName, house, building, apartment, postalCode);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null record is refused, so wrap the adapter with nullSafe() for nullable values.
        if(((UpdateMailingAddressDto)value) == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        // Every key is written even when its field is null. Whether the writer emits "name": null
        // or drops the pair depends on its serializeNulls setting.
        writer.name("regionId");
        this.integerAdapter.toJson(writer, ((UpdateMailingAddressDto)value).regionId);
        writer.name("districtId");
        this.integerAdapter.toJson(writer, ((UpdateMailingAddressDto)value).districtId);
        writer.name("localityTypeId");
        this.integerAdapter.toJson(writer, ((UpdateMailingAddressDto)value).localityTypeId);
        writer.name("localityName");
        this.stringAdapter.toJson(writer, ((UpdateMailingAddressDto)value).localityName);
        writer.name("streetTypeId");
        this.integerAdapter.toJson(writer, ((UpdateMailingAddressDto)value).streetTypeId);
        writer.name("streetName");
        this.stringAdapter.toJson(writer, ((UpdateMailingAddressDto)value).streetName);
        writer.name("house");
        this.stringAdapter.toJson(writer, ((UpdateMailingAddressDto)value).house);
        writer.name("building");
        this.stringAdapter.toJson(writer, ((UpdateMailingAddressDto)value).building);
        writer.name("apartment");
        this.stringAdapter.toJson(writer, ((UpdateMailingAddressDto)value).apartment);
        writer.name("postalCode");
        this.stringAdapter.toJson(writer, ((UpdateMailingAddressDto)value).postalCode);
        writer.endObject();
    }

    @Override
    public String toString() {
        // 45 equals the length of the label string.
        return ComposeHashHelpers.buildString(45, "GeneratedJsonAdapter(UpdateMailingAddressDto)", "toString(...)");
    }
}
