package com.welvivio.data.remote.dto.auto_peyment;

import androidx.compose.ui.graphics.vector.c0_2;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import errors.AvailableYearsFlowCollector;

import kotlin.collections.EmptySet;

import oa.y0_2;

import app.common.data.StateHolder;

/**
 * Adapter for AutoPaymentParamsLimitDto; both maximal and minimal are required ints.
 */
public final class AutoPaymentParamsLimitDtoJsonAdapter extends JsonAdapter {
    public final StateHolder fieldNames = StateHolder.ofStrings("maximal", "minimal");
    public final JsonAdapter intAdapter;

    public AutoPaymentParamsLimitDtoJsonAdapter(Moshi moshi) {
        super();
        y0_2.s(moshi, "moshi");

        Class intClass = int.class;
        EmptySet table;
        table = EmptySet.INSTANCE;
        // Requested under the name "maximal" but used for both keys.
        this.intAdapter = moshi.adapter(intClass, table, "maximal");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        y0_2.s(reader, "reader");
        reader.d();
        Integer maximal = null;
        Integer minimal = null;
        while (reader.x()) {
            // Index 0 is maximal and 1 is minimal. An explicit null throws unexpectedNull, and a
            // repeated key keeps its last value.
            int s0 = reader.s0(this.fieldNames);
            if (s0 != -1) {
                if (s0 != 0) {
                    if (s0 == 1) {
                        minimal = (Integer) this.intAdapter.fromJson(reader);
                        if (minimal == null) {
                            throw AvailableYearsFlowCollector.unexpectedNull("minimal", "minimal", reader);
                        }
                    }
                } else {
                    maximal = (Integer) this.intAdapter.fromJson(reader);
                    if (maximal == null) {
                        throw AvailableYearsFlowCollector.unexpectedNull("maximal", "maximal", reader);
                    }
                }
            } else {
                reader.t0();
                reader.u0();
            }
        }
        reader.o();
        // maximal is checked before minimal, so an object missing both reports maximal.
        if (maximal == null) {
            throw AvailableYearsFlowCollector.missingProperty("maximal", "maximal", reader);
        }
        int intValue = maximal.intValue();
        if (minimal != null) {
            // Arguments follow the constructor order, maximal first. Since both are int, swapping
            // them would compile and silently exchange the limits.
            return new AutoPaymentParamsLimitDto(intValue, minimal.intValue());
        }
        throw AvailableYearsFlowCollector.missingProperty("minimal", "minimal", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) {
        AutoPaymentParamsLimitDto autoPaymentParamsLimitDto = (AutoPaymentParamsLimitDto) value;
        y0_2.s(writer, "writer");
        // A null value throws instead of being written as JSON null.
        if (autoPaymentParamsLimitDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.d();
        writer.t("maximal");
        this.intAdapter.toJson(writer, Integer.valueOf(autoPaymentParamsLimitDto.maximal));
        writer.t("minimal");
        this.intAdapter.toJson(writer, Integer.valueOf(autoPaymentParamsLimitDto.minimal));
        writer.g();
    }

    @Override
    public final String toString() {
        // The literal is 47 characters long, the same as the number passed with it.
        return c0_2.h(47, "GeneratedJsonAdapter(AutoPaymentParamsLimitDto)", "toString(...)");
    }
}
