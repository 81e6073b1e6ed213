/*
 * Converts LoyaltyOfferDto to and from a JSON object with eight keys, one of which, partner, is a
 * nested object read by the LoyaltyPartnerDto adapter. fromJson rejects explicit nulls for
 * partner, isInternalOffer, imageUrl and logoUrl, and after the loop it reports any of the four
 * that are missing. Only expirationDate has a default, tracked by bit 7 of an int mask. When that
 * key was present, the primary constructor is called. When it was absent, a cached reflective
 * constructor gets the mask so the default applies. toJson writes all eight keys in a fixed order.
 */
package com.welvivio.data.remote.dto;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;


public final class LoyaltyOfferDtoJsonAdapter extends JsonAdapter {

    /**
     * Positions in this list are the case numbers in the fromJson switch, from offerId at 0 to
     * expirationDate at 7.
     */
    public final JsonReader.Options options;
    /**
     * A boxed Integer adapter, so offerId may be null in both directions; nothing checks it for
     * presence.
     */
    public final JsonAdapter offerIdAdapter;
    public final JsonAdapter partnerAdapter;
    public final JsonAdapter isInternalOfferAdapter;
    /**
     * Reads the nullable strings offerInfo, title and expirationDate, none of which is
     * null-checked.
     */
    public final JsonAdapter offerInfoAdapter;
    /**
     * Reads imageUrl and logoUrl; the non-null rule comes from the checks in fromJson, not from
     * this adapter.
     */
    public final JsonAdapter imageUrlAdapter;
    /**
     * Looked up on the first decode that lacks expirationDate and reused after that; volatile so
     * other threads see the stored reference.
     */
    public volatile Constructor constructor;

    public LoyaltyOfferDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("offerId", "partner", "isInternalOffer", "offerInfo", "imageUrl", "logoUrl", "title", "expirationDate");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.offerIdAdapter = moshi.adapter(Integer.class, emptySet, "offerId");
        this.partnerAdapter = moshi.adapter(LoyaltyPartnerDto.class, emptySet, "partner");
        this.isInternalOfferAdapter = moshi.adapter(Boolean.TYPE, emptySet, "isInternalOffer");
        this.offerInfoAdapter = moshi.adapter(String.class, emptySet, "offerInfo");
        this.imageUrlAdapter = moshi.adapter(String.class, emptySet, "imageUrl");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // A null local means the key was absent or carried an explicit JSON null where that is
            // allowed.
            String offerInfo = null;
            String imageUrl = null;
            String logoUrl = null;
            String title = null;
            String expirationDate = null;
            LoyaltyPartnerDto partner = null;
            Integer offerId = null;
            Boolean isInternalOffer = null;
            // A cleared bit marks a parameter with a default value that was present in the JSON
            int mask = -1;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        // Unknown keys are consumed with their values and ignored.
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        offerId = (Integer) this.offerIdAdapter.fromJson(reader);
                        break;
                    case 1:
                        partner = (LoyaltyPartnerDto) this.partnerAdapter.fromJson(reader);
                        // An explicit JSON null for partner fails at once, with the reader path in
                        // the message.
                        if (partner == null) {
                            throw Util.unexpectedNull("partner", "partner", reader);
                        }
                        break;
                    case 2:
                        isInternalOffer = (Boolean) this.isInternalOfferAdapter.fromJson(reader);
                        if (isInternalOffer == null) {
                            throw Util.unexpectedNull("isInternalOffer", "isInternalOffer", reader);
                        }
                        break;
                    case 3:
                        offerInfo = (String) this.offerInfoAdapter.fromJson(reader);
                        break;
                    case 4:
                        imageUrl = (String) this.imageUrlAdapter.fromJson(reader);
                        if (imageUrl == null) {
                            throw Util.unexpectedNull("imageUrl", "imageUrl", reader);
                        }
                        break;
                    case 5:
                        logoUrl = (String) this.imageUrlAdapter.fromJson(reader);
                        if (logoUrl == null) {
                            throw Util.unexpectedNull("logoUrl", "logoUrl", reader);
                        }
                        break;
                    case 6:
                        title = (String) this.offerInfoAdapter.fromJson(reader);
                        break;
                    case 7:
                        expirationDate = (String) this.offerInfoAdapter.fromJson(reader);
                        // -129 is ~128, which clears bit 7; bit 7 is expirationDate's parameter
                        // index.
                        mask &= -129;
                        break;
                }
            }
            reader.endObject();
            LoyaltyOfferDto loyaltyOfferDto;
            // All defaulted parameters were present, so the primary constructor can be used
            if (mask == -129) {
                // Required fields are checked in parameter order, so when several are absent only
                // the first (partner) is reported.
                if (partner == null) {
                    throw Util.missingProperty("partner", "partner", reader);
                } else if (isInternalOffer == null) {
                    throw Util.missingProperty("isInternalOffer", "isInternalOffer", reader);
                } else if (imageUrl == null) {
                    throw Util.missingProperty("imageUrl", "imageUrl", reader);
                } else if (logoUrl != null) {
                    loyaltyOfferDto = new LoyaltyOfferDto(offerId, partner, isInternalOffer.booleanValue(), offerInfo, imageUrl, logoUrl, title, expirationDate);
                } else {
                    throw Util.missingProperty("logoUrl", "logoUrl", reader);
                }
            } else {
                Constructor cachedConstructor = this.constructor;
                if (cachedConstructor == null) {
                    // The Kotlin defaults constructor: the eight parameters, then an int mask,
                    // then Moshi's marker type.
                    cachedConstructor = LoyaltyOfferDto.class.getDeclaredConstructor(Integer.class, LoyaltyPartnerDto.class, Boolean.TYPE, String.class, String.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructor = cachedConstructor;
                    Intrinsics.checkNotNullExpressionValue(cachedConstructor, "also(...)");
                }
                // Ten slots: eight field values, the mask and the marker.
                Object[] arguments = new Object[10];
                // offerId is stored before the checks because null is an allowed value for it.
                arguments[0] = offerId;
                if (partner == null) {
                    throw Util.missingProperty("partner", "partner", reader);
                } else if (isInternalOffer != null) {
                    arguments[1] = partner;
                    arguments[2] = Boolean.valueOf(isInternalOffer.booleanValue());
                    arguments[3] = offerInfo;
                    if (imageUrl == null) {
                        throw Util.missingProperty("imageUrl", "imageUrl", reader);
                    } else if (logoUrl != null) {
                        arguments[4] = imageUrl;
                        arguments[5] = logoUrl;
                        arguments[6] = title;
                        arguments[7] = expirationDate;
                        // With bit 7 set, the constructor uses the default for expirationDate and
                        // ignores the null in slot 7.
                        arguments[8] = Integer.valueOf(mask);
                        arguments[9] = null;
                        Object newInstance = cachedConstructor.newInstance(arguments);
                        Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
                        loyaltyOfferDto = (LoyaltyOfferDto) newInstance;
                    } else {
                        throw Util.missingProperty("logoUrl", "logoUrl", reader);
                    }
                } else {
                    throw Util.missingProperty("isInternalOffer", "isInternalOffer", reader);
                }
            }
            return loyaltyOfferDto;
        } catch (Throwable throwable) {
            // Passes the caught throwable on unchanged, including JsonDataException from the
            // missing or null checks.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        LoyaltyOfferDto loyaltyOfferDto = (LoyaltyOfferDto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (loyaltyOfferDto != null) {
            writer.beginObject();
            writer.name("offerId");
            // A null offerId is passed to the nullable adapter and written as a JSON null value.
            this.offerIdAdapter.toJson(writer, loyaltyOfferDto.offerId);
            writer.name("partner");
            this.partnerAdapter.toJson(writer, loyaltyOfferDto.partner);
            writer.name("isInternalOffer");
            // The primitive boolean is boxed for the adapter's Object parameter.
            this.isInternalOfferAdapter.toJson(writer, Boolean.valueOf(loyaltyOfferDto.isInternalOffer));
            writer.name("offerInfo");
            JsonAdapter optionalStringAdapter = this.offerInfoAdapter;
            optionalStringAdapter.toJson(writer, loyaltyOfferDto.offerInfo);
            writer.name("imageUrl");
            JsonAdapter requiredStringAdapter = this.imageUrlAdapter;
            requiredStringAdapter.toJson(writer, loyaltyOfferDto.imageUrl);
            writer.name("logoUrl");
            requiredStringAdapter.toJson(writer, loyaltyOfferDto.logoUrl);
            writer.name("title");
            optionalStringAdapter.toJson(writer, loyaltyOfferDto.title);
            writer.name("expirationDate");
            optionalStringAdapter.toJson(writer, loyaltyOfferDto.expirationDate);
            writer.endObject();
            return;
        }
        // The top-level object must be non-null; nullable use needs the nullSafe wrapper.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return ComposeHashHelpers.buildString(37, "GeneratedJsonAdapter(LoyaltyOfferDto)", "toString(...)");
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
