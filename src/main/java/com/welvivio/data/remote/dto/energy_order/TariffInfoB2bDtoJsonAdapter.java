/*
 * Moshi adapter that reads a TariffInfoB2bDto from a JSON object and writes it back. Only
 * actualTariffId is mandatory. The two name fields and the descriptions list may be absent or
 * null. tariffCe and tariffFullPrice are tracked in a bit mask because the target supplies
 * defaults for them. When both defaulted keys appear, fromJson calls the ordinary constructor;
 * otherwise it reflects on the synthetic default-arguments constructor, caches it, and passes the
 * mask so that the missing values take their defaults.
 */
package com.welvivio.data.remote.dto.energy_order;

import com.squareup.moshi.Types;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import java.lang.reflect.Constructor;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import unnamed.ComposeHashHelpers;


public final class TariffInfoB2bDtoJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter intAdapter;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter doubleAdapter;
    public final JsonAdapter listAdapter;
    /**
     * Holds the reflected default-arguments constructor after its first use. The field is
     * volatile, so a constructor stored by one thread is seen by others. Two threads that both
     * find it null each look it up and store it.
     */
    public volatile Constructor cachedConstructor;

    public TariffInfoB2bDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("actualTariffId", "tariffName", "tariffShortName", "tariffCe", "tariffFullPrice", "descriptions");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "actualTariffId");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "tariffName");
        // A boxed Double lets a JSON null for tariffCe or tariffFullPrice decode as null, and the
        // same delegate serves both keys.
        this.doubleAdapter = moshi.adapter(Double.class, EmptySet.INSTANCE, "tariffCe");
        this.listAdapter = moshi.adapter(Types.newParameterizedType(List.class, DescriptionsTariffInfoB2bDto.class), EmptySet.INSTANCE, "descriptions");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            Integer actualTariffId = null;
            String tariffName = null;
            String tariffShortName = null;
            Double tariffCe = null;
            Double tariffFullPrice = null;
            List descriptions = null;
            // All bits start set, which means every parameter would take its default. Reading a
            // defaulted key clears that parameter's bit, with constructor position i using bit 1
            // << i.
            int mask = -1;
            while(true) {
                if(!reader.hasNext()) {
                    break;
                }

                int index = reader.selectName(this.options);
                switch(index) {
                    case -1: {
                        reader.skipName();
                        reader.skipValue();
                        break;
                    }
                    case 0: {
                        // An explicit null id fails immediately, and an absent id is caught after
                        // the loop.
                        actualTariffId = (Integer)this.intAdapter.fromJson(reader);
                        if(actualTariffId == null) {
                            throw Util.unexpectedNull("actualTariffId", "actualTariffId", reader);
                        }
                        break;
                    }
                    case 1: {
                        // The names and descriptions accept null and leave no trace in the mask,
                        // so an absent key and an explicit null end up the same.
                        tariffName = (String)this.stringAdapter.fromJson(reader);
                        break;
                    }
                    case 2: {
                        tariffShortName = (String)this.stringAdapter.fromJson(reader);
                        break;
                    }
                    case 3: {
                        tariffCe = (Double)this.doubleAdapter.fromJson(reader);
                        // -9 is ~8, which clears bit 3 for the fourth constructor parameter. This
                        // happens even when the value read was null, so an explicit null is passed
                        // through instead of being replaced by the default.
                        mask &= -9;
                        break;
                    }
                    case 4: {
                        tariffFullPrice = (Double)this.doubleAdapter.fromJson(reader);
                        // -17 is ~16, which clears bit 4 for tariffFullPrice. With both keys read,
                        // -1 & ~8 & ~16 = -25, the value tested below.
                        mask &= -17;
                        break;
                    }
                    case 5: {
                        // This is the last case, so leaving the switch needs no break.
                        descriptions = (List)this.listAdapter.fromJson(reader);
                    }
                }
            }

            reader.endObject();
            // Both defaulted properties were read, so the primary constructor is enough.
            if(mask == -25) {
                if(actualTariffId == null) {
                    throw Util.missingProperty("actualTariffId", "actualTariffId", reader);
                }
                return new TariffInfoB2bDto(actualTariffId.intValue(), tariffName, tariffShortName, tariffCe, tariffFullPrice, descriptions);
            }

            // Otherwise use the synthetic constructor that fills in the missing defaults.
            Constructor constructor = this.cachedConstructor;
            // The lookup runs on first use only. It must list the six property types, then the int
            // mask and the marker class, in the synthetic constructor's exact order, or
            // getDeclaredConstructor throws NoSuchMethodException.
            if(constructor == null) {
                Class[] parameterTypes = new Class[]{Integer.TYPE, String.class, String.class, Double.class, Double.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
                Constructor created = TariffInfoB2bDto.class.getDeclaredConstructor(parameterTypes);
                this.cachedConstructor = created;
                Intrinsics.checkNotNullExpressionValue(created, "also(...)");
                constructor = created;
            }

            Object[] args = new Object[8];
            // The required-field check runs after the constructor lookup, so on the first call a
            // missing id is reported only after the lookup has been done.
            if(actualTariffId == null) {
                throw Util.missingProperty("actualTariffId", "actualTariffId", reader);
            }
            args[0] = actualTariffId;
            args[1] = tariffName;
            args[2] = tariffShortName;
            args[3] = tariffCe;
            args[4] = tariffFullPrice;
            args[5] = descriptions;
            // Example: if only tariffCe was present, the mask is -9. Bit 4 stays set, so the
            // constructor substitutes tariffFullPrice's default while keeping the parsed tariffCe.
            args[6] = mask;
            // The marker slot is always null and serves only to select the synthetic signature.
            args[7] = null;
            Object instance = constructor.newInstance(args);
            Intrinsics.checkNotNullExpressionValue(instance, "newInstance(...)");
            return (TariffInfoB2bDto)instance;
        } catch (Throwable error) {
            // Checked reflection exceptions, including an InvocationTargetException that wraps a
            // failure inside the constructor, leave fromJson unchanged rather than wrapped.
            throw rethrowUnchecked(error);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null records are refused, so wrap the adapter with nullSafe() to allow them.
        if(((TariffInfoB2bDto)value) == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("actualTariffId");
        // Keys are written in the same order as the options table, and the int id is boxed for the
        // delegate.
        this.intAdapter.toJson(writer, ((TariffInfoB2bDto)value).actualTariffId);
        writer.name("tariffName");
        this.stringAdapter.toJson(writer, ((TariffInfoB2bDto)value).tariffName);
        writer.name("tariffShortName");
        this.stringAdapter.toJson(writer, ((TariffInfoB2bDto)value).tariffShortName);
        writer.name("tariffCe");
        this.doubleAdapter.toJson(writer, ((TariffInfoB2bDto)value).tariffCe);
        writer.name("tariffFullPrice");
        this.doubleAdapter.toJson(writer, ((TariffInfoB2bDto)value).tariffFullPrice);
        writer.name("descriptions");
        this.listAdapter.toJson(writer, ((TariffInfoB2bDto)value).descriptions);
        writer.endObject();
    }

    @Override
    public String toString() {
        // 38 equals the length of the label string.
        return ComposeHashHelpers.buildString(38, "GeneratedJsonAdapter(TariffInfoB2bDto)", "toString(...)");
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
