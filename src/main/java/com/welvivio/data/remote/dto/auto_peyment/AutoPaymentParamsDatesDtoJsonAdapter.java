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
 * Adapter for AutoPaymentParamsDatesDto; both keys are required ints.
 */
public final class AutoPaymentParamsDatesDtoJsonAdapter extends JsonAdapter {
    public final StateHolder fieldNames = StateHolder.ofStrings("from", "to");
    public final JsonAdapter intAdapter;

    public AutoPaymentParamsDatesDtoJsonAdapter(Moshi moshi) {
        super();
        y0_2.s(moshi, "moshi");

        Class intClass = int.class;
        EmptySet table;
        table = EmptySet.INSTANCE;
        // The single int adapter is requested under the name "from" but also reads and writes
        // "to".
        this.intAdapter = moshi.adapter(intClass, table, "from");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        y0_2.s(reader, "reader");
        reader.d();
        Integer from = null;
        Integer to = null;
        // An explicit null for either key throws unexpectedNull at once, and a repeated key keeps
        // its last value.
        while (reader.x()) {
            int s0 = reader.s0(this.fieldNames);
            if (s0 != -1) {
                if (s0 != 0) {
                    if (s0 == 1) {
                        to = (Integer) this.intAdapter.fromJson(reader);
                        if (to == null) {
                            throw AvailableYearsFlowCollector.unexpectedNull("to", "to", reader);
                        }
                    }
                } else {
                    from = (Integer) this.intAdapter.fromJson(reader);
                    if (from == null) {
                        throw AvailableYearsFlowCollector.unexpectedNull("from", "from", reader);
                    }
                }
            } else {
                reader.t0();
                reader.u0();
            }
        }
        reader.o();
        // from is checked before to, so an object missing both keys reports from.
        if (from == null) {
            throw AvailableYearsFlowCollector.missingProperty("from", "from", reader);
        }
        int intValue = from.intValue();
        if (to != null) {
            return new AutoPaymentParamsDatesDto(intValue, to.intValue());
        }
        throw AvailableYearsFlowCollector.missingProperty("to", "to", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) {
        AutoPaymentParamsDatesDto autoPaymentParamsDatesDto = (AutoPaymentParamsDatesDto) value;
        y0_2.s(writer, "writer");
        // A null value throws instead of being written as JSON null.
        if (autoPaymentParamsDatesDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.d();
        writer.t("from");
        this.intAdapter.toJson(writer, Integer.valueOf(autoPaymentParamsDatesDto.from));
        writer.t("to");
        this.intAdapter.toJson(writer, Integer.valueOf(autoPaymentParamsDatesDto.to));
        writer.g();
    }

    @Override
    public final String toString() {
        // The literal is 47 characters long, the same as the number passed with it.
        return c0_2.h(47, "GeneratedJsonAdapter(AutoPaymentParamsDatesDto)", "toString(...)");
    }
}
