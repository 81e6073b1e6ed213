/*
 * Converts between a JSON object and PaymentsB2cDto with Moshi; balance is required, and the other
 * four properties are nullable and may be left out. fromJson records in a bit mask which optional
 * properties appeared. When all four appeared it calls the ordinary constructor; otherwise it
 * calls the Kotlin defaults constructor found by reflection, passing the mask so absent properties
 * take their declared defaults. That constructor is looked up once and kept in constructorRef.
 * toJson writes all five properties in a fixed order.
 */
package com.welvivio.data.remote.dto.energy_payment;

import com.squareup.moshi.internal.Util;

import com.welvivio.data.remote.dto.energy_meter_reading.MeterReadingsDto;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;

import unnamed.ComposeHashHelpers;


import kotlin.collections.EmptySet;

public final class PaymentsB2cDtoJsonAdapter extends JsonAdapter {
    /**
     * Cached defaults constructor, volatile so a value stored by one thread is seen by others;
     * concurrent first calls may each look it up and store an equivalent constructor.
     */
    public volatile Constructor constructorRef;
    public final JsonReader.Options options = JsonReader.Options.of("balance", "feeId", "lastMeterReadings",
            "electricMeterExists", "hasInvoiceFile");
    /**
     * Primitive double adapter; fromJson holds balance boxed so that null can mean it was not
     * seen.
     */
    public final JsonAdapter doubleAdapter;
    public final JsonAdapter nullableStringAdapter;
    public final JsonAdapter nullableMeterReadingsDtoAdapter;
    public final JsonAdapter nullableBooleanAdapter;

    public PaymentsB2cDtoJsonAdapter(Moshi moshi) {
        super();
        Class<Double> type = double.class;
        EmptySet set = EmptySet.INSTANCE;
        doubleAdapter = moshi.adapter(type, set, "balance");
        this.nullableStringAdapter = moshi.adapter(String.class, set, "feeId");
        nullableMeterReadingsDtoAdapter = moshi.adapter(MeterReadingsDto.class, set, "lastMeterReadings");
        nullableBooleanAdapter = moshi.adapter(Boolean.class, set, "electricMeterExists");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // Each cleared bit marks an optional property that was present in the JSON
            int mask = -1;
            Double balance = null;
            String feeId = null;
            MeterReadingsDto lastMeterReadings = null;
            Boolean electricMeterExists = null;
            Boolean hasInvoiceFile = null;
            while (reader.hasNext()) {
                int index = reader.selectName(options);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index != 4) {
                                        continue;
                                    }
                                    hasInvoiceFile = (Boolean) nullableBooleanAdapter.fromJson(reader);
                                    // 0x10 is bit 4, matching the fifth constructor parameter.
                                    mask &= ~0x10;
                                    continue;
                                }
                                electricMeterExists = (Boolean) nullableBooleanAdapter.fromJson(reader);
                                mask &= ~8;
                                continue;
                            }
                            lastMeterReadings = (MeterReadingsDto) this.nullableMeterReadingsDtoAdapter.fromJson(reader);
                            mask &= ~4;
                            continue;
                        }
                        feeId = (String) nullableStringAdapter.fromJson(reader);
                        mask &= ~2;
                        continue;
                    }
                    balance = (Double) this.doubleAdapter.fromJson(reader);
                    // Only balance is null-checked; a JSON null for any of the other four
                    // properties is stored as null and still counts as present.
                    if (balance == null) {
                        throw Util.unexpectedNull("balance", "balance", reader);
                    }
                    continue;
                }
                // Unknown property: skip its name and value
                reader.skipName();
                reader.skipValue();
            }
            reader.endObject();
            PaymentsB2cDto result;
            // -31 is -1 with bits 1 through 4 cleared (-1 - 2 - 4 - 8 - 16). For example, JSON
            // with only balance and feeId leaves the mask at -3, so the else branch runs.
            if (mask == -31) {
                // All optional properties were present: use the primary constructor
                if (balance == null) {
                    throw Util.missingProperty("balance", "balance", reader);
                }
                result = new PaymentsB2cDto(balance.doubleValue(), feeId, lastMeterReadings, electricMeterExists,
                        hasInvoiceFile);
            } else {
                // Some properties were absent: use the synthetic defaults constructor with the mask
                Constructor constructor = this.constructorRef;
                if (constructor == null) {
                    // The parameter list mirrors the defaults constructor: the five properties,
                    // the int mask and the marker type. If PaymentsB2cDto's constructor changes
                    // and this list does not, the lookup throws NoSuchMethodException.
                    constructor = PaymentsB2cDto.class
                            .getDeclaredConstructor(double.class, String.class, MeterReadingsDto.class, Boolean.class,
                            Boolean.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                }
                // Seven slots: five values, the mask, and null for the marker parameter.
                Object[] args = new Object[7];
                if (balance == null) {
                    throw Util.missingProperty("balance", "balance", reader);
                }
                args[0] = balance.doubleValue();
                args[1] = feeId;
                args[2] = lastMeterReadings;
                args[3] = electricMeterExists;
                args[4] = hasInvoiceFile;
                // Absent properties still pass their null locals; the set bits in the mask make
                // the constructor use the defaults for them instead.
                args[5] = mask;
                args[6] = null;
                Object instance = constructor.newInstance(args);
                result = (PaymentsB2cDto) instance;
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        PaymentsB2cDto dto = (PaymentsB2cDto) value_;
        if (dto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("balance");
        Double balance = dto.balance;
        doubleAdapter.toJson(writer, balance);
        writer.name("feeId");
        // Nullable properties are written even when their value is null.
        nullableStringAdapter.toJson(writer, dto.feeId);
        writer.name("lastMeterReadings");
        this.nullableMeterReadingsDtoAdapter.toJson(writer, dto.lastMeterReadings);
        writer.name("electricMeterExists");
        JsonAdapter nullableBooleanAdapter = this.nullableBooleanAdapter;
        nullableBooleanAdapter.toJson(writer, dto.electricMeterExists);
        writer.name("hasInvoiceFile");
        nullableBooleanAdapter.toJson(writer, dto.hasInvoiceFile);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 36 equals the length of the literal "GeneratedJsonAdapter(PaymentsB2cDto)".
        return ComposeHashHelpers.buildString(36, "GeneratedJsonAdapter(PaymentsB2cDto)", "toString(...)");
    }

    // Rethrows any throwable unchecked
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site and the cast is erased, so a checked
        // exception leaves without being declared. The RuntimeException return type only lets
        // callers write throw in front of the call.
        throw (T) thrown;
    }
}
