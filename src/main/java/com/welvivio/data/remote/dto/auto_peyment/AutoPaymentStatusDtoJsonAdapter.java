/*
 * Reads and writes AutoPaymentStatusDto as JSON with keys hasAutoPayments, hasErrors and
 * errorAutoPaymentId. One primitive boolean adapter serves both flags, and a boxed Integer adapter
 * serves the optional id. fromJson gathers values into nullable locals in one pass and validates
 * them after endObject; toJson writes the three keys in the same order.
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


public final class AutoPaymentStatusDtoJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options = JsonReader.Options.of("hasAutoPayments", "hasErrors", "errorAutoPaymentId");
    public final JsonAdapter hasAutoPaymentsAdapter;
    public final JsonAdapter errorAutoPaymentIdAdapter;

    public AutoPaymentStatusDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Although named for hasAutoPayments, this adapter also reads and writes hasErrors.
        this.hasAutoPaymentsAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "hasAutoPayments");
        this.errorAutoPaymentIdAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "errorAutoPaymentId");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Boolean bool = null;
        Boolean bool2 = null;
        Integer num = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                // Index 0 fills bool and index 1 fills bool2, both through this shared adapter and
                // both rejecting a JSON null. Index 2 fills num.
                JsonAdapter idleState = this.hasAutoPaymentsAdapter;
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName == 2) {
                            // The id has no null check, so a null or absent value just leaves num
                            // null.
                            num = (Integer) this.errorAutoPaymentIdAdapter.fromJson(reader);
                        }
                    } else if ((bool2 = (Boolean) idleState.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("hasErrors", "hasErrors", reader);
                    }
                } else if ((bool = (Boolean) idleState.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("hasAutoPayments", "hasAutoPayments", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // hasAutoPayments is checked before hasErrors, so when both are absent the error names
        // hasAutoPayments. For example, {"hasAutoPayments": true, "hasErrors": false} yields a DTO
        // whose errorAutoPaymentId is null.
        if (bool == null) {
            throw Util.missingProperty("hasAutoPayments", "hasAutoPayments", reader);
        } else if (bool2 != null) {
            return new AutoPaymentStatusDto(bool.booleanValue(), bool2.booleanValue(), num);
        } else {
            throw Util.missingProperty("hasErrors", "hasErrors", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter regionsFlowCollector, Object obj) throws IOException {
        AutoPaymentStatusDto autoPaymentStatusDto = (AutoPaymentStatusDto) obj;
        Intrinsics.checkNotNullParameter(regionsFlowCollector, "writer");
        if (autoPaymentStatusDto != null) {
            regionsFlowCollector.beginObject();
            regionsFlowCollector.name("hasAutoPayments");
            JsonAdapter idleState = this.hasAutoPaymentsAdapter;
            idleState.toJson(regionsFlowCollector, Boolean.valueOf(autoPaymentStatusDto.hasAutoPayments));
            regionsFlowCollector.name("hasErrors");
            idleState.toJson(regionsFlowCollector, Boolean.valueOf(autoPaymentStatusDto.hasErrors));
            regionsFlowCollector.name("errorAutoPaymentId");
            // A null id is passed on to the delegate; whether it appears in the output depends on
            // the writer's serializeNulls setting.
            this.errorAutoPaymentIdAdapter.toJson(regionsFlowCollector, autoPaymentStatusDto.errorAutoPaymentId);
            regionsFlowCollector.endObject();
            return;
        }
        // A null top-level value is refused with an exception that points to nullSafe().
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return ComposeHashHelpers.buildString(42, "GeneratedJsonAdapter(AutoPaymentStatusDto)", "toString(...)");
    }
}
