package com.welvivio.data.remote.dto.fee;

import androidx.compose.ui.graphics.vector.c0_2;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import jsonutil.AvailableYearsFlowCollector;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import app.common.data.StateHolder;

import oa.y0_2;

/**
 * Moshi JsonAdapter for {@link CorrectionDto}.
 */
public final class CorrectionDtoJsonAdapter extends JsonAdapter {
    public final StateHolder options;
    public final JsonAdapter nullableStringAdapter;
    public final JsonAdapter nullableDoubleAdapter;
    /**
     * This is filled on the first call that needs defaults. If two threads race, each looks it up
     * and stores an equivalent constructor.
     */
    public volatile Constructor cachedConstructor;

    public CorrectionDtoJsonAdapter(Moshi moshi) {
        y0_2.s(moshi, "moshi");
        // The name order fixes the switch indices: 0 is date, 1 is amount.
        options = StateHolder.ofStrings("date", "amount");
        nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "date");
        nullableDoubleAdapter = moshi.adapter(Double.class, EmptySet.INSTANCE, "amount");
    }

    @Override
    public Object fromJson(JsonReader reader) {
        try {
            y0_2.s(reader, "reader");
            reader.beginObject();
            // Each bit cleared in the mask marks a defaulted property that was present.
            int mask = -1;
            String date = null;
            Double amount = null;

            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        date = (String) nullableStringAdapter.fromJson(reader);
                        // Each bit follows constructor parameter position: bit 0 is date, bit 1
                        // below is amount.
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

            // Bits 0x1 and 0x2 cleared from -1 give 0xFFFFFFFC, which is -4, so only the case
            // where both date and amount were present takes this path.
            if (mask == -4) {
                // Every defaulted property was present: use the primary constructor.
                return new CorrectionDto(date, amount);
            }

            Constructor temp = cachedConstructor;
            if (temp == null) {
                // This is the defaults constructor: the two properties, then the int mask, then a
                // marker parameter that is passed as null.
                temp = CorrectionDto.class.getDeclaredConstructor(
                        String.class,
                        Double.class,
                        Integer.TYPE,
                        AvailableYearsFlowCollector.DEFAULT_CONSTRUCTOR_MARKER
                );
                cachedConstructor = temp;
                y0_2.q(temp, "also(...)");
            }
            // Bits still set for absent properties make the Kotlin defaults constructor use the
            // declared default, so an absent amount does not arrive as null.
            Object newInstance = temp.newInstance(date, amount, mask, null);
            y0_2.q(newInstance, "newInstance(...)");
            return (CorrectionDto) newInstance;
        } catch (Throwable thrown) {
            // Reader IOExceptions and reflection failures leave unwrapped, without a throws
            // clause.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        CorrectionDto src = (CorrectionDto) value;
        y0_2.s(writer, "writer");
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
        // 35 matches the character count of the literal.
        return c0_2.h(35, "GeneratedJsonAdapter(CorrectionDto)", "toString(...)");
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
