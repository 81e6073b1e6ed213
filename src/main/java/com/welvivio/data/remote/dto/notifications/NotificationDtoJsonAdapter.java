/*
 * Converts between NotificationDto and a JSON object with six keys. subtitle is the only property
 * that may be absent or null; id, icon, title, createdOn and isUnreadMessage are required.
 * fromJson stores each value in a local as it arrives and clears bit 3 of a mask when it meets the
 * subtitle key. When the object ends, it checks the required values. It then calls the public
 * constructor if subtitle was seen, or otherwise a defaults constructor, found by reflection, that
 * substitutes subtitle's declared default. toJson writes all six properties in a fixed order.
 */
package com.welvivio.data.remote.dto.notifications;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import com.squareup.moshi.Moshi;

import java.lang.reflect.Constructor;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

import kotlin.collections.EmptySet;


public final class NotificationDtoJsonAdapter extends JsonAdapter {

    /**
     * Cached on first use. Because it is volatile, a reader sees a fully stored reference, and
     * concurrent first lookups just store equivalent constructors.
     */
    public volatile Constructor constructorRef;

    public final JsonAdapter idAdapter;

    public final JsonAdapter stringAdapter;

    /**
     * Obtained exactly like stringAdapter. The difference is only in fromJson, which null-checks
     * results from stringAdapter but accepts null from this one.
     */
    public final JsonAdapter nullableStringAdapter;

    /**
     * Adapter for primitive boolean. The boxed local isUnreadMessage stays null until its key is
     * read, and that is how an absent key is detected.
     */
    public final JsonAdapter booleanAdapter;

    public final JsonReader.Options options;

    public NotificationDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.idAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "icon");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "subtitle");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "isUnreadMessage");
        // The order sets the indexes used by the switch: 0 id, 1 icon, 2 title, 3 subtitle, 4
        // createdOn, 5 isUnreadMessage.
        this.options = JsonReader.Options.of("id", "icon", "title", "subtitle", "createdOn",
            "isUnreadMessage");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        // Wrapped so that checked reflection exceptions from the constructor lookup or call
        // propagate through sneakyThrow without being wrapped.
        try {
            int fieldMask;
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            Integer id = null;
            String icon = null;
            String title = null;
            String subtitle = null;
            Boolean isUnreadMessage = null;
            String createdOn = null;
            // Bit 3 is cleared once subtitle has been read
            int mask = -1;
            while (true) {
                // Keeps the createdOn value from the top of each pass. Every case except 4
                // restores it, so the variable ends up holding the last createdOn read.
                String currentCreatedOn = createdOn;
                if (!reader.hasNext()) {
                    reader.endObject();
                    // -9 means the subtitle key appeared, possibly with a null value, so every
                    // constructor argument is known.
                    if (mask == -9) {
                        if (id == null) {
                            throw Util.missingProperty("id", "id", reader);
                        }
                        int intValue = id.intValue();
                        if (icon == null) {
                            throw Util.missingProperty("icon", "icon", reader);
                        }
                        if (title == null) {
                            throw Util.missingProperty("title", "title", reader);
                        }
                        if (currentCreatedOn == null) {
                            throw Util.missingProperty("createdOn", "createdOn", reader);
                        }
                        // isUnreadMessage is checked last. When several required keys are missing,
                        // the first one in the order id, icon, title, createdOn, isUnreadMessage
                        // is the one reported.
                        if (isUnreadMessage != null) {
                            return new NotificationDto(intValue, icon, title, subtitle, currentCreatedOn, isUnreadMessage.booleanValue());
                        }
                        throw Util.missingProperty("isUnreadMessage", "isUnreadMessage", reader);
                    }
                    // Optional properties are missing: use the constructor that fills in defaults
                    Constructor constructor = this.constructorRef;
                    // The signature is the six properties, with isUnreadMessage as primitive
                    // boolean, followed by the int mask and Moshi's defaults-constructor marker.
                    if (constructor == null) {
                        Class intType = Integer.TYPE;
                        constructor = NotificationDto.class.getDeclaredConstructor(intType, String.class,
                            String.class, String.class, String.class, Boolean.TYPE, intType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER);
                        this.constructorRef = constructor;
                        Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
                    }
                    // Eight slots: the six property values, the mask, and a null for the marker
                    // parameter.
                    Object[] args = new Object[8];
                    if (id == null) {
                        throw Util.missingProperty("id", "id", reader);
                    }
                    args[0] = Integer.valueOf(id.intValue());
                    if (icon == null) {
                        throw Util.missingProperty("icon", "icon", reader);
                    }
                    args[1] = icon;
                    if (title == null) {
                        throw Util.missingProperty("title", "title", reader);
                    }
                    args[2] = title;
                    // Null when the key is absent. The mask then stays -1, bit 3 is still set, and
                    // the constructor uses subtitle's declared default instead of this slot.
                    args[3] = subtitle;
                    if (currentCreatedOn == null) {
                        throw Util.missingProperty("createdOn", "createdOn", reader);
                    }
                    args[4] = currentCreatedOn;
                    if (isUnreadMessage == null) {
                        throw Util.missingProperty("isUnreadMessage", "isUnreadMessage", reader);
                    }
                    args[5] = Boolean.valueOf(isUnreadMessage.booleanValue());
                    args[6] = Integer.valueOf(mask);
                    args[7] = null;
                    Object instance = constructor.newInstance(args);
                    Intrinsics.checkNotNullExpressionValue(instance, "newInstance(...)");
                    return (NotificationDto) instance;
                }

                int index = reader.selectName(this.options);
                switch (index) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        id = (Integer) this.idAdapter.fromJson(reader);
                        if (id == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        createdOn = currentCreatedOn;
                        continue;
                    case 1:
                        icon = (String) this.stringAdapter.fromJson(reader);
                        if (icon == null) {
                            throw Util.unexpectedNull("icon", "icon", reader);
                        }
                        createdOn = currentCreatedOn;
                        continue;
                    case 2:
                        title = (String) this.stringAdapter.fromJson(reader);
                        if (title == null) {
                            throw Util.unexpectedNull("title", "title", reader);
                        }
                        createdOn = currentCreatedOn;
                        continue;
                    case 3:
                        // A JSON null is accepted here, and the bit is cleared anyway. So
                        // "subtitle": null yields a null subtitle, while a missing key yields the
                        // default.
                        subtitle = (String) this.nullableStringAdapter.fromJson(reader);
                        fieldMask = -9;
                        mask &= fieldMask;
                        createdOn = currentCreatedOn;
                        break;
                    case 4:
                        // This is the only case that takes createdOn from the reader. It ends with
                        // break rather than continue, which has the same effect because nothing
                        // follows the switch in the loop.
                        createdOn = (String) this.stringAdapter.fromJson(reader);
                        if (createdOn == null) {
                            throw Util.unexpectedNull("createdOn", "createdOn", reader);
                        }
                        break;
                    case 5:
                        // A JSON null is rejected, because the DTO holds a primitive boolean.
                        isUnreadMessage = (Boolean) this.booleanAdapter.fromJson(reader);
                        if (isUnreadMessage == null) {
                            throw Util.unexpectedNull("isUnreadMessage", "isUnreadMessage", reader);
                        }
                        createdOn = currentCreatedOn;
                        continue;
                    default:
                        createdOn = currentCreatedOn;
                        break;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        return ComposeHashHelpers.buildString(37, "GeneratedJsonAdapter(NotificationDto)", "toString(...)");
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        NotificationDto notificationDto = (NotificationDto) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (notificationDto == null) {
            throw new NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("id");
        this.idAdapter.toJson(writer, Integer.valueOf(notificationDto.id));
        writer.name("icon");
        this.stringAdapter.toJson(writer, notificationDto.icon);
        writer.name("title");
        this.stringAdapter.toJson(writer, notificationDto.title);
        writer.name("subtitle");
        // subtitle is written even when it is null, with the null value handed to the nullable
        // adapter.
        this.nullableStringAdapter.toJson(writer, notificationDto.subtitle);
        writer.name("createdOn");
        this.stringAdapter.toJson(writer, notificationDto.createdOn);
        writer.name("isUnreadMessage");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(notificationDto.isUnreadMessage));
        writer.endObject();
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast to T performs no check at run time, so checked exceptions leave
        // undeclared. The return type only lets call sites use throw.
        throw (T) thrown;
    }
}
