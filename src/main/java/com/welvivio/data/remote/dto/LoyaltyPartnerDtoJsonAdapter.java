/*
 * Converts LoyaltyPartnerDto to and from a JSON object with five keys. fromJson reads keys in any
 * order and rejects explicit nulls for partnerId, isInternalPartner and numberOfOffers. After the
 * object closes it reports whichever of those three is absent, then calls the constructor
 * directly, since no parameter has a default. toJson writes all five keys in a fixed order.
 */
package com.welvivio.data.remote.dto;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;


public final class LoyaltyPartnerDtoJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;
    /**
     * This primitive int adapter serves both partnerId and numberOfOffers.
     */
    public final JsonAdapter partnerIdAdapter;
    public final JsonAdapter isInternalPartnerAdapter;
    /**
     * A String adapter shared by commonTitle and partnerName, both of which may be null.
     */
    public final JsonAdapter commonTitleAdapter;

    public LoyaltyPartnerDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("partnerId", "isInternalPartner", "commonTitle", "partnerName", "numberOfOffers");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.partnerIdAdapter = moshi.adapter(Integer.TYPE, emptySet, "partnerId");
        this.isInternalPartnerAdapter = moshi.adapter(Boolean.TYPE, emptySet, "isInternalPartner");
        this.commonTitleAdapter = moshi.adapter(String.class, emptySet, "commonTitle");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        // No default-parameter mask or reflective constructor is needed, so no exception handling
        // wraps the read.
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String partnerName = null;
        Integer partnerId = null;
        Boolean isInternalPartner = null;
        Integer numberOfOffers = null;
        String commonTitle = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Keys not in options are skipped together with their values.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    partnerId = (Integer) this.partnerIdAdapter.fromJson(reader);
                    // An explicit JSON null for a required int fails here; absence is checked
                    // after the loop.
                    if (partnerId == null) {
                        throw Util.unexpectedNull("partnerId", "partnerId", reader);
                    }
                    break;
                case 1:
                    isInternalPartner = (Boolean) this.isInternalPartnerAdapter.fromJson(reader);
                    if (isInternalPartner == null) {
                        throw Util.unexpectedNull("isInternalPartner", "isInternalPartner", reader);
                    }
                    break;
                case 2:
                    // commonTitle and partnerName accept JSON null and stay null when the key is
                    // absent.
                    commonTitle = (String) this.commonTitleAdapter.fromJson(reader);
                    break;
                case 3:
                    partnerName = (String) this.commonTitleAdapter.fromJson(reader);
                    break;
                case 4:
                    numberOfOffers = (Integer) this.partnerIdAdapter.fromJson(reader);
                    if (numberOfOffers == null) {
                        throw Util.unexpectedNull("numberOfOffers", "numberOfOffers", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // Checked in a fixed order, so an object that lacks both partnerId and numberOfOffers
        // reports only partnerId as missing.
        if (partnerId == null) {
            throw Util.missingProperty("partnerId", "partnerId", reader);
        } else if (isInternalPartner == null) {
            throw Util.missingProperty("isInternalPartner", "isInternalPartner", reader);
        } else if (numberOfOffers != null) {
            // The arguments follow the constructor's parameter order, which puts numberOfOffers
            // second and isInternalPartner last.
            return new LoyaltyPartnerDto(partnerId.intValue(), numberOfOffers.intValue(), commonTitle, partnerName, isInternalPartner.booleanValue());
        } else {
            throw Util.missingProperty("numberOfOffers", "numberOfOffers", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        LoyaltyPartnerDto loyaltyPartnerDto = (LoyaltyPartnerDto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (loyaltyPartnerDto != null) {
            writer.beginObject();
            writer.name("partnerId");
            // The primitive fields are boxed when passed to the adapter.
            this.partnerIdAdapter.toJson(writer, loyaltyPartnerDto.partnerId);
            writer.name("isInternalPartner");
            this.isInternalPartnerAdapter.toJson(writer, loyaltyPartnerDto.isInternalPartner);
            writer.name("commonTitle");
            JsonAdapter stringAdapter = this.commonTitleAdapter;
            stringAdapter.toJson(writer, loyaltyPartnerDto.commonTitle);
            writer.name("partnerName");
            stringAdapter.toJson(writer, loyaltyPartnerDto.partnerName);
            writer.name("numberOfOffers");
            this.partnerIdAdapter.toJson(writer, loyaltyPartnerDto.numberOfOffers);
            writer.endObject();
            return;
        }
        // The adapter does not accept a null object; wrap it with nullSafe to allow one.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return ComposeHashHelpers.buildString(39, "GeneratedJsonAdapter(LoyaltyPartnerDto)", "toString(...)");
    }
}
