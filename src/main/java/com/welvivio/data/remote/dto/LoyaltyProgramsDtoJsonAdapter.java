/*
 * Reads and writes LoyaltyProgramsDto: a double bonusBalance, two required lists called conditions
 * and offers, and a purchasedOffers list whose key may be absent. Each list adapter is built for a
 * parameterized List type, so Moshi parses every element with the adapter for its DTO type.
 * fromJson clears a mask bit when it reads purchasedOffers. If that key was present it calls the
 * four-argument constructor directly; otherwise it calls a mask-taking constructor, looked up by
 * reflection and cached in a volatile field. toJson writes all four keys in a fixed order.
 */
package com.welvivio.data.remote.dto;

import com.squareup.moshi.Types;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import unnamed.ComposeHashHelpers;


public final class LoyaltyProgramsDtoJsonAdapter extends JsonAdapter
{
    /**
     * Found on the first parse that lacks purchasedOffers and reused afterwards. fromJson reads it
     * once into a local, so the null check and the call see the same value.
     */
    public volatile Constructor cachedConstructor;
    public final JsonAdapter bonusBalanceAdapter;
    public final JsonAdapter conditionsAdapter;
    /**
     * Gives the indexes that selectName returns, from 0 for bonusBalance to 3 for purchasedOffers,
     * matching the case labels below.
     */
    public final JsonReader.Options options = JsonReader.Options.of("bonusBalance", "conditions", "offers", "purchasedOffers");
    public final JsonAdapter offersAdapter;
    public final JsonAdapter purchasedOffersAdapter;

    public LoyaltyProgramsDtoJsonAdapter(final Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        final EmptySet instance = EmptySet.INSTANCE;
        // Requested for the primitive double type, so bonusBalance has to be a JSON number. toJson
        // boxes the double field when it passes it here.
        this.bonusBalanceAdapter = moshi.adapter(Double.TYPE, (Set)instance, "bonusBalance");
        // Types.newParameterizedType keeps the element type, so this list adapter reads each
        // element as a LoyaltyConditionDto instead of as an untyped value.
        this.conditionsAdapter = moshi.adapter(Types.newParameterizedType(List.class, LoyaltyConditionDto.class), (Set)instance, "conditions");
        this.offersAdapter = moshi.adapter(Types.newParameterizedType(List.class, LoyaltyOfferDto.class), (Set)instance, "offers");
        this.purchasedOffersAdapter = moshi.adapter(Types.newParameterizedType(List.class, LoyaltyPurchasedOfferDto.class), (Set)instance, "purchasedOffers");
    }

    @Override
    public final Object fromJson(final JsonReader jsonReader) throws IOException {
        // The catch covers the whole parse, so checked exceptions from the reflective lookup or
        // from newInstance escape through sneakyThrow without being declared.
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            jsonReader.beginObject();
            // Cleared bits mark constructor parameters that fall back to their defaults.
            int mask = -1;
            Double bonusBalance = null;
            List conditions = null;
            List offers = null;
            List purchasedOffers = null;
            while (jsonReader.hasNext()) {
                switch (jsonReader.selectName(this.options)) {
                    case 3: {
                        purchasedOffers = (List)this.purchasedOffersAdapter.fromJson(jsonReader);
                        // Clears bit 3, the constructor position of purchasedOffers. A JSON null
                        // clears it as well, so an explicit null is passed to the direct
                        // constructor as it is.
                        mask &= 0xFFFFFFF7;
                        continue;
                    }
                    case 2: {
                        offers = (List)this.offersAdapter.fromJson(jsonReader);
                        // A JSON null for a required list fails here through Util.missingProperty.
                        // An empty array [] is accepted and gives an empty list.
                        if (offers != null) {
                            continue;
                        }
                        throw Util.missingProperty("offers", "offers", jsonReader);
                    }
                    case 1: {
                        conditions = (List)this.conditionsAdapter.fromJson(jsonReader);
                        if (conditions != null) {
                            continue;
                        }
                        throw Util.missingProperty("conditions", "conditions", jsonReader);
                    }
                    case 0: {
                        bonusBalance = (Double)this.bonusBalanceAdapter.fromJson(jsonReader);
                        if (bonusBalance != null) {
                            continue;
                        }
                        throw Util.missingProperty("bonusBalance", "bonusBalance", jsonReader);
                    }
                    case -1: {
                        // An unknown key is skipped together with its value.
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        continue;
                    }
                }
            }
            jsonReader.endObject();
            // -9 is -1 with only bit 3 cleared, which means purchasedOffers was present. For
            // example, {"bonusBalance":12.5,"conditions":[],"offers":[],"purchasedOffers":[]}
            // returns through the direct constructor.
            if (mask == -9) {
                // Catches required keys that never appeared, checking bonusBalance first.
                if (bonusBalance == null) {
                    throw Util.unexpectedNull("bonusBalance", "bonusBalance", jsonReader);
                }
                final double doubleValue = bonusBalance;
                if (conditions == null) {
                    throw Util.unexpectedNull("conditions", "conditions", jsonReader);
                }
                if (offers != null) {
                    return new LoyaltyProgramsDto(doubleValue, conditions, offers, purchasedOffers);
                }
                throw Util.unexpectedNull("offers", "offers", jsonReader);
            }
            else {
                // Reached when purchasedOffers was absent. The mask is then still -1; it goes into
                // args[4], and args[3] holds null.
                Constructor<LoyaltyProgramsDto> cachedConstructor;
                if ((cachedConstructor = this.cachedConstructor) == null) {
                    // The signature must match exactly: the four field types, an int for the mask
                    // and Moshi's marker type. Any mismatch makes getDeclaredConstructor throw
                    // NoSuchMethodException.
                    final Class[] parameterTypes = new Class[6];
                    parameterTypes[0] = Double.TYPE;
                    parameterTypes[1] = List.class;
                    parameterTypes[2] = List.class;
                    parameterTypes[3] = List.class;
                    parameterTypes[4] = Integer.TYPE;
                    parameterTypes[5] = Util.DEFAULT_CONSTRUCTOR_MARKER;
                    cachedConstructor = LoyaltyProgramsDto.class.getDeclaredConstructor(parameterTypes);
                    Intrinsics.checkNotNullExpressionValue(cachedConstructor, "also(...)");
                    this.cachedConstructor = cachedConstructor;
                }
                // The required fields are checked again because this branch runs whenever the mask
                // is not -9, which includes the cases where they are absent.
                final Object[] args = new Object[6];
                if (bonusBalance != null) {
                    args[0] = bonusBalance;
                    if (conditions == null) {
                        throw Util.unexpectedNull("conditions", "conditions", jsonReader);
                    }
                    args[1] = conditions;
                    if (offers == null) {
                        throw Util.unexpectedNull("offers", "offers", jsonReader);
                    }
                    args[2] = offers;
                    args[3] = purchasedOffers;
                    args[4] = mask;
                    // The marker slot only selects the constructor, so it is given null.
                    args[5] = null;
                    final LoyaltyProgramsDto instance = cachedConstructor.newInstance(args);
                    Intrinsics.checkNotNullExpressionValue(instance, "newInstance(...)");
                    return instance;
                }
                throw Util.unexpectedNull("bonusBalance", "bonusBalance", jsonReader);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void toJson(final JsonWriter jsonWriter, final Object o) throws IOException {
        final LoyaltyProgramsDto loyaltyProgramsDto = (LoyaltyProgramsDto)o;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null DTO is rejected, and the exception message points to nullSafe().
        if (loyaltyProgramsDto != null) {
            jsonWriter.beginObject();
            jsonWriter.name("bonusBalance");
            this.bonusBalanceAdapter.toJson(jsonWriter, (Object)loyaltyProgramsDto.bonusBalance);
            jsonWriter.name("conditions");
            this.conditionsAdapter.toJson(jsonWriter, (Object)loyaltyProgramsDto.conditions);
            jsonWriter.name("offers");
            this.offersAdapter.toJson(jsonWriter, (Object)loyaltyProgramsDto.offers);
            jsonWriter.name("purchasedOffers");
            this.purchasedOffersAdapter.toJson(jsonWriter, (Object)loyaltyProgramsDto.purchasedOffers);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return ComposeHashHelpers.buildString(40, "GeneratedJsonAdapter(LoyaltyProgramsDto)", "toString(...)");
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
