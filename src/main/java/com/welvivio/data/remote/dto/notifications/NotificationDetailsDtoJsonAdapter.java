/*
 * Converts between NotificationDetailsDto and a JSON object with seven keys. id, icon, title,
 * navigation and createdOn are required, while subtitle and details may be absent or null.
 * fromJson stores each value in a local as it appears and clears one bit of a mask for each
 * optional key it meets. When the object ends, it throws for any required key that is missing. If
 * both optional keys were seen it calls the public constructor; otherwise it uses a defaults
 * constructor, found by reflection, that takes the mask and fills in the declared default for each
 * optional key left out. toJson writes all seven properties in a fixed order.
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


public final class NotificationDetailsDtoJsonAdapter extends JsonAdapter {

    /**
     * Cached on first use. Because it is volatile, a reader sees a fully stored reference, and
     * threads racing on the first lookup each store an equivalent constructor.
     */
    public volatile Constructor constructorRef;

    public final JsonAdapter idAdapter;

    /**
     * Requested with the same type and no qualifiers as nullableStringAdapter. The two differ only
     * in that fromJson rejects a null from this one and accepts a null from the other.
     */
    public final JsonAdapter stringAdapter;

    public final JsonAdapter nullableStringAdapter;

    public final JsonAdapter navigationAdapter;

    public final JsonReader.Options options;

    public NotificationDetailsDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.idAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "icon");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "subtitle");
        this.navigationAdapter = moshi.adapter(NotificationNavigationDto.class, EmptySet.INSTANCE,
            "navigation");
        // This order fixes the index that selectName returns, and so the switch cases: 0 id, 1
        // icon, 2 title, 3 subtitle, 4 details, 5 navigation, 6 createdOn.
        this.options = JsonReader.Options.of("id", "icon", "title", "subtitle", "details",
            "navigation", "createdOn");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        // The whole body is wrapped so that checked reflection exceptions from the constructor
        // lookup or call reach the caller through sneakyThrow, without being wrapped or declared.
        try {
            int fieldMask;
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            Integer id = null;
            String icon = null;
            String title = null;
            String subtitle = null;
            String details = null;
            NotificationNavigationDto navigation = null;
            String createdOn = null;
            // Bits 3 and 4 are cleared once subtitle and details have been read
            int mask = -1;
            while (true) {
                // Holds createdOn as it was at the top of each pass. Every case except 6 writes it
                // back unchanged, so both variables always hold the latest createdOn read.
                String currentCreatedOn = createdOn;
                if (!reader.hasNext()) {
                    reader.endObject();
                    // -25 means both the subtitle key and the details key appeared, even if their
                    // values were null. No defaults are needed, so the public constructor takes
                    // them directly.
                    if (mask == -25) {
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
                        if (navigation == null) {
                            throw Util.missingProperty("navigation", "navigation", reader);
                        }
                        if (currentCreatedOn != null) {
                            return new NotificationDetailsDto(intValue, icon, title, subtitle, details,
                                navigation, currentCreatedOn);
                        }
                        throw Util.missingProperty("createdOn", "createdOn", reader);
                    }
                    // Optional properties are missing: use the constructor that fills in defaults
                    Constructor constructor = this.constructorRef;
                    // The parameter list is the seven properties, then an int mask, then the
                    // marker type Moshi uses for defaults constructors.
                    if (constructor == null) {
                        Class intType = Integer.TYPE;
                        constructor = NotificationDetailsDto.class.getDeclaredConstructor(intType, String.class,
                            String.class, String.class, String.class, NotificationNavigationDto.class,
                            String.class, intType, Util.DEFAULT_CONSTRUCTOR_MARKER);
                        this.constructorRef = constructor;
                        Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
                    }
                    // Nine slots: the seven property values, the mask, and a null for the marker
                    // parameter.
                    Object[] args = new Object[9];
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
                    // Left null when the key is absent. The constructor replaces a parameter with
                    // its declared default when its mask bit is still set. Example: with details
                    // present and subtitle absent, the mask is -17, so bit 3 stays set and
                    // subtitle gets its default, while details keeps the value read, even if that
                    // value is null.
                    args[3] = subtitle;
                    args[4] = details;
                    if (navigation == null) {
                        throw Util.missingProperty("navigation", "navigation", reader);
                    }
                    args[5] = navigation;
                    if (currentCreatedOn == null) {
                        throw Util.missingProperty("createdOn", "createdOn", reader);
                    }
                    args[6] = currentCreatedOn;
                    args[7] = Integer.valueOf(mask);
                    args[8] = null;
                    Object instance = constructor.newInstance(args);
                    Intrinsics.checkNotNullExpressionValue(instance, "newInstance(...)");
                    return (NotificationDetailsDto) instance;
                }
                int index = reader.selectName(this.options);
                switch (index) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // A null here is rejected as an unexpected null, separate from the
                        // missing-key check done at the end of the object.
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
                        // A JSON null is accepted and still clears bit 3, so an explicit null
                        // subtitle becomes null in the DTO, while an absent subtitle gets the
                        // default.
                        subtitle = (String) this.nullableStringAdapter.fromJson(reader);
                        fieldMask = -9;
                        mask &= fieldMask;
                        createdOn = currentCreatedOn;
                        break;
                    case 4:
                        // Same rule for bit 4: a details key that is present but null yields null,
                        // and an absent one yields the default.
                        details = (String) this.nullableStringAdapter.fromJson(reader);
                        fieldMask = -17;
                        mask &= fieldMask;
                        createdOn = currentCreatedOn;
                        break;
                    case 5:
                        navigation = (NotificationNavigationDto) this.navigationAdapter.fromJson(
                            reader);
                        if (navigation == null) {
                            throw Util.unexpectedNull("navigation", "navigation", reader);
                        }
                        createdOn = currentCreatedOn;
                        continue;
                    case 6:
                        createdOn = (String) this.stringAdapter.fromJson(reader);
                        if (createdOn == null) {
                            throw Util.unexpectedNull("createdOn", "createdOn", reader);
                        }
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
        return ComposeHashHelpers.buildString(44, "GeneratedJsonAdapter(NotificationDetailsDto)", "toString(...)");
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        NotificationDetailsDto notificationDetailsDto = (NotificationDetailsDto) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (notificationDetailsDto == null) {
            throw new NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        this.idAdapter.toJson(writer, Integer.valueOf(notificationDetailsDto.id));
        writer.name("icon");
        this.stringAdapter.toJson(writer, notificationDetailsDto.icon);
        writer.name("title");
        this.stringAdapter.toJson(writer, notificationDetailsDto.title);
        // The optional names are always written, and a null subtitle or details value is handed to
        // the nullable adapter instead of being left out.
        writer.name("subtitle");
        this.nullableStringAdapter.toJson(writer, notificationDetailsDto.subtitle);
        writer.name("details");
        this.nullableStringAdapter.toJson(writer, notificationDetailsDto.details);
        writer.name("navigation");
        this.navigationAdapter.toJson(writer, notificationDetailsDto.navigation);
        writer.name("createdOn");
        this.stringAdapter.toJson(writer, notificationDetailsDto.createdOn);
        writer.endObject();
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it does nothing at run time and checked
        // exceptions pass through. The declared return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
