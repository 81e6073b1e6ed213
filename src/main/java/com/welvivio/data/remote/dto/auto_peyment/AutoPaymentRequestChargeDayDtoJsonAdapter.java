/*
 * Converts between AutoPaymentRequestChargeDayDto and a JSON object with keys "type" and
 * "paymentDay", using two delegate adapters that Moshi supplies in the constructor. fromJson makes
 * a single pass over the object's keys and requires a non-null type before it builds the DTO.
 * toJson writes both keys back in the same fixed order.
 */
package com.welvivio.data.remote.dto.auto_peyment;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import unnamed.ComposeHashHelpers;


public final class AutoPaymentRequestChargeDayDtoJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options = JsonReader.Options.of("type", "paymentDay");
    public final JsonAdapter stringAdapter;
    public final JsonAdapter integerAdapter;

    public AutoPaymentRequestChargeDayDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "type");
        // This adapter is requested for the boxed Integer class rather than primitive int, so
        // paymentDay may be null when reading and when writing.
        this.integerAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "paymentDay");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer num = null;
        String str = null;
        while (reader.hasNext()) {
            // selectName returns -1 for a key that is not in options. That key and its value are
            // both skipped, so unknown fields are ignored rather than rejected.
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName == 0) {
                    str = (String) this.stringAdapter.fromJson(reader);
                    if (str == null) {
                        throw Util.unexpectedNull("type", "type", reader);
                    }
                } else if (selectName == 1) {
                    // There is no null check here, so a null or absent paymentDay stays null. If
                    // the key repeats, the later value overwrites the earlier one.
                    num = (Integer) this.integerAdapter.fromJson(reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // If the type key is absent, str stays null and the call throws the missing-property
        // error. For example, {"paymentDay": 5} throws, while {"type": "x"} yields a DTO whose
        // paymentDay is null.
        if (str != null) {
            return new AutoPaymentRequestChargeDayDto(num, str);
        }
        throw Util.missingProperty("type", "type", reader);
    }

    @Override
    public final void toJson(JsonWriter regionsFlowCollector, Object obj) throws IOException {
        AutoPaymentRequestChargeDayDto autoPaymentRequestChargeDayDto = (AutoPaymentRequestChargeDayDto) obj;
        Intrinsics.checkNotNullParameter(regionsFlowCollector, "writer");
        if (autoPaymentRequestChargeDayDto != null) {
            regionsFlowCollector.beginObject();
            regionsFlowCollector.name("type");
            this.stringAdapter.toJson(regionsFlowCollector, autoPaymentRequestChargeDayDto.type);
            regionsFlowCollector.name("paymentDay");
            this.integerAdapter.toJson(regionsFlowCollector, autoPaymentRequestChargeDayDto.paymentDay);
            regionsFlowCollector.endObject();
            return;
        }
        // A null value is refused; the message tells callers to wrap the adapter with nullSafe()
        // if they need to write nulls.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return ComposeHashHelpers.buildString(52, "GeneratedJsonAdapter(AutoPaymentRequestChargeDayDto)", "toString(...)");
    }
}
