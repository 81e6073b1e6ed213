/*
 * Converts LoyaltyPartnerOfferInfoDto to and from a JSON object whose four keys must all hold
 * non-null strings, using a single String adapter from Moshi for every field. fromJson accepts the
 * keys in any order and skips unknown ones. It rejects a JSON null as soon as it reads it, and an
 * absent key once the object has ended. Because every field is required there is no mask, and the
 * public constructor is always called directly. toJson writes the four keys in a fixed order.
 */
package com.welvivio.data.remote.dto;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.Set;

import kotlin.collections.EmptySet;

import unnamed.ComposeHashHelpers;


public final class LoyaltyPartnerOfferInfoDtoJsonAdapter extends JsonAdapter
{
    /**
     * Gives the indexes that selectName returns, from 0 for navigationTitle to 3 for iconUrl; the
     * case labels in fromJson follow this order.
     */
    public final JsonReader.Options options;
    public final JsonAdapter stringAdapter;

    public LoyaltyPartnerOfferInfoDtoJsonAdapter(final Moshi moshi) {
        this.options = JsonReader.Options.of("navigationTitle", "title", "body", "iconUrl");
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // One adapter serves all four fields, since each of them is a non-null String.
        this.stringAdapter = moshi.adapter(String.class, (Set)EmptySet.INSTANCE, "navigationTitle");
    }

    @Override
    public final Object fromJson(final JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String navigationTitle = null;
        String title = null;
        String body = null;
        String iconUrl = null;
        while (jsonReader.hasNext()) {
            final int index = jsonReader.selectName(this.options);
            switch (index) {
                case 3: {
                    iconUrl = (String)this.stringAdapter.fromJson(jsonReader);
                    // A JSON null fails here through Util.missingProperty, so an explicit null
                    // never leaves a field empty.
                    if (iconUrl != null) {
                        continue;
                    }
                    throw Util.missingProperty("iconUrl", "iconUrl", jsonReader);
                }
                case 2: {
                    body = (String)this.stringAdapter.fromJson(jsonReader);
                    if (body != null) {
                        continue;
                    }
                    throw Util.missingProperty("body", "body", jsonReader);
                }
                case 1: {
                    title = (String)this.stringAdapter.fromJson(jsonReader);
                    if (title != null) {
                        continue;
                    }
                    throw Util.missingProperty("title", "title", jsonReader);
                }
                case 0: {
                    navigationTitle = (String)this.stringAdapter.fromJson(jsonReader);
                    if (navigationTitle != null) {
                        continue;
                    }
                    throw Util.missingProperty("navigationTitle", "navigationTitle", jsonReader);
                }
                case -1: {
                    // An unknown key is skipped along with its value.
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    continue;
                }
            }
        }
        jsonReader.endObject();
        // A key that never appeared is still null here. The checks run in constructor order, so
        // for {"title":"t"} the error names navigationTitle first.
        if (navigationTitle == null) {
            throw Util.unexpectedNull("navigationTitle", "navigationTitle", jsonReader);
        }
        if (title == null) {
            throw Util.unexpectedNull("title", "title", jsonReader);
        }
        if (body == null) {
            throw Util.unexpectedNull("body", "body", jsonReader);
        }
        if (iconUrl != null) {
            return new LoyaltyPartnerOfferInfoDto(navigationTitle, title, body, iconUrl);
        }
        // Reached only when iconUrl was never read, after the other three keys have passed their
        // checks.
        throw Util.unexpectedNull("iconUrl", "iconUrl", jsonReader);
    }

    @Override
    public final void toJson(final JsonWriter jsonWriter, final Object o) throws IOException {
        final LoyaltyPartnerOfferInfoDto loyaltyPartnerOfferInfoDto = (LoyaltyPartnerOfferInfoDto)o;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null DTO is rejected, and the exception message points to nullSafe().
        if (loyaltyPartnerOfferInfoDto != null) {
            jsonWriter.beginObject();
            jsonWriter.name("navigationTitle");
            this.stringAdapter.toJson(jsonWriter, (Object)loyaltyPartnerOfferInfoDto.navigationTitle);
            jsonWriter.name("title");
            this.stringAdapter.toJson(jsonWriter, (Object)loyaltyPartnerOfferInfoDto.title);
            jsonWriter.name("body");
            this.stringAdapter.toJson(jsonWriter, (Object)loyaltyPartnerOfferInfoDto.body);
            jsonWriter.name("iconUrl");
            this.stringAdapter.toJson(jsonWriter, (Object)loyaltyPartnerOfferInfoDto.iconUrl);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return ComposeHashHelpers.buildString(48, "GeneratedJsonAdapter(LoyaltyPartnerOfferInfoDto)", "toString(...)");
    }
}
