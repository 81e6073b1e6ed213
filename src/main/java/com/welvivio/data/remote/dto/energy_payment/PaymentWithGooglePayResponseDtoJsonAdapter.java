/*
 * Converts PaymentWithGooglePayResponseDto to and from JSON with Moshi. fromJson reads the
 * object's keys once, matches each against the five names in options, and decodes the four strings
 * through stringAdapter and the flag through booleanAdapter. It builds the DTO only after every
 * key has been seen with a non-null value. toJson writes the same five keys in a fixed order from
 * the DTO's fields. The constructor builds the adapters and options once, and both methods only
 * read them afterwards.
 */
package com.welvivio.data.remote.dto.energy_payment;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import kotlin.collections.EmptySet;

import unnamed.ComposeHashHelpers;


public final class PaymentWithGooglePayResponseDtoJsonAdapter extends JsonAdapter {

    /**
     * selectName returns the position of a key in this list: 0 actionMPI, 1 pareq, 2 md, 3
     * termUrl, 4 isNeed3DS. Reordering the names means renumbering the switch cases in fromJson to
     * match.
     */
    public final JsonReader.Options options;

    /**
     * One adapter serves all four string keys, for both reading and writing.
     */
    public final JsonAdapter stringAdapter;

    public final JsonAdapter booleanAdapter;

    public PaymentWithGooglePayResponseDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        JsonReader.Options options = JsonReader.Options.of("actionMPI", "pareq", "md", "termUrl", "isNeed3DS");

        this.options = options;

        EmptySet emptySet = EmptySet.INSTANCE;

        this.stringAdapter = moshi.adapter(String.class, emptySet, "actionMPI");

        // Boolean.TYPE asks Moshi for the primitive boolean adapter rather than the boxed one.
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, emptySet, "isNeed3DS");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");

        jsonReader.beginObject();

        // Every slot starts as null so the checks after the loop can tell an absent key from a
        // present one. The flag is boxed for the same reason.
        String actionMpi = null;
        String pareq = null;
        String md = null;
        String termUrl = null;
        Boolean isNeed3DS = null;
        // A key that appears twice simply overwrites its slot, so the last occurrence wins.
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(this.options)) {
                // -1 means the key is not in options. Both its name and its value must be skipped
                // to keep the reader aligned, so unknown keys are ignored rather than rejected.
                case -1:
                    jsonReader.skipName();

                    jsonReader.skipValue();
                    break;
                case 0:
                    actionMpi = (String) this.stringAdapter.fromJson(jsonReader);
                    // An explicit JSON null is rejected at once with the key and reader path,
                    // instead of being left for the missing-key checks.
                    if (actionMpi == null) {
                        throw Util.unexpectedNull("actionMPI", "actionMPI", jsonReader);
                    }
                    break;
                case 1:
                    pareq = (String) this.stringAdapter.fromJson(jsonReader);
                    if (pareq == null) {
                        throw Util.unexpectedNull("pareq", "pareq", jsonReader);
                    }
                    break;
                case 2:
                    md = (String) this.stringAdapter.fromJson(jsonReader);
                    if (md == null) {
                        throw Util.unexpectedNull("md", "md", jsonReader);
                    }
                    break;
                case 3:
                    termUrl = (String) this.stringAdapter.fromJson(jsonReader);
                    if (termUrl == null) {
                        throw Util.unexpectedNull("termUrl", "termUrl", jsonReader);
                    }
                    break;
                case 4:
                    isNeed3DS = (Boolean) this.booleanAdapter.fromJson(jsonReader);
                    if (isNeed3DS == null) {
                        throw Util.unexpectedNull("isNeed3DS", "isNeed3DS", jsonReader);
                    }
                    break;
                default:
            }
        }
        jsonReader.endObject();

        // The required-key checks run in this order, so with several keys absent the error names
        // the first one. For example, an object holding only md reports actionMPI.
        if (actionMpi == null) {

            throw Util.missingProperty("actionMPI", "actionMPI", jsonReader);
        }

        if (pareq == null) {

            throw Util.missingProperty("pareq", "pareq", jsonReader);
        }

        if (md == null) {

            throw Util.missingProperty("md", "md", jsonReader);
        }

        if (termUrl == null) {

            throw Util.missingProperty("termUrl", "termUrl", jsonReader);
        }

        if (isNeed3DS != null) {

            // The flag is unboxed here because the DTO takes a primitive boolean.
            PaymentWithGooglePayResponseDto dto = new PaymentWithGooglePayResponseDto(actionMpi, pareq, md, termUrl, isNeed3DS.booleanValue());

            return dto;
        }

        throw Util.missingProperty("isNeed3DS", "isNeed3DS", jsonReader);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        PaymentWithGooglePayResponseDto paymentWithGooglePayResponseDto = (PaymentWithGooglePayResponseDto) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null DTO is refused. Callers that need null written must wrap this adapter with
        // nullSafe(), as the message says.
        if (paymentWithGooglePayResponseDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Keys are always emitted in this order, whatever order the JSON had when it was read.
        jsonWriter.beginObject();

        jsonWriter.name("actionMPI");

        this.stringAdapter.toJson(jsonWriter, paymentWithGooglePayResponseDto.actionMPI);


        jsonWriter.name("pareq");

        this.stringAdapter.toJson(jsonWriter, paymentWithGooglePayResponseDto.pareq);


        jsonWriter.name("md");

        this.stringAdapter.toJson(jsonWriter, paymentWithGooglePayResponseDto.md);


        jsonWriter.name("termUrl");

        this.stringAdapter.toJson(jsonWriter, paymentWithGooglePayResponseDto.termUrl);


        jsonWriter.name("isNeed3DS");

        // The primitive field is boxed to pass through the generic adapter.
        this.booleanAdapter.toJson(jsonWriter, Boolean.valueOf(paymentWithGooglePayResponseDto.isNeed3DS));

        jsonWriter.endObject();
    }

    public final String toString() {
        return ComposeHashHelpers.buildString(53, "GeneratedJsonAdapter(PaymentWithGooglePayResponseDto)", "toString(...)");
    }
}
