/*
 * Converts CorrectionDto to and from a JSON object with the keys "date" and "amount". Both are
 * read and written through nullable child adapters that the constructor obtains from Moshi. While
 * reading, a bit mask records which of the two keys appeared. When both appeared, the public
 * two-argument constructor is called. Otherwise a reflective constructor that takes the mask and a
 * marker argument is looked up once, cached, and given the mask, so absent properties take their
 * declared defaults. Writing calls name for both keys in a fixed order.
 */
package com.welvivio.data.remote.dto.fee;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import unnamed.ComposeHashHelpers;


/**
 * Moshi JsonAdapter for {@link CorrectionDto}.
 */
public final class CorrectionDtoJsonAdapter extends JsonAdapter {
    /**
     * The positions of the keys, 0 and 1, are the case labels in fromJson, so reordering the keys
     * means renumbering the cases and the mask bits too.
     */
    public final JsonReader.Options options;
    public final JsonAdapter nullableStringAdapter;
    public final JsonAdapter nullableDoubleAdapter;
    /**
     * Filled in lazily by the first read that lacks a key. The field is volatile so other threads
     * see the stored value, and a race only repeats the lookup.
     */
    public volatile Constructor cachedConstructor;

    public CorrectionDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        options = JsonReader.Options.of("date", "amount");
        nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "date");
        nullableDoubleAdapter = moshi.adapter(Double.class, EmptySet.INSTANCE, "amount");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Each bit cleared in the mask marks a defaulted property that was present.
            int mask = -1;
            String date = null;
            Double amount = null;

            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    // Keys outside the table are consumed together with their values, so unknown
                    // fields are ignored rather than rejected.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    // A JSON null still clears the bit, so an explicit null reaches the
                    // constructor instead of the default. A repeated key overwrites the earlier
                    // value.
                    case 0:
                        date = (String) nullableStringAdapter.fromJson(reader);
                        mask &= ~0x1;
                        break;
                    case 1:
                        amount = (Double) nullableDoubleAdapter.fromJson(reader);
                        mask &= ~0x2;
                        break;
                    default:
                        break;
                }
            }
            reader.endObject();

            // -1 with bits 0x1 and 0x2 cleared is 0xFFFFFFFC, which is -4. Any other value means
            // at least one key was absent.
            if (mask == -4) {
                // Every defaulted property was present: use the primary constructor.
                return new CorrectionDto(date, amount);
            }

            Constructor temp = cachedConstructor;
            if (temp == null) {
                temp = CorrectionDto.class.getDeclaredConstructor(
                        String.class,
                        Double.class,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                );
                cachedConstructor = temp;
                Intrinsics.checkNotNullExpressionValue(temp, "also(...)");
            }
            // The arguments follow the looked-up signature: the two values, the mask whose set
            // bits mark absent properties, and null for the marker parameter. For example,
            // {"date":"x"} leaves the mask at -3 with 0x2 still set, so amount takes its default.
            Object newInstance = temp.newInstance(date, amount, mask, null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
            return (CorrectionDto) newInstance;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        CorrectionDto src = (CorrectionDto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null input is rejected with a NullPointerException rather than written as JSON null.
        if (src == null) {
            throw new NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values."
            );
        }
        writer.beginObject();
        writer.name("date");
        nullableStringAdapter.toJson(writer, src.date);
        writer.name("amount");
        nullableDoubleAdapter.toJson(writer, src.amount);
        writer.endObject();
    }

    @Override
    public String toString() {
        return ComposeHashHelpers.buildString(35, "GeneratedJsonAdapter(CorrectionDto)", "toString(...)");
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any Throwable escape without being declared. The
        // RuntimeException return type is never produced; it only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
