/*
 * Converts FeeDto to and from a JSON object with thirteen keys. The constructor obtains one child
 * adapter per value type from Moshi, and keys of the same type share it. Reading requires id,
 * applicationType, accountId, type and sum: a JSON null fails inside the loop with unexpectedNull,
 * and an absent key fails after it with missingProperty. The four list keys clear bits in a mask,
 * and the other four keys are left null when absent. If all four list keys were seen, the public
 * constructor is called directly; otherwise a cached reflective constructor receives the mask so
 * absent lists take their declared defaults.
 */
package com.welvivio.data.remote.dto.fee;

import com.squareup.moshi.Types;

import com.welvivio.data.remote.dto.TariffB2cDetailsDto;
import com.welvivio.data.remote.dto.base.MeteringReadingDto;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import unnamed.ComposeHashHelpers;


/**
 * Moshi JsonAdapter for {@link FeeDto}.
 */
public final class FeeDtoJsonAdapter extends JsonAdapter {
    /**
     * Key positions 0–12 equal both the case labels in fromJson and the constructor argument
     * indexes, so all three must change together.
     */
    public final JsonReader.Options options;
    /**
     * Used for id, applicationType and type; fromJson turns any null it returns into an error.
     */
    public final JsonAdapter stringAdapter;
    /**
     * The adapter is for the primitive int, yet its boxed result is still null-checked before use.
     */
    public final JsonAdapter accountIdAdapter;
    public final JsonAdapter usageAmountsAdapter;
    public final JsonAdapter consumptionsAdapter;
    public final JsonAdapter tariffAdapter;
    public final JsonAdapter correctionsAdapter;
    public final JsonAdapter sumAdapter;
    /**
     * Shared by balanceDifference and balance, and both accept null.
     */
    public final JsonAdapter nullableDoubleAdapter;
    /**
     * The same String type as stringAdapter, but its results for date and createdOn are never
     * null-checked.
     */
    public final JsonAdapter dateAdapter;
    /**
     * Holds the constructor with the extra int mask and marker parameters. It is looked up on the
     * first read that lacks a list key.
     */
    public volatile Constructor cachedConstructor;

    public FeeDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        options = JsonReader.Options.of(
                "id", "applicationType", "accountId", "type",
                "usageAmount", "consumptions", "tariff", "corrections",
                "sum", "balanceDifference", "balance", "date", "createdOn"
        );
        stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        accountIdAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "accountId");
        usageAmountsAdapter = moshi.adapter(
                Types.newParameterizedType(List.class, UsageAmountDto.class),
                EmptySet.INSTANCE,
                "usageAmount"
        );
        consumptionsAdapter = moshi.adapter(
                Types.newParameterizedType(List.class, MeteringReadingDto.class),
                EmptySet.INSTANCE,
                "consumptions"
        );
        tariffAdapter = moshi.adapter(
                Types.newParameterizedType(List.class, TariffB2cDetailsDto.class),
                EmptySet.INSTANCE,
                "tariff"
        );
        correctionsAdapter = moshi.adapter(
                Types.newParameterizedType(List.class, CorrectionDto.class),
                EmptySet.INSTANCE,
                "corrections"
        );
        sumAdapter = moshi.adapter(Double.TYPE, EmptySet.INSTANCE, "sum");
        nullableDoubleAdapter = moshi.adapter(Double.class, EmptySet.INSTANCE, "balanceDifference");
        dateAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "date");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Each bit cleared in the mask marks a defaulted property that was present.
            int mask = -1;
            // The required values start as null so the checks after the loop can tell that a key
            // never appeared.
            String id = null;
            String applicationType = null;
            Integer accountId = null;
            String type = null;
            List usageAmount = null;
            List consumptions = null;
            List tariff = null;
            List corrections = null;
            Double sum = null;
            Double balanceDifference = null;
            Double balance = null;
            String date = null;
            String createdOn = null;

            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    // Unknown keys and their values are skipped.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    // An explicit JSON null for a required key fails at once with unexpectedNull.
                    // A repeated key simply overwrites the earlier value.
                    case 0:
                        id = (String) stringAdapter.fromJson(reader);
                        if (id == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        break;
                    case 1:
                        applicationType = (String) stringAdapter.fromJson(reader);
                        if (applicationType == null) {
                            throw Util.unexpectedNull(
                                    "applicationType", "applicationType", reader
                            );
                        }
                        break;
                    case 2:
                        accountId = (Integer) accountIdAdapter.fromJson(reader);
                        if (accountId == null) {
                            throw Util.unexpectedNull("accountId", "accountId", reader);
                        }
                        break;
                    case 3:
                        type = (String) stringAdapter.fromJson(reader);
                        if (type == null) {
                            throw Util.unexpectedNull("type", "type", reader);
                        }
                        break;
                    // Each list key clears the mask bit for its constructor parameter position,
                    // from 4 with 0x10 up to 7 with 0x80. This happens even when the JSON value is
                    // null, so a present null is passed on instead of being replaced by a default.
                    case 4:
                        usageAmount = (List) usageAmountsAdapter.fromJson(reader);
                        mask &= ~0x10;
                        break;
                    case 5:
                        consumptions = (List) consumptionsAdapter.fromJson(reader);
                        mask &= ~0x20;
                        break;
                    case 6:
                        tariff = (List) tariffAdapter.fromJson(reader);
                        mask &= ~0x40;
                        break;
                    case 7:
                        corrections = (List) correctionsAdapter.fromJson(reader);
                        mask &= ~0x80;
                        break;
                    case 8:
                        sum = (Double) sumAdapter.fromJson(reader);
                        if (sum == null) {
                            throw Util.unexpectedNull("sum", "sum", reader);
                        }
                        break;
                    // The nullable keys never touch the mask, so an absent key and a null value
                    // both leave the value null.
                    case 9:
                        balanceDifference = (Double) nullableDoubleAdapter.fromJson(reader);
                        break;
                    case 10:
                        balance = (Double) nullableDoubleAdapter.fromJson(reader);
                        break;
                    case 11:
                        date = (String) dateAdapter.fromJson(reader);
                        break;
                    case 12:
                        createdOn = (String) dateAdapter.fromJson(reader);
                        break;
                    default:
                        break;
                }
            }
            reader.endObject();

            // -1 with 0x10, 0x20, 0x40 and 0x80 cleared is 0xFFFFFF0F, which is -241. The bits of
            // the other parameters stay set on both paths, so only the four list bits decide the
            // branch.
            if (mask == -241) {
                // Optimized path: every Kotlin-defaulted property was present.
                if (id == null) {
                    throw Util.missingProperty("id", "id", reader);
                }
                if (applicationType == null) {
                    throw Util.missingProperty("applicationType", "applicationType", reader);
                }
                if (accountId == null) {
                    throw Util.missingProperty("accountId", "accountId", reader);
                }
                if (type == null) {
                    throw Util.missingProperty("type", "type", reader);
                }
                if (sum == null) {
                    throw Util.missingProperty("sum", "sum", reader);
                }
                return new FeeDto(
                        id,
                        applicationType,
                        accountId,
                        type,
                        usageAmount,
                        consumptions,
                        tariff,
                        corrections,
                        sum,
                        balanceDifference,
                        balance,
                        date,
                        createdOn
                );
            }

            Constructor temp = cachedConstructor;
            if (temp == null) {
                // The thirteen property types in declaration order, then the int mask and the
                // marker class. The list must match the FeeDto declaration exactly, or
                // getDeclaredConstructor throws NoSuchMethodException.
                temp = FeeDto.class.getDeclaredConstructor(
                        String.class, String.class, Integer.TYPE, String.class,
                        List.class, List.class, List.class, List.class,
                        Double.TYPE, Double.class, Double.class, String.class, String.class,
                        Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                );
                cachedConstructor = temp;
                Intrinsics.checkNotNullExpressionValue(temp, "also(...)");
            }
            // Fifteen slots: the thirteen properties, the mask at index 13 and the marker at index
            // 14.
            Object[] args = new Object[15];
            if (id == null) {
                throw Util.missingProperty("id", "id", reader);
            }
            args[0] = id;
            if (applicationType == null) {
                throw Util.missingProperty("applicationType", "applicationType", reader);
            }
            args[1] = applicationType;
            if (accountId == null) {
                throw Util.missingProperty("accountId", "accountId", reader);
            }
            args[2] = accountId;
            if (type == null) {
                throw Util.missingProperty("type", "type", reader);
            }
            args[3] = type;
            // The lists go in as read, possibly null, and their set mask bits tell the constructor
            // which ones were absent. For example, JSON with tariff as its only list key gives a
            // mask of -65, with only 0x40 cleared.
            args[4] = usageAmount;
            args[5] = consumptions;
            args[6] = tariff;
            args[7] = corrections;
            if (sum == null) {
                throw Util.missingProperty("sum", "sum", reader);
            }
            args[8] = sum;
            args[9] = balanceDifference;
            args[10] = balance;
            args[11] = date;
            args[12] = createdOn;
            // Boxed to Integer for the reflective call, which unboxes it into the int parameter.
            args[13] = mask;
            // The marker parameter takes null.
            args[14] = null;
            // An exception thrown inside the constructor arrives as InvocationTargetException and
            // passes through rethrow.
            Object newInstance = temp.newInstance(args);
            Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
            return (FeeDto) newInstance;
        } catch (Throwable thrown) {
            // Everything is rethrown unchanged, so the checked exceptions from reflection leave
            // fromJson without being declared.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        FeeDto src = (FeeDto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null FeeDto is rejected; this adapter writes only non-null values.
        if (src == null) {
            throw new NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values."
            );
        }
        // Keys are written in table order, and the required fields go through the same adapters
        // used for reading.
        writer.beginObject();
        writer.name("id");
        stringAdapter.toJson(writer, src.id);
        writer.name("applicationType");
        stringAdapter.toJson(writer, src.applicationType);
        writer.name("accountId");
        accountIdAdapter.toJson(writer, src.accountId);
        writer.name("type");
        stringAdapter.toJson(writer, src.type);
        writer.name("usageAmount");
        usageAmountsAdapter.toJson(writer, src.usageAmount);
        writer.name("consumptions");
        consumptionsAdapter.toJson(writer, src.consumptions);
        writer.name("tariff");
        tariffAdapter.toJson(writer, src.tariff);
        writer.name("corrections");
        correctionsAdapter.toJson(writer, src.corrections);
        writer.name("sum");
        sumAdapter.toJson(writer, src.sum);
        writer.name("balanceDifference");
        nullableDoubleAdapter.toJson(writer, src.balanceDifference);
        writer.name("balance");
        nullableDoubleAdapter.toJson(writer, src.balance);
        writer.name("date");
        dateAdapter.toJson(writer, src.date);
        writer.name("createdOn");
        dateAdapter.toJson(writer, src.createdOn);
        writer.endObject();
    }

    @Override
    public String toString() {
        return ComposeHashHelpers.buildString(28, "GeneratedJsonAdapter(FeeDto)", "toString(...)");
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The compiler accepts the cast to T as unchecked, so any Throwable escapes. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
