/*
 * Reads and writes AutoPaymentRequestDto as a JSON object with keys accountId, cardId, chargeType
 * and chargeDay. The constructor obtains one int adapter shared by both ids, plus delegate
 * adapters for the two nested types. fromJson collects each field into a nullable local during one
 * pass and checks them all after endObject; toJson emits the four keys in the same order. Every
 * field is required: a JSON null fails during the pass, and an absent key fails afterwards.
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


public final class AutoPaymentRequestDtoJsonAdapter extends JsonAdapter {
    /**
     * The positions 0 to 3 of these names are the selectName results tested in fromJson, so
     * reordering the names means changing those branches too.
     */
    public final JsonReader.Options options = JsonReader.Options.of("accountId", "cardId", "chargeType", "chargeDay");
    public final JsonAdapter intAdapter;
    public final JsonAdapter chargeTypeAdapter;
    public final JsonAdapter chargeDayAdapter;

    public AutoPaymentRequestDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // This adapter is built for the primitive int type and reused for both accountId and
        // cardId, although only accountId's name is passed.
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "accountId");
        this.chargeTypeAdapter = moshi.adapter(ItemAutoPaymentChargeTypeDto.class, EmptySet.INSTANCE, "chargeType");
        this.chargeDayAdapter = moshi.adapter(AutoPaymentRequestChargeDayDto.class, EmptySet.INSTANCE, "chargeDay");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer num = null;
        Integer num2 = null;
        ItemAutoPaymentChargeTypeDto itemAutoPaymentChargeTypeDto = null;
        AutoPaymentRequestChargeDayDto autoPaymentRequestChargeDayDto = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                // This local alias lets both id branches below read through the same int adapter.
                JsonAdapter idleState = this.intAdapter;
                if (selectName != 0) {
                    // The nested ifs dispatch on the index: 0 is accountId, 1 is cardId, 2 is
                    // chargeType and 3 is chargeDay. Each branch assigns its local and throws
                    // unexpectedNull if the decoded value is null.
                    if (selectName != 1) {
                        if (selectName != 2) {
                            if (selectName == 3 && (autoPaymentRequestChargeDayDto = (AutoPaymentRequestChargeDayDto) this.chargeDayAdapter.fromJson(reader)) == null) {
                                throw Util.unexpectedNull("chargeDay", "chargeDay", reader);
                            }
                        } else if ((itemAutoPaymentChargeTypeDto = (ItemAutoPaymentChargeTypeDto) this.chargeTypeAdapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("chargeType", "chargeType", reader);
                        }
                    } else if ((num2 = (Integer) idleState.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("cardId", "cardId", reader);
                    }
                } else if ((num = (Integer) idleState.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("accountId", "accountId", reader);
                }
            } else {
                // An unrecognised key is consumed together with its value, which keeps the reader
                // aligned for the next hasNext.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Absent keys are reported in field order, so when several are missing only the first is
        // named. For example, an object holding only chargeDay reports accountId.
        if (num == null) {
            throw Util.missingProperty("accountId", "accountId", reader);
        } else if (num2 == null) {
            throw Util.missingProperty("cardId", "cardId", reader);
        } else if (itemAutoPaymentChargeTypeDto == null) {
            throw Util.missingProperty("chargeType", "chargeType", reader);
        } else if (autoPaymentRequestChargeDayDto != null) {
            // Both ids are unboxed here, which is reached only after both have been checked
            // non-null.
            return new AutoPaymentRequestDto(num.intValue(), num2.intValue(), itemAutoPaymentChargeTypeDto, autoPaymentRequestChargeDayDto);
        } else {
            throw Util.missingProperty("chargeDay", "chargeDay", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter regionsFlowCollector, Object obj) throws IOException {
        AutoPaymentRequestDto autoPaymentRequestDto = (AutoPaymentRequestDto) obj;
        Intrinsics.checkNotNullParameter(regionsFlowCollector, "writer");
        if (autoPaymentRequestDto != null) {
            regionsFlowCollector.beginObject();
            regionsFlowCollector.name("accountId");
            // The same int adapter writes both ids, each boxed from its int field.
            JsonAdapter idleState = this.intAdapter;
            idleState.toJson(regionsFlowCollector, Integer.valueOf(autoPaymentRequestDto.accountId));
            regionsFlowCollector.name("cardId");
            idleState.toJson(regionsFlowCollector, Integer.valueOf(autoPaymentRequestDto.cardId));
            regionsFlowCollector.name("chargeType");
            this.chargeTypeAdapter.toJson(regionsFlowCollector, autoPaymentRequestDto.chargeType);
            regionsFlowCollector.name("chargeDay");
            this.chargeDayAdapter.toJson(regionsFlowCollector, autoPaymentRequestDto.chargeDay);
            regionsFlowCollector.endObject();
            return;
        }
        // Writing a null request is refused; the message points callers to nullSafe() instead.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return ComposeHashHelpers.buildString(43, "GeneratedJsonAdapter(AutoPaymentRequestDto)", "toString(...)");
    }
}
