/*
 * Converts AutoPaymentUpdateDataDto to and from JSON with keys state, chargeType, chargeDay and
 * cardId, none of which is required. fromJson records in a bit mask which keys appeared. When all
 * four appeared it calls the plain constructor; otherwise it looks up, caches and invokes a
 * constructor that also takes the mask. toJson always writes all four keys. Any throwable from
 * reading or reflection is rethrown as is through sneakyThrow.
 */
package com.welvivio.data.remote.dto.auto_peyment;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import unnamed.ComposeHashHelpers;


public final class AutoPaymentUpdateDataDtoJsonAdapter extends JsonAdapter {
    /**
     * The constructor is looked up on the first object missing a key and then reused. The field is
     * volatile so that one thread sees a constructor stored by another; two racing first calls may
     * each look it up, and the later store wins.
     */
    public volatile Constructor cachedConstructor;
    public final JsonReader.Options options = JsonReader.Options.of("state", "chargeType", "chargeDay", "cardId");
    public final JsonAdapter stateAdapter;
    public final JsonAdapter chargeTypeAdapter;
    public final JsonAdapter chargeDayAdapter;
    public final JsonAdapter cardIdAdapter;

    public AutoPaymentUpdateDataDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // No branch in fromJson checks a decoded value for null, so a null read through any of
        // these four adapters is kept.
        this.stateAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "state");
        this.chargeTypeAdapter = moshi.adapter(ItemAutoPaymentChargeTypeDto.class, EmptySet.INSTANCE, "chargeType");
        this.chargeDayAdapter = moshi.adapter(AutoPaymentRequestChargeDayDto.class, EmptySet.INSTANCE, "chargeDay");
        this.cardIdAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "cardId");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            String str = null;
            ItemAutoPaymentChargeTypeDto itemAutoPaymentChargeTypeDto = null;
            AutoPaymentRequestChargeDayDto autoPaymentRequestChargeDayDto = null;
            Integer num = null;
            // The mask starts with every bit set, and each recognised key clears its own bit: bit
            // 0 for state, bit 1 for chargeType, bit 2 for chargeDay and bit 3 for cardId.
            int i = -1;
            while (reader.hasNext()) {
                int selectName = reader.selectName(this.options);
                if (selectName != -1) {
                    if (selectName == 0) {
                        str = (String) this.stateAdapter.fromJson(reader);
                        // The bit is cleared even when the value read is null, so an explicit null
                        // counts as present and is passed on as null.
                        i &= -2;
                    } else if (selectName == 1) {
                        itemAutoPaymentChargeTypeDto = (ItemAutoPaymentChargeTypeDto) this.chargeTypeAdapter.fromJson(reader);
                        i &= -3;
                    } else if (selectName == 2) {
                        autoPaymentRequestChargeDayDto = (AutoPaymentRequestChargeDayDto) this.chargeDayAdapter.fromJson(reader);
                        i &= -5;
                    } else if (selectName == 3) {
                        num = (Integer) this.cardIdAdapter.fromJson(reader);
                        i &= -9;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // A value of -16 means exactly the low four bits are cleared, so every key appeared.
            // For example, with only state and cardId present, i goes from -1 to -2 to -10. That
            // misses this branch and takes the reflective path with mask -10, leaving bits 1 and 2
            // set for the absent chargeType and chargeDay.
            if (i == -16) {
                return new AutoPaymentUpdateDataDto(str, itemAutoPaymentChargeTypeDto, autoPaymentRequestChargeDayDto, num);
            }
            Constructor constructor2 = this.cachedConstructor;
            if (constructor2 == null) {
                // This looks up the constructor that takes the four fields plus an int mask and a
                // Util.DEFAULT_CONSTRUCTOR_MARKER parameter. If none exists, the lookup throws
                // NoSuchMethodException, which the catch below passes through.
                Constructor declaredConstructor = AutoPaymentUpdateDataDto.class.getDeclaredConstructor(new Class[]{String.class, ItemAutoPaymentChargeTypeDto.class, AutoPaymentRequestChargeDayDto.class, Integer.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.cachedConstructor = declaredConstructor;
                Intrinsics.checkNotNullExpressionValue(declaredConstructor, "also(...)");
                constructor2 = declaredConstructor;
            }
            // The mask tells that constructor which parameters were absent, and the trailing
            // marker argument is null. An exception thrown inside the constructor arrives wrapped
            // in InvocationTargetException, as reflection delivers it.
            Object newInstance = constructor2.newInstance(new Object[]{str, itemAutoPaymentChargeTypeDto, autoPaymentRequestChargeDayDto, num, Integer.valueOf(i), null});
            Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
            return (AutoPaymentUpdateDataDto) newInstance;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter regionsFlowCollector, Object obj) throws IOException {
        AutoPaymentUpdateDataDto autoPaymentUpdateDataDto = (AutoPaymentUpdateDataDto) obj;
        Intrinsics.checkNotNullParameter(regionsFlowCollector, "writer");
        if (autoPaymentUpdateDataDto != null) {
            regionsFlowCollector.beginObject();
            regionsFlowCollector.name("state");
            this.stateAdapter.toJson(regionsFlowCollector, autoPaymentUpdateDataDto.state);
            regionsFlowCollector.name("chargeType");
            this.chargeTypeAdapter.toJson(regionsFlowCollector, autoPaymentUpdateDataDto.chargeType);
            regionsFlowCollector.name("chargeDay");
            this.chargeDayAdapter.toJson(regionsFlowCollector, autoPaymentUpdateDataDto.chargeDay);
            regionsFlowCollector.name("cardId");
            // All four keys are written even when their values are null; the writer's
            // serializeNulls setting decides whether the nulls appear.
            this.cardIdAdapter.toJson(regionsFlowCollector, autoPaymentUpdateDataDto.cardId);
            regionsFlowCollector.endObject();
            return;
        }
        // A null top-level value is refused; the message points callers to nullSafe().
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return ComposeHashHelpers.buildString(46, "GeneratedJsonAdapter(AutoPaymentUpdateDataDto)", "toString(...)");
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time and the
        // original throwable propagates. The declared RuntimeException return type only lets
        // callers write throw.
        throw (T) thrown;
    }
}
