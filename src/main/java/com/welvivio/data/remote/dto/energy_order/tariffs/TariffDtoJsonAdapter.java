/*
 * Converts TariffDto to and from JSON with Moshi. fromJson accepts a null or absent value for each
 * of the eight fields. It records in a bit mask only whether tradingType was read. When it was,
 * the public constructor is called directly; otherwise a Kotlin default-argument constructor,
 * looked up once by reflection and cached, applies defaults for the parameters whose mask bits are
 * still set. toJson writes all eight keys in a fixed order.
 */
package com.welvivio.data.remote.dto.energy_order.tariffs;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;


public final class TariffDtoJsonAdapter extends JsonAdapter {
    /**
     * Boxed Integer adapter, so the numeric fields may decode to null; it is shared by all four
     * integer fields.
     */
    public final JsonAdapter<Integer> integerAdapter;
    /**
     * Lazily cached synthetic constructor. volatile makes a constructor stored by one thread
     * visible to the others, and a race only repeats the lookup.
     */
    public volatile Constructor<TariffDto> constructorRef;
    public final JsonAdapter<String> stringAdapter;
    public final JsonReader.Options options;

    public TariffDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("tariffBillingId", "actualTariffId", "tariffName", "tariffShortName", "capacity", "shippingDate", "validityPeriod", "tradingType");
        EmptySet set = EmptySet.INSTANCE;
        this.integerAdapter = moshi.adapter(Integer.class, set, "tariffBillingId");
        this.stringAdapter = moshi.adapter(String.class, set, "tariffName");
    }

    @Override
    public final String toString() {
        String text = "GeneratedJsonAdapter(TariffDto)";
        Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        return text;
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Bit mask over the constructor parameters that starts with every bit set (-1); a cleared
        // bit means that parameter's value was read from JSON.
        int mask = -1;
        Integer tariffBillingId = null;
        Integer actualTariffId = null;
        String tariffName = null;
        String tariffShortName = null;
        Integer capacity = null;
        String shippingDate = null;
        Integer validityPeriod = null;
        String tradingType = null;

        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1 -> {
                    reader.skipName();
                    reader.skipValue();
                }
                // No null checks are made: absent or null keys leave these locals null, and they
                // are passed on as they are.
                case 0 -> tariffBillingId = this.integerAdapter.fromJson(reader);
                case 1 -> actualTariffId = this.integerAdapter.fromJson(reader);
                case 2 -> tariffName = this.stringAdapter.fromJson(reader);
                case 3 -> tariffShortName = this.stringAdapter.fromJson(reader);
                case 4 -> capacity = this.integerAdapter.fromJson(reader);
                case 5 -> shippingDate = this.stringAdapter.fromJson(reader);
                case 6 -> validityPeriod = this.integerAdapter.fromJson(reader);
                case 7 -> {
                    tradingType = this.stringAdapter.fromJson(reader);
                    // -129 is -1 with bit 7 (value 128) cleared, marking parameter 7, tradingType,
                    // as read; an explicit JSON null still counts as read.
                    mask &= -129;
                }
            }
        }

        reader.endObject();
        TariffDto tariffDto;
        // Only when tradingType was read can every argument come from JSON, so the ordinary
        // constructor is used; with the mask still at -1 the defaults path is taken.
        if (mask == -129) {
            tariffDto = new TariffDto(tariffBillingId, actualTariffId, tariffName, tariffShortName, capacity, shippingDate, validityPeriod, tradingType);
        } else {
            try {
                Constructor constructor = this.constructorRef;
                if (constructor == null) {
                    // The parameter list is the eight fields followed by the int mask and Moshi's
                    // DEFAULT_CONSTRUCTOR_MARKER type, the signature Kotlin generates for
                    // constructors with default arguments.
                    constructor = TariffDto.class
                        .getDeclaredConstructor(Integer.class, Integer.class, String.class, String.class, Integer.class, String.class, Integer.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                    Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
                }
                // The trailing null fills the marker parameter, and the mask tells the constructor
                // which defaults to apply.
                Object instance = constructor.newInstance(tariffBillingId, actualTariffId, tariffName, tariffShortName, capacity, shippingDate, validityPeriod, tradingType, mask, null);
                Intrinsics.checkNotNullExpressionValue(instance, "newInstance(...)");
                tariffDto = (TariffDto) instance;
            } catch (Throwable thrown) {
                // rethrow propagates reflective failures such as InvocationTargetException without
                // wrapping them, whether checked or not.
                throw rethrow(thrown);
            }
        }

        return tariffDto;
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        TariffDto entity = (TariffDto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (entity == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            // Every key is written, and null field values are handed to the delegate adapters as
            // well.
            writer.beginObject();
            writer.name("tariffBillingId");
            this.integerAdapter.toJson(writer, entity.tariffBillingId);
            writer.name("actualTariffId");
            this.integerAdapter.toJson(writer, entity.actualTariffId);
            writer.name("tariffName");
            this.stringAdapter.toJson(writer, entity.tariffName);
            writer.name("tariffShortName");
            this.stringAdapter.toJson(writer, entity.tariffShortName);
            writer.name("capacity");
            this.integerAdapter.toJson(writer, entity.capacity);
            writer.name("shippingDate");
            this.stringAdapter.toJson(writer, entity.shippingDate);
            writer.name("validityPeriod");
            this.integerAdapter.toJson(writer, entity.validityPeriod);
            writer.name("tradingType");
            this.stringAdapter.toJson(writer, entity.tradingType);
            writer.endObject();
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
