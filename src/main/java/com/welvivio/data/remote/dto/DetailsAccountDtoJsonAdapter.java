/*
 * Converts DetailsAccountDto to and from JSON with the keys "b2C" and "b2B", handing each one to
 * the adapter Moshi supplies for the nested B2C or B2B account type. fromJson records in a bit
 * mask which of the two keys it read. When both were read it calls the two-argument constructor;
 * otherwise it calls, by reflection, a constructor that also takes the mask and a marker and fills
 * in the missing values. That constructor is looked up once and cached in constructorRef, and any
 * throwable from reading or reflection leaves fromJson unchanged through rethrow.
 */
package com.welvivio.data.remote.dto;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import unnamed.ComposeHashHelpers;


public final class DetailsAccountDtoJsonAdapter extends JsonAdapter {
    public final JsonAdapter b2bAdapter;
    public final JsonAdapter b2cAdapter;
    public volatile Constructor constructorRef;
    public final JsonReader.Options options;

    public DetailsAccountDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options ofStrings = JsonReader.Options.of("b2C", "b2B");
        this.options = ofStrings;
        EmptySet emptySet = EmptySet.INSTANCE;
        this.b2cAdapter = moshi.adapter(DetailsB2cAccountDto.class, emptySet, "b2C");
        this.b2bAdapter = moshi.adapter(DetailsB2bAccountDto.class, emptySet, "b2B");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            DetailsB2cAccountDto detailsB2cAccountDto = null;
            // Bit mask of properties still unread, starting at -1 with all bits set; bit 0 stands
            // for b2C and bit 1 for b2B.
            int i = -1;
            DetailsB2bAccountDto detailsB2bAccountDto = null;
            while (reader.hasNext()) {
                int s0 = reader.selectName(this.options);
                if (s0 != -1) {
                   if (s0 == 0) {
                       detailsB2cAccountDto = (DetailsB2cAccountDto) b2cAdapter.fromJson(reader);
                       // -2 clears bit 0, so reading b2C turns -1 into -2. The value itself may be
                       // null; only the key's presence is tracked.
                       i &= -2;
                   } else if (s0 == 1) {
                       detailsB2bAccountDto = (DetailsB2bAccountDto) b2bAdapter.fromJson(reader);
                       // -3 clears bit 1, so after both keys the mask is -1 & -2 & -3 = -4.
                       i &= -3;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // -4 means both keys were seen, so the plain constructor receives both values, nulls
            // included.
            if (i == -4) {
                DetailsAccountDto detailsAccountDto = new DetailsAccountDto(detailsB2cAccountDto, detailsB2bAccountDto);
                return detailsAccountDto;
            }
            // Not every property was read: the defaults constructor fills in the missing ones
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
                // The signature is the two properties, an int mask and Moshi's marker type; the
                // marker slot receives null in the call below.
                constructor = DetailsAccountDto.class.getDeclaredConstructor(DetailsB2cAccountDto.class, DetailsB2bAccountDto.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                // constructorRef is volatile, so the cached constructor is visible to other
                // threads. Two threads racing here may each look it up, and the last store wins.
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
            }
            // Example: if only "b2B" is present, i = -3, and the still-set bit 0 tells the
            // constructor to use b2C's default instead of the null passed here.
            Object newInstance = constructor.newInstance(detailsB2cAccountDto, detailsB2bAccountDto, i, null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
            return (DetailsAccountDto) newInstance;
        } catch (Throwable thrown) {
            // Throwables, including checked reflection exceptions, leave fromJson as they are and
            // are not wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        DetailsAccountDto detailsAccountDto = (DetailsAccountDto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (detailsAccountDto != null) {
            writer.beginObject();
            writer.name("b2C");
            this.b2cAdapter.toJson(writer, detailsAccountDto.b2C);
            writer.name("b2B");
            this.b2bAdapter.toJson(writer, detailsAccountDto.b2B);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        return ComposeHashHelpers.buildString(39, "GeneratedJsonAdapter(DetailsAccountDto)", "toString(...)");
    }

    // Throws the given throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
