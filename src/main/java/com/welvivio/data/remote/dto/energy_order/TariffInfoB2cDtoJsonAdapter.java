package com.welvivio.data.remote.dto.energy_order;

import androidx.compose.ui.graphics.vector.c0_2;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import support.AdapterSupport;

import java.util.List;

import mapping.ServiceTypeMapper;

import kotlin.collections.EmptySet;

import app.common.data.StateHolder;

import oa.y0_2;

public final class TariffInfoB2cDtoJsonAdapter extends JsonAdapter {
    public final StateHolder options;
    public final JsonAdapter currentTariffAdapter;
    public final JsonAdapter subTariffsAdapter;

    public TariffInfoB2cDtoJsonAdapter(Moshi moshi) {
        y0_2.s(moshi, "moshi");
        // Index 0 fills currentTariff and index 1 fills subTariffs, and the branches in fromJson
        // depend on this order.
        this.options = StateHolder.of("currentTariff", "subTariffs");
        this.currentTariffAdapter = moshi.adapter(BaseTariffInfoB2cDto.class, EmptySet.INSTANCE, "currentTariff");
        this.subTariffsAdapter = moshi.adapter(ServiceTypeMapper.parameterizedType(List.class, BaseTariffInfoB2cDto.class), EmptySet.INSTANCE, "subTariffs");
    }

    @Override
    public Object fromJson(JsonReader reader) {
        y0_2.s(reader, "reader");
        // Both start null, so a key that never appears is caught after the loop.
        BaseTariffInfoB2cDto currentTariff = null;
        reader.d();
        List subTariffs = null;
        // The outer loop body runs once, because after the inner loop ends it always returns or
        // throws.
        while(true) {
            while(reader.x()) {
                int index = reader.s0(this.options);
                if(index == -1) {
                    reader.t0();
                    reader.u0();
                }
                else if(index != 0) {
                    if(index != 1) {
                        continue;
                    }

                    subTariffs = (List)this.subTariffsAdapter.fromJson(reader);
                    // An empty list is accepted; only null is rejected. A repeated key replaces
                    // the earlier list.
                    if(subTariffs == null) {
                        throw AdapterSupport.unexpectedNull("subTariffs", "subTariffs", reader);
                    }
                }
                else {
                    currentTariff = (BaseTariffInfoB2cDto)this.currentTariffAdapter.fromJson(reader);
                    if(currentTariff == null) {
                        throw AdapterSupport.unexpectedNull("currentTariff", "currentTariff", reader);
                    }
                }
            }

            reader.o();
            // Absent keys fail here, after the object is closed. Explicit nulls already failed
            // inside the loop.
            if(currentTariff == null) {
                throw AdapterSupport.missingProperty("currentTariff", "currentTariff", reader);
            }
            if(subTariffs == null) {
                throw AdapterSupport.missingProperty("subTariffs", "subTariffs", reader);
            }
            return new TariffInfoB2cDto(currentTariff, subTariffs);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value_) {
        y0_2.s(writer, "writer");
        if(((TariffInfoB2cDto)value_) == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.d();
        writer.t("currentTariff");
        this.currentTariffAdapter.toJson(writer, ((TariffInfoB2cDto)value_).currentTariff);
        writer.t("subTariffs");
        this.subTariffsAdapter.toJson(writer, ((TariffInfoB2cDto)value_).subTariffs);
        writer.g();
    }

    @Override
    public String toString() {
        return c0_2.h(38, "GeneratedJsonAdapter(TariffInfoB2cDto)", "toString(...)");
    }
}
