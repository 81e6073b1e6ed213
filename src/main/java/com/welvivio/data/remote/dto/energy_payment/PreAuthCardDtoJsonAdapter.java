/*
 * Converts between a JSON object and PreAuthCardDto with Moshi. mask and token are nullable
 * strings, read and written as they are. shouldSaveCard has a default, so fromJson tracks in
 * presenceMask whether it appeared. When it did not, fromJson calls the Kotlin defaults
 * constructor, found by reflection and cached in constructorRef. toJson writes all three
 * properties in a fixed order.
 */
package com.welvivio.data.remote.dto.energy_payment;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;

import unnamed.ComposeHashHelpers;


import kotlin.collections.EmptySet;

public final class PreAuthCardDtoJsonAdapter extends JsonAdapter {
    /**
     * Cached defaults constructor, volatile so a value stored by one thread is seen by others;
     * concurrent first calls may each look it up and store an equivalent constructor.
     */
    public volatile Constructor constructorRef;
    /**
     * Here "mask" is a JSON property of the card and is unrelated to presenceMask in fromJson.
     */
    public final JsonReader.Options options = JsonReader.Options.of("mask", "token", "shouldSaveCard");
    public final JsonAdapter stringAdapter;
    public final JsonAdapter booleanAdapter;

    public PreAuthCardDtoJsonAdapter(Moshi moshi) {
        super();
        Class<String> type = String.class;
        EmptySet set = EmptySet.INSTANCE;
        stringAdapter = moshi.adapter(type, set, "mask");
        this.booleanAdapter = moshi.adapter(boolean.class, set, "shouldSaveCard");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            // Starts as FALSE so that a non-null value is passed when the property is absent; in
            // that case bit 2 stays set, and the defaults constructor uses its own default
            // instead.
            Boolean shouldSaveCard = Boolean.FALSE;
            reader.beginObject();
            String mask = null;
            String token = null;
            // A cleared bit marks a defaulted property that was present in the JSON
            int presenceMask = -1;
            while (reader.hasNext()) {
                int index = reader.selectName(options);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                continue;
                            }
                            shouldSaveCard = (Boolean) booleanAdapter.fromJson(reader);
                            // A JSON null for shouldSaveCard fails immediately, while mask and
                            // token accept null without any check.
                            if (shouldSaveCard == null) {
                                throw Util.unexpectedNull("shouldSaveCard", "shouldSaveCard", reader);
                            }
                            presenceMask &= ~4;
                            continue;
                        }
                        token = (String) this.stringAdapter.fromJson(reader);
                        continue;
                    }
                    mask = (String) this.stringAdapter.fromJson(reader);
                    continue;
                }
                // Unknown property: skip its name and value
                reader.skipName();
                reader.skipValue();
            }
            reader.endObject();
            PreAuthCardDto dto;
            // -5 is -1 with only bit 2 cleared, meaning shouldSaveCard appeared; for example
            // {"mask":"x","token":"y"} leaves -1 and takes the else branch.
            if (presenceMask == -5) {
                dto = new PreAuthCardDto(mask, token, shouldSaveCard.booleanValue());
            } else {
                // Property absent: use the synthetic defaults constructor with the mask
                Constructor constructor = this.constructorRef;
                if (constructor == null) {
                    // The parameters are the three properties, the int mask and the marker type,
                    // and they must match PreAuthCardDto's defaults constructor or the lookup
                    // throws.
                    constructor = PreAuthCardDto.class
                            .getDeclaredConstructor(String.class, String.class, boolean.class, int.class,
                            Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                }
                // presenceMask is boxed to Integer for the int parameter, and the trailing null
                // fills the marker parameter.
                Object instance = constructor.newInstance(mask, token, shouldSaveCard, presenceMask, null);
                dto = (PreAuthCardDto) instance;
            }
            return dto;
        } catch (Throwable thrown) {
            // Reflection failures and Moshi data errors alike are rethrown unchanged, without
            // wrapping.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        PreAuthCardDto dto = (PreAuthCardDto) value_;
        if (dto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("mask");
        JsonAdapter stringAdapter = this.stringAdapter;
        stringAdapter.toJson(writer, dto.mask);
        writer.name("token");
        stringAdapter.toJson(writer, dto.token);
        writer.name("shouldSaveCard");
        // Boxed so the primitive flag can go through the untyped delegate adapter.
        Boolean shouldSaveCard = dto.shouldSaveCard;
        booleanAdapter.toJson(writer, shouldSaveCard);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 36 equals the length of the literal "GeneratedJsonAdapter(PreAuthCardDto)".
        return ComposeHashHelpers.buildString(36, "GeneratedJsonAdapter(PreAuthCardDto)", "toString(...)");
    }

    // Rethrows any throwable unchecked
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast to T lets a checked exception leave without being declared; the return
        // type only allows callers to write throw in front of the call.
        throw (T) thrown;
    }
}
