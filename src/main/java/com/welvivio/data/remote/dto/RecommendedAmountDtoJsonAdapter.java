/*
 * Moshi adapter for RecommendedAmountDto with three required properties (balance, nextAccrual,
 * recommendedAmounts) and one nullable recommendedAmount that may be left out. fromJson records in
 * an int mask whether recommendedAmount appeared. It then either calls the four-argument
 * constructor directly or, when the key was absent, calls a constructor that also takes a mask and
 * a marker, found by reflection and cached in constructorRef. Any throwable from parsing or
 * construction is rethrown unchanged through sneakyThrow. toJson writes all four names in a fixed
 * order.
 */
package com.welvivio.data.remote.dto;

import com.squareup.moshi.Types;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import unnamed.ComposeHashHelpers;


public final class RecommendedAmountDtoJsonAdapter extends JsonAdapter {
    /**
     * Filled lazily on the first parse that lacks recommendedAmount; volatile, so a constructor
     * stored by one thread is visible to others, and a race between threads only repeats the same
     * lookup.
     */
    public volatile Constructor constructorRef;
    public final JsonAdapter doubleAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter recommendedAmountAdapter;
    public final JsonAdapter recommendedAmounts2Adapter;
    public final JsonAdapter recommendedAmountsAdapter;

    public RecommendedAmountDtoJsonAdapter(Moshi moshi) {
        super();
        this.options = JsonReader.Options.of(new String[]{"balance", "nextAccrual", "recommendedAmount", "recommendedAmounts"});
        // balance uses the primitive double type; recommendedAmountsAdapter uses boxed Double so
        // that recommendedAmount can be null; recommendedAmountAdapter reads nextAccrual;
        // recommendedAmounts2Adapter reads a list of untyped elements.
        this.doubleAdapter = moshi.adapter(Double.TYPE, EmptySet.INSTANCE, "balance");
        this.recommendedAmountAdapter = moshi.adapter(Accrual.class, EmptySet.INSTANCE, "nextAccrual");
        this.recommendedAmountsAdapter = moshi.adapter(Double.class, EmptySet.INSTANCE, "recommendedAmount");
        this.recommendedAmounts2Adapter = moshi.adapter(Types.newParameterizedType(List.class, Object.class), EmptySet.INSTANCE, "recommendedAmounts");
    }

    @Override  // com.squareup.moshi.JsonAdapter
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            Accrual accrualValue;
            List amountsValue;
            Double balanceValue;
            RecommendedAmountDto dto;
            reader.beginObject();
            Double balance = null;
            Accrual nextAccrual = null;
            Double recommendedAmount = null;
            List recommendedAmounts = null;
            // All bits start set, and the only bit ever cleared is bit 2 (value 4), which happens
            // when recommendedAmount is seen.
            int mask = -1;
            while(reader.hasNext()) {
                int index = reader.selectName(this.options);
                if(index == -1) {
                    reader.skipName();
                    reader.skipValue();
                }
                else if(index != 0) {
                    if(index != 1) {
                        if(index != 2) {
                            if(index == 3) {
                                recommendedAmounts = (List)this.recommendedAmounts2Adapter.fromJson(reader);
                                if(recommendedAmounts == null) {
                                    throw Util.unexpectedNull("recommendedAmounts", "recommendedAmounts", reader);
                                }
                            }
                        }
                        else {
                            // Unlike the other properties, null is accepted here, and the key's
                            // presence rather than its value clears the bit, so
                            // "recommendedAmount": null still takes the direct-constructor path
                            // with a null argument.
                            recommendedAmount = (Double)this.recommendedAmountsAdapter.fromJson(reader);
                            v_clear: {
                                // -1 & -5 = -5, that is 0xFFFFFFFF & 0xFFFFFFFB, which clears only
                                // the value-4 bit; a repeated key leaves the mask at -5.
                                mask &= -5;
                            }
                        }
                    }
                    else {
                        nextAccrual = (Accrual)this.recommendedAmountAdapter.fromJson(reader);
                        if(nextAccrual == null) {
                            throw Util.unexpectedNull("nextAccrual", "nextAccrual", reader);
                        }
                    }
                }
                else {
                    balance = (Double)this.doubleAdapter.fromJson(reader);
                    if(balance == null) {
                        throw Util.unexpectedNull("balance", "balance", reader);
                    }
                }
            }
            reader.endObject();
            // -5 means the only optional property was present, so the primary constructor applies;
            // otherwise the synthetic constructor fills in the defaults selected by the mask.
            if(mask == -5) {
                // With the key present, the three required values are checked in declaration
                // order, so the first missing one is the one reported.
                if(balance == null) {
                    throw Util.missingProperty("balance", "balance", reader);
                }
                balanceValue = (double)balance;
                if(nextAccrual == null) {
                    throw Util.missingProperty("nextAccrual", "nextAccrual", reader);
                }
                accrualValue = nextAccrual;
                if(recommendedAmounts == null) {
                    throw Util.missingProperty("recommendedAmounts", "recommendedAmounts", reader);
                }
                amountsValue = recommendedAmounts;
                dto = new RecommendedAmountDto(balanceValue, accrualValue, recommendedAmount, amountsValue);
            }
            else {
                Constructor constructor = this.constructorRef;
                if(constructor == null) {
                    // The parameter list is the primary constructor's list followed by an int mask
                    // and the Kotlin default-constructor marker type.
                    constructor = RecommendedAmountDto.class.getDeclaredConstructor(Double.TYPE, Accrual.class, Double.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                }
                // There are six slots: four for the properties, one for the mask and one for the
                // null marker argument.
                Object[] arguments = new Object[6];
                if(balance == null) {
                    throw Util.missingProperty("balance", "balance", reader);
                }
                arguments[0] = balance;
                if(nextAccrual == null) {
                    throw Util.missingProperty("nextAccrual", "nextAccrual", reader);
                }
                arguments[1] = nextAccrual;
                // recommendedAmount is still null here because its key was absent; the slot is
                // filled anyway, and the mask decides what replaces it.
                arguments[2] = recommendedAmount;
                if(recommendedAmounts == null) {
                    throw Util.missingProperty("recommendedAmounts", "recommendedAmounts", reader);
                }
                arguments[3] = recommendedAmounts;
                // The mask is still -1 on this path, and the synthetic constructor uses its bits
                // to decide which arguments to replace with defaults.
                arguments[4] = mask;
                arguments[5] = null;
                // newInstance wraps an exception thrown inside the constructor in
                // InvocationTargetException, which then reaches the caller through the catch
                // below.
                Object instance = constructor.newInstance(arguments);
                dto = (RecommendedAmountDto)instance;
            }
            return dto;
        }
        catch(Throwable thrown) {
            // Everything is caught, including IOException and Moshi's data exceptions from the
            // reader, and the same object is rethrown without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override  // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, Object value) throws IOException {
        RecommendedAmountDto dto = (RecommendedAmountDto)value;
        if(dto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("balance");
        // The double field is boxed before it is handed to the primitive double adapter.
        this.doubleAdapter.toJson(writer, dto.balance);
        writer.name("nextAccrual");
        this.recommendedAmountAdapter.toJson(writer, dto.nextAccrual);
        writer.name("recommendedAmount");
        this.recommendedAmountsAdapter.toJson(writer, dto.recommendedAmount);
        writer.name("recommendedAmounts");
        this.recommendedAmounts2Adapter.toJson(writer, dto.recommendedAmounts);
        writer.endObject();
    }

    @Override
    public String toString() {
        return ComposeHashHelpers.buildString(42, "GeneratedJsonAdapter(RecommendedAmountDto)", "toString(...)");
    }

    // Rethrows checked exceptions from the reflective construction without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged;
        // the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
