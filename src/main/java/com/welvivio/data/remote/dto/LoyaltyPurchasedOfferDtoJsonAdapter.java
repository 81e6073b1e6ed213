/*
 * Reads and writes LoyaltyPurchasedOfferDto as a nine-key JSON object. Six string keys are
 * required and must be non-null. offerId, expirationDate and purchaseDate may be null or absent,
 * and reading one of them clears bit 0, 3 or 4 of a mask. When all three of those keys appeared,
 * fromJson calls the public constructor directly. Otherwise it calls a mask-taking constructor,
 * found once by reflection and cached, and passes the mask. toJson writes all nine keys in a fixed
 * order.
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


public final class LoyaltyPurchasedOfferDtoJsonAdapter extends JsonAdapter
{
    /**
     * Looked up the first time a parse lacks one of the three optional keys, then reused; it is
     * volatile so other threads see the stored value.
     */
    public volatile Constructor cachedConstructor;
    public final JsonAdapter nullableStringAdapter;
    public final JsonAdapter offerIdAdapter;
    /**
     * Gives the indexes that selectName returns, from 0 for offerId to 8 for value. Both the case
     * labels and the mask bit positions follow this order.
     */
    public final JsonReader.Options options = JsonReader.Options.of("offerId", "imageUrl", "title", "expirationDate", "purchaseDate", "logoUrl", "type", "details", "value");
    public final JsonAdapter stringAdapter;

    public LoyaltyPurchasedOfferDtoJsonAdapter(final Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        final EmptySet instance = EmptySet.INSTANCE;
        // Requested for the boxed Integer type rather than a primitive int, so a JSON null offerId
        // is accepted and kept as null.
        this.offerIdAdapter = moshi.adapter(Integer.class, (Set)instance, "offerId");
        this.stringAdapter = moshi.adapter(String.class, (Set)instance, "imageUrl");
        // Used for expirationDate and purchaseDate. It requests the same String type as
        // stringAdapter.
        this.nullableStringAdapter = moshi.adapter(String.class, (Set)instance, "expirationDate");
    }

    @Override
    public final Object fromJson(final JsonReader jsonReader) throws IOException {
        // The catch covers the whole parse, so checked reflection exceptions escape through
        // sneakyThrow although only IOException is declared.
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            jsonReader.beginObject();
            // Cleared bits mark constructor parameters that fall back to their defaults.
            int mask = -1;
            Integer offerId = null;
            String imageUrl = null;
            String title = null;
            String expirationDate = null;
            String purchaseDate = null;
            String logoUrl = null;
            String type = null;
            String details = null;
            String value = null;
            while (jsonReader.hasNext()) {
                switch (jsonReader.selectName(this.options)) {
                    case 8: {
                        value = (String)this.stringAdapter.fromJson(jsonReader);
                        if (value != null) {
                            continue;
                        }
                        // The key "value" is reported under the property name value__. A JSON null
                        // fails here, as it does for the other required strings.
                        throw Util.missingProperty("value__", "value", jsonReader);
                    }
                    case 7: {
                        details = (String)this.stringAdapter.fromJson(jsonReader);
                        if (details != null) {
                            continue;
                        }
                        throw Util.missingProperty("details", "details", jsonReader);
                    }
                    case 6: {
                        type = (String)this.stringAdapter.fromJson(jsonReader);
                        if (type != null) {
                            continue;
                        }
                        throw Util.missingProperty("type", "type", jsonReader);
                    }
                    case 5: {
                        logoUrl = (String)this.stringAdapter.fromJson(jsonReader);
                        if (logoUrl != null) {
                            continue;
                        }
                        throw Util.missingProperty("logoUrl", "logoUrl", jsonReader);
                    }
                    case 4: {
                        purchaseDate = (String)this.nullableStringAdapter.fromJson(jsonReader);
                        // Clears bit 4 for purchaseDate. A JSON null clears it too, so the null is
                        // passed on as it is.
                        mask &= 0xFFFFFFEF;
                        continue;
                    }
                    case 3: {
                        expirationDate = (String)this.nullableStringAdapter.fromJson(jsonReader);
                        mask &= 0xFFFFFFF7;
                        continue;
                    }
                    case 2: {
                        title = (String)this.stringAdapter.fromJson(jsonReader);
                        if (title != null) {
                            continue;
                        }
                        throw Util.missingProperty("title", "title", jsonReader);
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
                        // offerId has no null check here. Reading it clears bit 0, so
                        // {"offerId":null} passes null on to the constructor.
                        mask &= -2;
                        continue;
                    }
                    case -1: {
                        jsonReader.skipName();
                        // An unknown key is skipped together with its value.
                        jsonReader.skipValue();
                        continue;
                    }
                }
            }
            jsonReader.endObject();
            // -26 is -1 with bits 0, 3 and 4 cleared (1 + 8 + 16 = 25). That means offerId,
            // expirationDate and purchaseDate were all present, whatever their values.
            if (mask == -26) {
                // Only the six required strings are checked; offerId and the two dates reach the
                // constructor even when they are null.
                if (imageUrl == null) {
                    throw Util.unexpectedNull("imageUrl", "imageUrl", jsonReader);
                }
                if (title == null) {
                    throw Util.unexpectedNull("title", "title", jsonReader);
                }
                if (logoUrl == null) {
                    throw Util.unexpectedNull("logoUrl", "logoUrl", jsonReader);
                }
                if (type == null) {
                    throw Util.unexpectedNull("type", "type", jsonReader);
                }
                if (details == null) {
                    throw Util.unexpectedNull("details", "details", jsonReader);
                }
                if (value != null) {
                    return new LoyaltyPurchasedOfferDto(offerId, imageUrl, title, expirationDate, purchaseDate, logoUrl, type, details, value);
                }
                throw Util.unexpectedNull("value__", "value", jsonReader);
            }
            else {
                // Reached when at least one of the three optional keys was absent. For example,
                // JSON with only the six required keys leaves the mask at -1, and JSON whose only
                // optional key is offerId gives -2.
                Constructor<LoyaltyPurchasedOfferDto> cachedConstructor;
                if ((cachedConstructor = this.cachedConstructor) == null) {
                    // The parameter list is the nine field types, with offerId as a boxed Integer,
                    // then an int for the mask and Moshi's marker type. The order must match the
                    // target constructor exactly.
                    cachedConstructor = LoyaltyPurchasedOfferDto.class.getDeclaredConstructor(Integer.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    Intrinsics.checkNotNullExpressionValue(cachedConstructor, "also(...)");
                    this.cachedConstructor = cachedConstructor;
                }
                final Object[] args = new Object[11];
                // Stored without a check, because offerId may be null.
                args[0] = offerId;
                // The nested checks report the first missing required key in constructor order:
                // imageUrl, title, logoUrl, type, details, then value.
                if (imageUrl != null) {
                    args[1] = imageUrl;
                    if (title != null) {
                        args[2] = title;
                        args[3] = expirationDate;
                        args[4] = purchaseDate;
                        if (logoUrl != null) {
                            args[5] = logoUrl;
                            if (type != null) {
                                args[6] = type;
                                if (details != null) {
                                    args[7] = details;
                                    if (value != null) {
                                        args[8] = value;
                                        args[9] = mask;
                                        // The marker slot only selects the constructor, so it is
                                        // given null.
                                        args[10] = null;
                                        final LoyaltyPurchasedOfferDto instance = cachedConstructor.newInstance(args);
                                        Intrinsics.checkNotNullExpressionValue(instance, "newInstance(...)");
                                        return instance;
                                    }
                                    throw Util.unexpectedNull("value__", "value", jsonReader);
                                }
                                throw Util.unexpectedNull("details", "details", jsonReader);
                            }
                            throw Util.unexpectedNull("type", "type", jsonReader);
                        }
                        throw Util.unexpectedNull("logoUrl", "logoUrl", jsonReader);
                    }
                    throw Util.unexpectedNull("title", "title", jsonReader);
                }
                throw Util.unexpectedNull("imageUrl", "imageUrl", jsonReader);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void toJson(final JsonWriter jsonWriter, final Object o) throws IOException {
        final LoyaltyPurchasedOfferDto loyaltyPurchasedOfferDto = (LoyaltyPurchasedOfferDto)o;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null DTO is rejected, and the exception message points to nullSafe().
        if (loyaltyPurchasedOfferDto != null) {
            jsonWriter.beginObject();
            jsonWriter.name("offerId");
            this.offerIdAdapter.toJson(jsonWriter, (Object)loyaltyPurchasedOfferDto.offerId);
            jsonWriter.name("imageUrl");
            this.stringAdapter.toJson(jsonWriter, (Object)loyaltyPurchasedOfferDto.imageUrl);
            jsonWriter.name("title");
            this.stringAdapter.toJson(jsonWriter, (Object)loyaltyPurchasedOfferDto.title);
            jsonWriter.name("expirationDate");
            // The nullable dates go to nullableStringAdapter exactly as stored, null included.
            this.nullableStringAdapter.toJson(jsonWriter, (Object)loyaltyPurchasedOfferDto.expirationDate);
            jsonWriter.name("purchaseDate");
            this.nullableStringAdapter.toJson(jsonWriter, (Object)loyaltyPurchasedOfferDto.purchaseDate);
            jsonWriter.name("logoUrl");
            this.stringAdapter.toJson(jsonWriter, (Object)loyaltyPurchasedOfferDto.logoUrl);
            jsonWriter.name("type");
            this.stringAdapter.toJson(jsonWriter, (Object)loyaltyPurchasedOfferDto.type);
            jsonWriter.name("details");
            this.stringAdapter.toJson(jsonWriter, (Object)loyaltyPurchasedOfferDto.details);
            jsonWriter.name("value");
            this.stringAdapter.toJson(jsonWriter, (Object)loyaltyPurchasedOfferDto.value);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return ComposeHashHelpers.buildString(46, "GeneratedJsonAdapter(LoyaltyPurchasedOfferDto)", "toString(...)");
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
