package com.welvivio.data.local.database.energy_order;

import androidx.compose.ui.graphics.vector.c0_2;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import json.JsonErrors;

import kotlin.collections.EmptySet;

import app.common.data.StateHolder;

import runtime.Intrinsics;

public final class ConsumptionForecastEntityJsonAdapter extends JsonAdapter {
    public final StateHolder options = StateHolder.ofStrings("id", "amount", "date");
    /**
     * One int adapter serves both id and amount, so the "id" label passed at creation also applies
     * when amount is read.
     */
    public final JsonAdapter intAdapter;
    public final JsonAdapter dateAdapter;

    public ConsumptionForecastEntityJsonAdapter(Moshi moshi) {
        Intrinsics.s(moshi, "moshi");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
        this.dateAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "date");
    }

    @Override
    public Object fromJson(JsonReader reader) {
        Intrinsics.s(reader, "reader");
        reader.d();
        // Boxed Integer, so that null can mean "not seen yet". Zero is a valid id or amount and
        // could not serve as that marker.
        Integer id_ = null;
        Integer amount_ = null;
        String date_ = null;
        while (reader.x()) {
            // The case numbers follow the options order: 0 is id, 1 is amount, 2 is date.
            int index = reader.s0(options);
            switch (index) {
                case -1:
                    reader.t0();
                    reader.u0();
                    break;
                case 0:
                    id_ = (Integer) intAdapter.fromJson(reader);
                    if (id_ == null) {
                        throw JsonErrors.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    amount_ = (Integer) intAdapter.fromJson(reader);
                    if (amount_ == null) {
                        throw JsonErrors.unexpectedNull("amount", "amount", reader);
                    }
                    break;
                case 2:
                    date_ = (String) dateAdapter.fromJson(reader);
                    if (date_ == null) {
                        throw JsonErrors.unexpectedNull("date", "date", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        reader.o();
        // Checked in the order id, amount, date. When several keys are absent, only the first one
        // in this order is reported.
        if (id_ == null) {
            throw JsonErrors.missingProperty("id", "id", reader);
        }
        // Unboxing happens only after the null check, so it cannot throw here.
        int id_Unbox1 = id_;
        if (amount_ == null) {
            throw JsonErrors.missingProperty("amount", "amount", reader);
        }
        int amount_Unbox1 = amount_;
        if (date_ == null) {
            throw JsonErrors.missingProperty("date", "date", reader);
        }
        return new ConsumptionForecastEntity(id_Unbox1, amount_Unbox1, date_);
    }

    @Override
    public void toJson(JsonWriter writer, Object value_) {
        ConsumptionForecastEntity consumptionForecastEntity = (ConsumptionForecastEntity) value_;
        Intrinsics.s(writer, "writer");
        if (consumptionForecastEntity == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.d();
        writer.t("id");
        // The int field is boxed to pass through the shared int adapter.
        intAdapter.toJson(writer, consumptionForecastEntity.id);
        writer.t("amount");
        intAdapter.toJson(writer, consumptionForecastEntity.amount);
        writer.t("date");
        dateAdapter.toJson(writer, consumptionForecastEntity.date);
        writer.g();
    }

    @Override
    public final String toString() {
        return c0_2.h(47, "GeneratedJsonAdapter(ConsumptionForecastEntity)", "toString(...)");
    }
}
