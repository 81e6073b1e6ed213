package com.welvivio.data.remote.dto.energy_order;

import androidx.compose.ui.graphics.vector.c0_2;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

import app.common.data.StateHolder;

import oa.y0_2;

/**
 * No property is required. A missing key and an explicit null both leave the field null, so
 * fromJson raises no missing-property error.
 */
public final class UpdateMailingAddressDtoJsonAdapter extends JsonAdapter {
    public final StateHolder options;
    public final JsonAdapter integerAdapter;
    public final JsonAdapter stringAdapter;

    public UpdateMailingAddressDtoJsonAdapter(Moshi moshi) {
        y0_2.s(moshi, "moshi");
        // Case indices 0 to 9 follow this order, which is also the constructor parameter order.
        // Keep the names, the cases and the constructor call in step.
        this.options = StateHolder.of("regionId", "districtId", "localityTypeId", "localityName", "streetTypeId", "streetName", "house", "building", "apartment", "postalCode");
        // One nullable Integer adapter serves all four id fields, and one String adapter serves
        // all six text fields. The field name given is that of the first field using each adapter.
        this.integerAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "regionId");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "localityName");
    }

    @Override
    public Object fromJson(JsonReader reader) {
        y0_2.s(reader, "reader");
        reader.d();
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
        // A repeated key overwrites the earlier value, and keys outside options change no field.
        while(reader.x()) {
            switch(reader.s0(this.options)) {
                case -1: {
                    reader.t0();
                    reader.u0();
                    break;
                }
                case 0: {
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
                    // This is the last case, so no break is needed.
                    postalCode = (String)this.stringAdapter.fromJson(reader);
                }
            }
        }

        reader.o();
        // The locals are declared with the Integer fields grouped, but the constructor takes them
        // interleaved. The argument order here is what maps each value to its field.
        return new UpdateMailingAddressDto(regionId, districtId, localityTypeId, localityName, streetTypeId, streetName, house, building, apartment, postalCode);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) {
        y0_2.s(writer, "writer");
        if(((UpdateMailingAddressDto)value) == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        // All ten keys are written in declaration order. Null fields go through the nullable
        // adapters, so whether they appear in the output depends on the writer's serializeNulls
        // setting.
        writer.d();
        writer.t("regionId");
        this.integerAdapter.toJson(writer, ((UpdateMailingAddressDto)value).regionId);
        writer.t("districtId");
        this.integerAdapter.toJson(writer, ((UpdateMailingAddressDto)value).districtId);
        writer.t("localityTypeId");
        this.integerAdapter.toJson(writer, ((UpdateMailingAddressDto)value).localityTypeId);
        writer.t("localityName");
        this.stringAdapter.toJson(writer, ((UpdateMailingAddressDto)value).localityName);
        writer.t("streetTypeId");
        this.integerAdapter.toJson(writer, ((UpdateMailingAddressDto)value).streetTypeId);
        writer.t("streetName");
        this.stringAdapter.toJson(writer, ((UpdateMailingAddressDto)value).streetName);
        writer.t("house");
        this.stringAdapter.toJson(writer, ((UpdateMailingAddressDto)value).house);
        writer.t("building");
        this.stringAdapter.toJson(writer, ((UpdateMailingAddressDto)value).building);
        writer.t("apartment");
        this.stringAdapter.toJson(writer, ((UpdateMailingAddressDto)value).apartment);
        writer.t("postalCode");
        this.stringAdapter.toJson(writer, ((UpdateMailingAddressDto)value).postalCode);
        writer.g();
    }

    @Override
    public String toString() {
        return c0_2.h(45, "GeneratedJsonAdapter(UpdateMailingAddressDto)", "toString(...)");
    }
}
