/*
 * Converts between a JSON object and PaymentsB2bDto with Moshi. One delegate built for
 * List<PaymentDto> decodes and encodes all three payment lists, and a second handles the canBePaid
 * flag. fromJson reads properties in any order, skips unknown ones and, once the object closes,
 * requires all four to have been present and non-null. toJson writes them back in a fixed order.
 */
package com.welvivio.data.remote.dto.energy_payment;

import com.squareup.moshi.Types;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;

import unnamed.ComposeHashHelpers;


import kotlin.collections.EmptySet;


public final class PaymentsB2bDtoJsonAdapter extends JsonAdapter {
    /**
     * The order fixes the indexes tested in fromJson: 0 currentPayments, 1 futurePayments, 2
     * overPayments, 3 canBePaid.
     */
    public final JsonReader.Options options = JsonReader.Options.of("currentPayments", "futurePayments", "overPayments",
            "canBePaid");
    public final JsonAdapter mutableListOfPaymentDtoAdapter;
    public final JsonAdapter booleanAdapter;

    public PaymentsB2bDtoJsonAdapter(Moshi moshi) {
        super();
        // Builds the runtime type List<PaymentDto> so each array element decodes as a PaymentDto;
        // the name passed is currentPayments, but the resulting adapter serves all three lists.
        java.lang.reflect.ParameterizedType impl = Types.newParameterizedType(List.class, PaymentDto.class);
        EmptySet set = EmptySet.INSTANCE;
        mutableListOfPaymentDtoAdapter = moshi.adapter(impl, set, "currentPayments");
        // Primitive boolean adapter; fromJson holds the value boxed so that null can mean the
        // property has not been seen.
        booleanAdapter = moshi.adapter(boolean.class, set, "canBePaid");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        List currentPayments = null;
        List futurePayments = null;
        List overPayments = null;
        Boolean canBePaid = null;
        while (reader.hasNext()) {
            int index = reader.selectName(options);
            // The nested checks route by index: 0, 1 and 2 go to the three lists, 3 goes to
            // canBePaid, and -1 falls through to the skip below.
            if (index != -1) {
                JsonAdapter listAdapter = this.mutableListOfPaymentDtoAdapter;
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                continue;
                            }
                            canBePaid = (Boolean) booleanAdapter.fromJson(reader);
                            // A JSON null fails at once with the property name; for the lists, an
                            // empty array is accepted as an empty list.
                            if (canBePaid == null) {
                                throw Util.unexpectedNull("canBePaid", "canBePaid", reader);
                            }
                            continue;
                        }
                        overPayments = (List) listAdapter.fromJson(reader);
                        if (overPayments == null) {
                            throw Util.unexpectedNull("overPayments", "overPayments", reader);
                        }
                        continue;
                    }
                    futurePayments = (List) listAdapter.fromJson(reader);
                    if (futurePayments == null) {
                        throw Util.unexpectedNull("futurePayments", "futurePayments", reader);
                    }
                    continue;
                }
                currentPayments = (List) listAdapter.fromJson(reader);
                if (currentPayments == null) {
                    throw Util.unexpectedNull("currentPayments", "currentPayments", reader);
                }
                continue;
            }
            // Unknown property: skip its name and value
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        // Runs only after endObject, so properties may come in any order; for example an object
        // with only currentPayments fails here on futurePayments.
        if (currentPayments == null) {
            throw Util.missingProperty("currentPayments", "currentPayments", reader);
        }
        if (futurePayments == null) {
            throw Util.missingProperty("futurePayments", "futurePayments", reader);
        }
        if (overPayments == null) {
            throw Util.missingProperty("overPayments", "overPayments", reader);
        }
        if (canBePaid == null) {
            throw Util.missingProperty("canBePaid", "canBePaid", reader);
        }
        // canBePaid is unboxed into the primitive constructor parameter, which the null check
        // above makes safe from a NullPointerException.
        return new PaymentsB2bDto(currentPayments, futurePayments, overPayments, canBePaid);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        PaymentsB2bDto dto = (PaymentsB2bDto) value_;
        if (dto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("currentPayments");
        JsonAdapter listAdapter = this.mutableListOfPaymentDtoAdapter;
        listAdapter.toJson(writer, dto.currentPayments);
        writer.name("futurePayments");
        listAdapter.toJson(writer, dto.futurePayments);
        writer.name("overPayments");
        listAdapter.toJson(writer, dto.overPayments);
        writer.name("canBePaid");
        // Boxed so the primitive flag can go through the untyped delegate adapter.
        Boolean canBePaid = dto.canBePaid;
        booleanAdapter.toJson(writer, canBePaid);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 36 equals the length of the literal "GeneratedJsonAdapter(PaymentsB2bDto)".
        return ComposeHashHelpers.buildString(36, "GeneratedJsonAdapter(PaymentsB2bDto)", "toString(...)");
    }
}
