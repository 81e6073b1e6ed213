/*
 * Converts ItemAutoPaymentChargeDayDto to and from a JSON object with the keys type, from and to.
 * The constructor gets one adapter per field from Moshi, and both directions reuse those adapters.
 * fromJson stores each known key in a local and skips unknown keys. Once the object closes, it
 * checks that type and to were seen and then builds the dto. A JSON null for type or to fails as
 * soon as it is read, while an absent key fails only after the whole object has been consumed.
 * toJson writes all three keys in a fixed order.
 */
package com.welvivio.data.remote.dto.auto_peyment;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

import unnamed.ComposeHashHelpers;


public final class ItemAutoPaymentChargeDayDtoJsonAdapter extends JsonAdapter {

    public final JsonAdapter fromAdapter;

    /**
     * Positions in this table (type 0, from 1, to 2) are the values selectName returns and the
     * values the branches in fromJson test, so the two must change together.
     */
    public final JsonReader.Options options;

    public final JsonAdapter toAdapter;

    public final JsonAdapter typeAdapter;

    public ItemAutoPaymentChargeDayDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("type", "from", "to");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.typeAdapter = moshi.adapter(String.class, emptySet, "type");
        this.fromAdapter = moshi.adapter(Integer.class, emptySet, "from");
        // Integer.TYPE requests the primitive int adapter, which matches the non-nullable to
        // field. from uses the boxed Integer adapter so that a JSON null is accepted.
        this.toAdapter = moshi.adapter(Integer.TYPE, emptySet, "to");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String type = null;
        Integer from = null;
        // to is kept boxed so that null can mean the key never appeared, which no int value could
        // signal.
        Integer to = null;
        while (true) {
            JsonReader.Options options = this.options;
            if (reader.hasNext()) {
                // selectName returns -1 for a name that is not in options. Such a name and its
                // value are skipped, so extra keys do not break parsing.
                int index = reader.selectName(options);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                Integer toValue = (Integer) this.toAdapter.fromJson(reader);
                                if (toValue == null) {
                                    throw Util.unexpectedNull("to", "to", reader);
                                }
                                // A repeated key overwrites the earlier value, so the last
                                // occurrence wins.
                                to = Integer.valueOf(toValue.intValue());
                            }
                        } else {
                            // There is no null check here: from stays null whether the key is
                            // absent or explicitly null.
                            from = (Integer) this.fromAdapter.fromJson(reader);
                        }
                    } else {
                        type = (String) this.typeAdapter.fromJson(reader);
                        if (type == null) {
                            throw Util.unexpectedNull("type", "type", reader);
                        }
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            } else {
                reader.endObject();
                // type is checked before to, so an object that lacks both reports type as missing.
                if (type == null) {
                    throw Util.missingProperty("type", "type", reader);
                }
                if (to != null) {
                    return new ItemAutoPaymentChargeDayDto(to.intValue(), from, type);
                }
                throw Util.missingProperty("to", "to", reader);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        ItemAutoPaymentChargeDayDto itemAutoPaymentChargeDayDto = (ItemAutoPaymentChargeDayDto) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null dto is rejected. Writing a nullable value needs the adapter wrapped with
        // nullSafe(), as the message says.
        if (itemAutoPaymentChargeDayDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("type");
        this.typeAdapter.toJson(writer, itemAutoPaymentChargeDayDto.type);
        writer.name("from");
        this.fromAdapter.toJson(writer, itemAutoPaymentChargeDayDto.from);
        writer.name("to");
        // to is boxed because the adapter works on Integer objects rather than on int.
        this.toAdapter.toJson(writer, Integer.valueOf(itemAutoPaymentChargeDayDto.to));
        writer.endObject();
    }

    @Override
    public final String toString() {
        return ComposeHashHelpers.buildString(49, "GeneratedJsonAdapter(ItemAutoPaymentChargeDayDto)", "toString(...)");
    }
}
