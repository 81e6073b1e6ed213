/*
 * Moshi adapter that maps PayDto to a JSON object with the keys accountId, invoiceId and amount.
 * accountId and amount are required and non-null; invoiceId may be null or absent. fromJson reads
 * the keys in any order and skips unknown ones, then checks the required pair before building the
 * DTO. toJson always writes all three keys.
 */
package com.welvivio.data.remote.dto.energy_payment;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import kotlin.collections.EmptySet;

import unnamed.ComposeHashHelpers;


public final class PayDtoJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options = JsonReader.Options.of("accountId", "invoiceId", "amount");
    public final JsonAdapter accountIdAdapter;
    public final JsonAdapter invoiceIdAdapter;
    public final JsonAdapter amountAdapter;

    public PayDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        EmptySet emptySet = EmptySet.INSTANCE;
        // Integer.TYPE gives Moshi's primitive int adapter, while Integer.class for invoiceId
        // gives one that also reads and writes JSON null.
        this.accountIdAdapter = moshi.adapter(Integer.TYPE, emptySet, "accountId");
        this.invoiceIdAdapter = moshi.adapter(Integer.class, emptySet, "invoiceId");
        this.amountAdapter = moshi.adapter(Double.TYPE, emptySet, "amount");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer num = null;
        Integer num2 = null;
        Double d = null;
        while (reader.hasNext()) {
            int s0 = reader.selectName(this.options);
            if (s0 != -1) {
                if (s0 != 0) {
                    if (s0 != 1) {
                        // The assignment and the null test share one condition: amount is stored,
                        // and a null value throws at once.
                        if (s0 == 2 && (d = (Double) this.amountAdapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("amount", "amount", reader);
                        }
                    } else {
                        // There is no null check, so invoiceId stays null for an explicit null or
                        // a missing key.
                        num2 = (Integer) this.invoiceIdAdapter.fromJson(reader);
                    }
                } else {
                    num = (Integer) this.accountIdAdapter.fromJson(reader);
                    if (num == null) {
                        throw Util.unexpectedNull("accountId", "accountId", reader);
                    }
                }
            } else {
                // selectName does not consume an unmatched name, so the name is skipped before its
                // value.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // accountId is checked before amount, so {"amount":5} fails naming accountId and
        // {"accountId":1} fails naming amount.
        if (num == null) {
            throw Util.missingProperty("accountId", "accountId", reader);
        }
        int intValue = num;
        if (d != null) {
            // num2 is passed as it is, so a missing invoiceId reaches the DTO as null.
            return new PayDto(intValue, num2, d.doubleValue());
        }
        throw Util.missingProperty("amount", "amount", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        PayDto payDto = (PayDto) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (payDto != null) {
            writer.beginObject();
            writer.name("accountId");
            this.accountIdAdapter.toJson(writer, payDto.accountId);
            writer.name("invoiceId");
            // A null invoiceId is passed to the nullable adapter rather than being left out here.
            this.invoiceIdAdapter.toJson(writer, payDto.invoiceId);
            writer.name("amount");
            this.amountAdapter.toJson(writer, Double.valueOf(payDto.amount));
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public final String toString() {
        return ComposeHashHelpers.buildString(28, "GeneratedJsonAdapter(PayDto)", "toString(...)");
    }
}
