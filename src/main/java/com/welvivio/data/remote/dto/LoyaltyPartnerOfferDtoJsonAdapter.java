/*
 * Reads and writes LoyaltyPartnerOfferDto as a JSON object with seven keys, handing each value to
 * one of three adapters that the constructor gets from Moshi. fromJson collects the values into
 * locals and clears mask bits when the keys "info" and "expirationDate" are read. When both keys
 * appeared it calls the seven-argument constructor directly. Otherwise it calls a nine-argument
 * constructor, found by reflection and cached in a volatile field, and passes the mask so that
 * constructor can tell which of the two keys were missing. toJson writes every field in a fixed
 * order and rejects a null DTO.
 */
package com.welvivio.data.remote.dto;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Set;

import kotlin.collections.EmptySet;

import unnamed.ComposeHashHelpers;


public final class LoyaltyPartnerOfferDtoJsonAdapter extends JsonAdapter
{
    /**
     * Looked up on the first parse that needs the mask-taking constructor, then reused. It is
     * volatile so that a value stored by one thread is visible to others; two racing threads may
     * each look it up once.
     */
    public volatile Constructor cachedConstructor;
    /**
     * Used for logoUrl, info and expirationDate, the fields that may hold null. It requests the
     * same String type as stringAdapter.
     */
    public final JsonAdapter nullableStringAdapter;
    /**
     * Requested for the primitive int type, so offerId has to be a JSON number. toJson boxes the
     * int field when it passes it here.
     */
    public final JsonAdapter offerIdAdapter;
    /**
     * The order here fixes the indexes that selectName returns, from 0 for offerId to 6 for
     * expirationDate, and the case labels below must match it.
     */
    public final JsonReader.Options options = JsonReader.Options.of("offerId", "imageUrl", "logoUrl", "title", "info", "offerInfo", "expirationDate");
    public final JsonAdapter stringAdapter;

    public LoyaltyPartnerOfferDtoJsonAdapter(final Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        final EmptySet instance = EmptySet.INSTANCE;
        this.offerIdAdapter = moshi.adapter(Integer.TYPE, (Set)instance, "offerId");
        this.stringAdapter = moshi.adapter(String.class, (Set)instance, "imageUrl");
        this.nullableStringAdapter = moshi.adapter(String.class, (Set)instance, "logoUrl");
    }

    @Override
    public final Object fromJson(final JsonReader jsonReader) throws IOException {
        // The catch covers the whole parse. Checked reflection exceptions, such as a missing
        // constructor or an exception thrown inside newInstance, therefore leave through
        // sneakyThrow unchanged, even though only IOException is declared.
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            jsonReader.beginObject();
            // Cleared bits mark constructor parameters that fall back to their defaults.
            int mask = -1;
            Integer offerId = null;
            String imageUrl = null;
            String logoUrl = null;
            String title = null;
            String info = null;
            String offerInfo = null;
            String expirationDate = null;
            // Keys may arrive in any order. A key repeated in the input overwrites the value read
            // earlier.
            while (jsonReader.hasNext()) {
                switch (jsonReader.selectName(this.options)) {
                    case 6: {
                        expirationDate = (String)this.nullableStringAdapter.fromJson(jsonReader);
                        // Clears bit 6, the position of expirationDate among the constructor
                        // parameters. The bit is cleared even for a JSON null, because it is the
                        // key's presence, not its value, that counts.
                        mask &= 0xFFFFFFBF;
                        continue;
                    }
                    case 5: {
                        offerInfo = (String)this.stringAdapter.fromJson(jsonReader);
                        // A JSON null for a required key fails here at once through
                        // Util.missingProperty, without waiting for the end of the object.
                        if (offerInfo != null) {
                            continue;
                        }
                        throw Util.missingProperty("offerInfo", "offerInfo", jsonReader);
                    }
                    case 4: {
                        info = (String)this.nullableStringAdapter.fromJson(jsonReader);
                        mask &= 0xFFFFFFEF;
                        continue;
                    }
                    case 3: {
                        title = (String)this.stringAdapter.fromJson(jsonReader);
                        if (title != null) {
                            continue;
                        }
                        throw Util.missingProperty("title", "title", jsonReader);
                    }
                    case 2: {
                        // logoUrl has no mask bit, so if the key is absent the field simply stays
                        // null.
                        logoUrl = (String)this.nullableStringAdapter.fromJson(jsonReader);
                        continue;
                    }
                    case 1: {
                        imageUrl = (String)this.stringAdapter.fromJson(jsonReader);
                        if (imageUrl != null) {
                            continue;
                        }
                        throw Util.missingProperty("imageUrl", "imageUrl", jsonReader);
                    }
                    case 0: {
                        offerId = (Integer)this.offerIdAdapter.fromJson(jsonReader);
                        if (offerId != null) {
                            continue;
                        }
                        throw Util.missingProperty("offerId", "offerId", jsonReader);
                    }
                    case -1: {
                        // selectName returns -1 for unknown keys. Each one is skipped together
                        // with its value, so extra fields in the input do not stop the parse.
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        continue;
                    }
                }
            }
            jsonReader.endObject();
            // -81 is -1 with bits 4 and 6 cleared, which means both info and expirationDate were
            // present. For example,
            // {"offerId":1,"imageUrl":"a","title":"t","offerInfo":"o","info":null,"expirationDate":"x"}
            // takes this branch and passes null for info.
            if (mask == -81) {
                // Required keys that never appeared are still null at this point. They are checked
                // in constructor order, so offerId is reported first when several are absent.
                if (offerId == null) {
                    throw Util.unexpectedNull("offerId", "offerId", jsonReader);
                }
                final int offerIdValue = offerId;
                if (imageUrl == null) {
                    throw Util.unexpectedNull("imageUrl", "imageUrl", jsonReader);
                }
                if (title == null) {
                    throw Util.unexpectedNull("title", "title", jsonReader);
                }
                if (offerInfo != null) {
                    return new LoyaltyPartnerOfferDto(offerIdValue, imageUrl, logoUrl, title, info, offerInfo, expirationDate);
                }
                throw Util.unexpectedNull("offerInfo", "offerInfo", jsonReader);
            }
            else {
                // Reached when info, expirationDate or both were absent. With neither key present,
                // the mask stays -1 and is passed on unchanged.
                Constructor<LoyaltyPartnerOfferDto> cachedConstructor;
                if ((cachedConstructor = this.cachedConstructor) == null) {
                    // These types must match the target constructor's signature exactly: the seven
                    // field types, then an int for the mask, then Util.DEFAULT_CONSTRUCTOR_MARKER.
                    final Class[] parameterTypes = new Class[9];
                    parameterTypes[0] = Integer.TYPE;
                    parameterTypes[1] = String.class;
                    parameterTypes[2] = String.class;
                    parameterTypes[3] = String.class;
                    parameterTypes[4] = String.class;
                    parameterTypes[5] = String.class;
                    parameterTypes[6] = String.class;
                    parameterTypes[7] = Integer.TYPE;
                    parameterTypes[8] = Util.DEFAULT_CONSTRUCTOR_MARKER;
                    cachedConstructor = LoyaltyPartnerOfferDto.class.getDeclaredConstructor(parameterTypes);
                    Intrinsics.checkNotNullExpressionValue(cachedConstructor, "also(...)");
                    this.cachedConstructor = cachedConstructor;
                }
                // Each slot follows parameterTypes. The required fields are checked again here
                // because this branch also runs when they are missing.
                final Object[] args = new Object[9];
                if (offerId != null) {
                    args[0] = offerId;
                    if (imageUrl == null) {
                        throw Util.unexpectedNull("imageUrl", "imageUrl", jsonReader);
                    }
                    args[1] = imageUrl;
                    args[2] = logoUrl;
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", jsonReader);
                    }
                    args[3] = title;
                    args[4] = info;
                    if (offerInfo == null) {
                        throw Util.unexpectedNull("offerInfo", "offerInfo", jsonReader);
                    }
                    args[5] = offerInfo;
                    args[6] = expirationDate;
                    args[7] = mask;
                    // The marker parameter only selects that constructor, so null is passed for
                    // it.
                    args[8] = null;
                    final LoyaltyPartnerOfferDto instance = cachedConstructor.newInstance(args);
                    Intrinsics.checkNotNullExpressionValue(instance, "newInstance(...)");
                    return instance;
                }
                throw Util.unexpectedNull("offerId", "offerId", jsonReader);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void toJson(final JsonWriter jsonWriter, final Object o) throws IOException {
        final LoyaltyPartnerOfferDto loyaltyPartnerOfferDto = (LoyaltyPartnerOfferDto)o;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // This adapter cannot write a null DTO. The exception message points to nullSafe(), which
        // wraps an adapter so that null is handled before it reaches this code.
        if (loyaltyPartnerOfferDto != null) {
            jsonWriter.beginObject();
            jsonWriter.name("offerId");
            this.offerIdAdapter.toJson(jsonWriter, (Object)loyaltyPartnerOfferDto.offerId);
            jsonWriter.name("imageUrl");
            this.stringAdapter.toJson(jsonWriter, (Object)loyaltyPartnerOfferDto.imageUrl);
            jsonWriter.name("logoUrl");
            this.nullableStringAdapter.toJson(jsonWriter, (Object)loyaltyPartnerOfferDto.logoUrl);
            jsonWriter.name("title");
            this.stringAdapter.toJson(jsonWriter, (Object)loyaltyPartnerOfferDto.title);
            jsonWriter.name("info");
            this.nullableStringAdapter.toJson(jsonWriter, (Object)loyaltyPartnerOfferDto.info);
            jsonWriter.name("offerInfo");
            this.stringAdapter.toJson(jsonWriter, (Object)loyaltyPartnerOfferDto.offerInfo);
            jsonWriter.name("expirationDate");
            this.nullableStringAdapter.toJson(jsonWriter, (Object)loyaltyPartnerOfferDto.expirationDate);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return ComposeHashHelpers.buildString(44, "GeneratedJsonAdapter(LoyaltyPartnerOfferDto)", "toString(...)");
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
