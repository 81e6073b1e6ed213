/*
 * Converts LoyaltyOfferDetailsDto to and from a JSON object with fourteen named keys, using Moshi
 * adapters for int, String, Double and List<LoyaltyConditionDto> values. fromJson reads keys in
 * any order into nullable locals and clears one bit in an int mask for each defaulted parameter it
 * sees. After the object closes it checks that offerId and partnerId are present. If every
 * defaulted parameter was seen, it calls the primary constructor directly; otherwise it calls a
 * reflectively found constructor that takes the mask. toJson always writes all fourteen keys in a
 * fixed order.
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

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;


public final class LoyaltyOfferDetailsDtoJsonAdapter extends JsonAdapter {

    /**
     * Key order sets the index that selectName returns, so each position must match its case in
     * the fromJson switch (offerId is 0, type is 13).
     */
    public final JsonReader.Options options;
    /**
     * This primitive int adapter reads and writes both offerId and partnerId.
     */
    public final JsonAdapter offerIdAdapter;
    public final JsonAdapter stringAdapter;
    /**
     * A boxed Double adapter, so a price may be null; priceByBonus and oldPriceByBonus share it.
     */
    public final JsonAdapter priceByBonusAdapter;
    public final JsonAdapter conditionsAdapter;
    /**
     * Filled on the first fallback decode and reused after that; volatile makes a stored reference
     * visible to other threads.
     */
    public volatile Constructor constructor;

    public LoyaltyOfferDetailsDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("offerId", "partnerId", "partnerName", "partnerInfo", "imageUrl", "logoUrl", "title", "expirationDate", "conditions", "details", "priceByBonus", "oldPriceByBonus", "link", "type");
        Class intType = Integer.TYPE;
        EmptySet emptySet = EmptySet.INSTANCE;
        this.offerIdAdapter = moshi.adapter(intType, emptySet, "offerId");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "partnerName");
        this.priceByBonusAdapter = moshi.adapter(Double.class, emptySet, "priceByBonus");
        // The parameterized type gives the list adapter its element type, so each array entry is
        // decoded as a LoyaltyConditionDto.
        this.conditionsAdapter = moshi.adapter(Types.newParameterizedType(List.class, LoyaltyConditionDto.class), emptySet, "conditions");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            Integer offerId = null;
            Integer partnerId = null;
            String partnerName = null;
            String partnerInfo = null;
            String imageUrl = null;
            String logoUrl = null;
            String title = null;
            String expirationDate = null;
            List<LoyaltyConditionDto> conditions = null;
            String details = null;
            Double priceByBonus = null;
            Double oldPriceByBonus = null;
            String link = null;
            String type = null;
            // A cleared bit marks a parameter with a default value that was present in the JSON
            int mask = -1;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // selectName returns -1 for a key not in options without consuming it, so the
                    // name and its whole value are skipped; unknown keys are ignored.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        offerId = (Integer) this.offerIdAdapter.fromJson(reader);
                        // An explicit JSON null for a non-null field fails here, naming the field
                        // and the reader path; an absent key is caught only after the loop.
                        if (offerId == null) {
                            throw Util.unexpectedNull("offerId", "offerId", reader);
                        }
                        break;
                    case 1:
                        partnerId = (Integer) this.offerIdAdapter.fromJson(reader);
                        if (partnerId == null) {
                            throw Util.unexpectedNull("partnerId", "partnerId", reader);
                        }
                        break;
                    case 2:
                        partnerName = (String) this.stringAdapter.fromJson(reader);
                        // Bit n stands for constructor parameter n: -5 is ~4, so partnerName
                        // (index 2) clears bit 2, and later cases clear bits 3 to 13 the same way.
                        // If a key appears twice, the later value wins and the bit stays cleared.
                        mask &= -5;
                        break;
                    case 3:
                        partnerInfo = (String) this.stringAdapter.fromJson(reader);
                        mask &= -9;
                        break;
                    case 4:
                        imageUrl = (String) this.stringAdapter.fromJson(reader);
                        mask &= -17;
                        break;
                    case 5:
                        logoUrl = (String) this.stringAdapter.fromJson(reader);
                        mask &= -33;
                        break;
                    case 6:
                        title = (String) this.stringAdapter.fromJson(reader);
                        mask &= -65;
                        break;
                    case 7:
                        expirationDate = (String) this.stringAdapter.fromJson(reader);
                        mask &= -129;
                        break;
                    case 8:
                        // conditions and details clear no bit, so they have no default and stay
                        // null when absent.
                        conditions = (List) this.conditionsAdapter.fromJson(reader);
                        break;
                    case 9:
                        details = (String) this.stringAdapter.fromJson(reader);
                        break;
                    case 10:
                        priceByBonus = (Double) this.priceByBonusAdapter.fromJson(reader);
                        mask &= -1025;
                        break;
                    case 11:
                        oldPriceByBonus = (Double) this.priceByBonusAdapter.fromJson(reader);
                        mask &= -2049;
                        break;
                    case 12:
                        link = (String) this.stringAdapter.fromJson(reader);
                        mask &= -4097;
                        break;
                    case 13:
                        type = (String) this.stringAdapter.fromJson(reader);
                        mask &= -8193;
                        break;
                }
            }
            reader.endObject();
            LoyaltyOfferDetailsDto loyaltyOfferDetailsDto;
            // All defaulted parameters were present, so the primary constructor can be used
            if (mask == -15613) {
                // Required values are checked only after endObject, so an absent key is reported
                // as missing rather than as null.
                if (offerId == null) {
                    throw Util.missingProperty("offerId", "offerId", reader);
                }
                int intValue = offerId.intValue();
                if (partnerId != null) {
                    loyaltyOfferDetailsDto = new LoyaltyOfferDetailsDto(intValue, partnerId.intValue(), partnerName, partnerInfo, imageUrl, logoUrl, title, expirationDate, conditions, details, priceByBonus, oldPriceByBonus, link, type);
                } else {
                    throw Util.missingProperty("partnerId", "partnerId", reader);
                }
            } else {
                // At least one defaulted key was absent, so the object is built through the
                // constructor that accepts the mask.
                Constructor cachedConstructor = this.constructor;
                if (cachedConstructor == null) {
                    // Kotlin's defaults constructor takes the fourteen parameters, then an int bit
                    // mask, then a marker parameter whose type Moshi supplies.
                    cachedConstructor = LoyaltyOfferDetailsDto.class.getDeclaredConstructor(Integer.TYPE, Integer.TYPE, String.class, String.class, String.class, String.class, String.class, String.class, List.class, String.class, Double.class, Double.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructor = cachedConstructor;
                    Intrinsics.checkNotNullExpressionValue(cachedConstructor, "also(...)");
                }
                // Sixteen slots: fourteen field values, the mask and the marker.
                Object[] arguments = new Object[16];
                // The same required checks as the direct path, done before invoking the
                // constructor.
                if (offerId != null) {
                    arguments[0] = Integer.valueOf(offerId.intValue());
                    if (partnerId != null) {
                        arguments[1] = Integer.valueOf(partnerId.intValue());
                        arguments[2] = partnerName;
                        arguments[3] = partnerInfo;
                        arguments[4] = imageUrl;
                        arguments[5] = logoUrl;
                        arguments[6] = title;
                        arguments[7] = expirationDate;
                        arguments[8] = conditions;
                        arguments[9] = details;
                        arguments[10] = priceByBonus;
                        arguments[11] = oldPriceByBonus;
                        arguments[12] = link;
                        arguments[13] = type;
                        // Set bits tell the constructor which parameters to replace with their
                        // defaults; a null passed in such a slot is ignored.
                        arguments[14] = Integer.valueOf(mask);
                        arguments[15] = null;
                        Object newInstance = cachedConstructor.newInstance(arguments);
                        Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
                        loyaltyOfferDetailsDto = (LoyaltyOfferDetailsDto) newInstance;
                    } else {
                        throw Util.missingProperty("partnerId", "partnerId", reader);
                    }
                } else {
                    throw Util.missingProperty("offerId", "offerId", reader);
                }
            }
            return loyaltyOfferDetailsDto;
        } catch (Throwable throwable) {
            // Rethrows the caught throwable unchanged, so Moshi's JsonDataException, IOException
            // and reflection exceptions reach the caller without being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        LoyaltyOfferDetailsDto loyaltyOfferDetailsDto = (LoyaltyOfferDetailsDto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (loyaltyOfferDetailsDto != null) {
            writer.beginObject();
            writer.name("offerId");
            // The int field is boxed because the adapter works on Object values.
            this.offerIdAdapter.toJson(writer, Integer.valueOf(loyaltyOfferDetailsDto.offerId));
            writer.name("partnerId");
            this.offerIdAdapter.toJson(writer, Integer.valueOf(loyaltyOfferDetailsDto.partnerId));
            writer.name("partnerName");
            // The same String adapter writes all eight string fields; null strings go through it
            // as JSON null values.
            JsonAdapter adapter = this.stringAdapter;
            adapter.toJson(writer, loyaltyOfferDetailsDto.partnerName);
            writer.name("partnerInfo");
            adapter.toJson(writer, loyaltyOfferDetailsDto.partnerInfo);
            writer.name("imageUrl");
            adapter.toJson(writer, loyaltyOfferDetailsDto.imageUrl);
            writer.name("logoUrl");
            adapter.toJson(writer, loyaltyOfferDetailsDto.logoUrl);
            writer.name("title");
            adapter.toJson(writer, loyaltyOfferDetailsDto.title);
            writer.name("expirationDate");
            adapter.toJson(writer, loyaltyOfferDetailsDto.expirationDate);
            writer.name("conditions");
            this.conditionsAdapter.toJson(writer, loyaltyOfferDetailsDto.conditions);
            writer.name("details");
            adapter.toJson(writer, loyaltyOfferDetailsDto.details);
            writer.name("priceByBonus");
            this.priceByBonusAdapter.toJson(writer, loyaltyOfferDetailsDto.priceByBonus);
            writer.name("oldPriceByBonus");
            this.priceByBonusAdapter.toJson(writer, loyaltyOfferDetailsDto.oldPriceByBonus);
            writer.name("link");
            adapter.toJson(writer, loyaltyOfferDetailsDto.link);
            writer.name("type");
            adapter.toJson(writer, loyaltyOfferDetailsDto.type);
            writer.endObject();
            return;
        }
        // This adapter does not accept a null object; callers that may pass null must use the
        // nullSafe wrapper.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return ComposeHashHelpers.buildString(44, "GeneratedJsonAdapter(LoyaltyOfferDetailsDto)", "toString(...)");
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
