/*
 * Reads and writes LoyaltyConditionDto as a JSON object with id, icon, usePlainIcon, title,
 * message and bonus. Of these, only icon must be present and non-null; the rest accept JSON null
 * or absence. fromJson records in a bit mask whether usePlainIcon appeared. If it did, fromJson
 * calls the plain constructor directly. Otherwise it reflectively calls Kotlin's synthetic
 * defaults constructor with that mask, so the class's own default fills usePlainIcon. The
 * reflective constructor is looked up when first needed and cached in a volatile field shared by
 * later calls.
 */
package com.welvivio.data.remote.dto;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import unnamed.ComposeHashHelpers;


public final class LoyaltyConditionDtoJsonAdapter extends JsonAdapter {

    /**
     * Holds the synthetic constructor after the first lookup. If two threads find it null at once,
     * each looks it up and the later write wins, which only repeats the lookup.
     */
    public volatile Constructor<LoyaltyConditionDto> constructorCache;

    public final JsonAdapter integerAdapter;

    public final JsonAdapter bonusAdapter;

    public final JsonAdapter booleanAdapter;

    public final JsonAdapter iconAdapter;

    public final JsonReader.Options options;

    /**
     * Shared by title and message, both nullable strings; icon has its own adapter of the same
     * String type.
     */
    public final JsonAdapter titleAdapter;

    public LoyaltyConditionDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("id", "icon", "usePlainIcon", "title", "message", "bonus");
        this.integerAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "id");
        this.iconAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "icon");
        this.booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "usePlainIcon");
        this.titleAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "title");
        this.bonusAdapter = moshi.adapter(LoyaltyBonusDto.class, EmptySet.INSTANCE, "bonus");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        // The single try makes checked reflection exceptions from getDeclaredConstructor and
        // newInstance leave fromJson through rethrowUnchecked, alongside Moshi's own errors.
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            Integer id = null;
            Boolean usePlainIcon = null;
            LoyaltyBonusDto loyaltyBonusDto = null;
            String title = null;
            String icon = null;
            String message = null;
            // Defaults mask that starts with all bits set, meaning every defaultable parameter is
            // still unset. Bit value 4 belongs to usePlainIcon, the constructor parameter at index
            // 2.
            int i = -1;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // id, title, message and bonus accept JSON null, so no null check follows
                        // their reads.
                        id = (Integer) this.integerAdapter.fromJson(reader);
                        break;
                    case 1:
                        icon = (String) this.iconAdapter.fromJson(reader);
                        if (icon == null) {
                            throw Util.unexpectedNull("icon", "icon", reader);
                        }
                        break;
                    case 2:
                        usePlainIcon = (Boolean) this.booleanAdapter.fromJson(reader);
                        // Clears bit value 4 (-1 & -5 = -5), marking usePlainIcon as supplied even
                        // when its JSON value was null.
                        i &= -5;
                        break;
                    case 3:
                        title = (String) this.titleAdapter.fromJson(reader);
                        break;
                    case 4:
                        message = (String) this.titleAdapter.fromJson(reader);
                        break;
                    case 5:
                        loyaltyBonusDto = (LoyaltyBonusDto) this.bonusAdapter.fromJson(reader);
                        break;
                }
            }
            reader.endObject();
            // -5 means usePlainIcon was supplied, so no default is needed and the plain
            // constructor runs without reflection.
            if (i == -5) {
                if (icon != null) {
                    return new LoyaltyConditionDto(id, icon, usePlainIcon, title, message, loyaltyBonusDto);
                }
                throw Util.missingProperty("icon", "icon", reader);
            }
            Constructor<LoyaltyConditionDto> constructor = this.constructorCache;
            if (constructor == null) {
                // The synthetic constructor's parameters are the six properties, then the int
                // mask, then the marker class held in Util.
                constructor = LoyaltyConditionDto.class.getDeclaredConstructor(Integer.class, String.class, Boolean.class, String.class, String.class, LoyaltyBonusDto.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorCache = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
            }
            // Eight slots matching that parameter list. For example, with usePlainIcon absent,
            // slot 6 gets -1, and the constructor then applies the class's default for
            // usePlainIcon and keeps the given values for the rest.
            Object[] args = new Object[8];
            args[0] = id;
            // icon is checked only after the constructor lookup, so a missing icon may still cause
            // the one-time lookup before the error is thrown.
            if (icon == null) {
                throw Util.missingProperty("icon", "icon", reader);
            }
            args[1] = icon;
            args[2] = usePlainIcon;
            args[3] = title;
            args[4] = message;
            args[5] = loyaltyBonusDto;
            args[6] = Integer.valueOf(i);
            // The trailing marker argument is passed as null.
            args[7] = null;
            Object instance = constructor.newInstance(args);
            Intrinsics.checkNotNullExpressionValue(instance, "newInstance(...)");
            return (LoyaltyConditionDto) instance;
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, so an InvocationTargetException from
            // newInstance surfaces as itself rather than as its cause.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        LoyaltyConditionDto loyaltyConditionDto = (LoyaltyConditionDto) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (loyaltyConditionDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Writes all six names in fixed order. How a null value is emitted is left to the writer
        // and the field adapters.
        writer.beginObject();
        writer.name("id");
        this.integerAdapter.toJson(writer, loyaltyConditionDto.id);
        writer.name("icon");
        this.iconAdapter.toJson(writer, loyaltyConditionDto.icon);
        writer.name("usePlainIcon");
        this.booleanAdapter.toJson(writer, loyaltyConditionDto.usePlainIcon);
        writer.name("title");
        this.titleAdapter.toJson(writer, loyaltyConditionDto.title);
        writer.name("message");
        this.titleAdapter.toJson(writer, loyaltyConditionDto.message);
        writer.name("bonus");
        this.bonusAdapter.toJson(writer, loyaltyConditionDto.bonus);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 41 is the character length of the literal passed alongside it.
        return ComposeHashHelpers.buildString(41, "GeneratedJsonAdapter(LoyaltyConditionDto)", "toString(...)");
    }

    // Rethrows any throwable, checked reflection exceptions included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
