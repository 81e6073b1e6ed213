/*
 * Maps AutoPaymentSaveDto to and from a JSON object with keys autoPayment and debt, using a Moshi
 * adapter for each nested value that is obtained once in the constructor. fromJson makes one pass
 * over the keys and ignores unknown ones. Only after endObject does it check whether the required
 * autoPayment was found. toJson writes both keys in a fixed order.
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


public final class AutoPaymentSaveDtoJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options = JsonReader.Options.of("autoPayment", "debt");
    public final JsonAdapter autoPaymentAdapter;
    public final JsonAdapter debtAdapter;

    public AutoPaymentSaveDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.autoPaymentAdapter = moshi.adapter(AutoPaymentSaveItemDto.class, EmptySet.INSTANCE, "autoPayment");
        this.debtAdapter = moshi.adapter(AutoPaymentDebtSaveItemDto.class, EmptySet.INSTANCE, "debt");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        AutoPaymentSaveItemDto autoPaymentSaveItemDto = null;
        AutoPaymentDebtSaveItemDto autoPaymentDebtSaveItemDto = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName == 0) {
                    autoPaymentSaveItemDto = (AutoPaymentSaveItemDto) this.autoPaymentAdapter.fromJson(reader);
                    // A JSON null for autoPayment fails here, before the rest of the object is
                    // read.
                    if (autoPaymentSaveItemDto == null) {
                        throw Util.unexpectedNull("autoPayment", "autoPayment", reader);
                    }
                } else if (selectName == 1) {
                    // debt has no null check, so a null or absent value leaves it null. If the key
                    // repeats, the later value overwrites the earlier one.
                    autoPaymentDebtSaveItemDto = (AutoPaymentDebtSaveItemDto) this.debtAdapter.fromJson(reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // For example, {"debt": null} alone throws the missing-property error for autoPayment,
        // while {"autoPayment": {"id": 1}} yields a DTO whose debt is null.
        if (autoPaymentSaveItemDto != null) {
            return new AutoPaymentSaveDto(autoPaymentSaveItemDto, autoPaymentDebtSaveItemDto);
        }
        throw Util.missingProperty("autoPayment", "autoPayment", reader);
    }

    @Override
    public final void toJson(JsonWriter regionsFlowCollector, Object obj) throws IOException {
        AutoPaymentSaveDto autoPaymentSaveDto = (AutoPaymentSaveDto) obj;
        Intrinsics.checkNotNullParameter(regionsFlowCollector, "writer");
        if (autoPaymentSaveDto != null) {
            regionsFlowCollector.beginObject();
            regionsFlowCollector.name("autoPayment");
            this.autoPaymentAdapter.toJson(regionsFlowCollector, autoPaymentSaveDto.autoPayment);
            regionsFlowCollector.name("debt");
            // A null debt is still handed to debtAdapter; what gets written for it depends on that
            // adapter and on the writer.
            this.debtAdapter.toJson(regionsFlowCollector, autoPaymentSaveDto.debt);
            regionsFlowCollector.endObject();
            return;
        }
        // A null top-level value is refused; the message points callers to nullSafe().
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return ComposeHashHelpers.buildString(40, "GeneratedJsonAdapter(AutoPaymentSaveDto)", "toString(...)");
    }
}
