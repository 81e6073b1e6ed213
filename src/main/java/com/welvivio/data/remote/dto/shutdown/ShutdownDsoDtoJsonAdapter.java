/*
 * Converts between JSON objects and ShutdownDsoDto with Moshi, accepting only the object form with
 * id and name keys. name is required and non-null; id is optional and nullable, and bit 1 of a
 * mask records whether it appeared. With id present the public constructor is called. Otherwise a
 * cached reflective constructor receives the mask so that id takes its default. toJson writes id
 * and then name.
 */
package com.welvivio.data.remote.dto.shutdown;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;


public final class ShutdownDsoDtoJsonAdapter extends JsonAdapter<ShutdownDsoDto> {
    /**
     * Reflective constructor taking the two properties, an int mask and the marker; it is found
     * once and reused, and volatile for visibility across threads.
     */
    public volatile Constructor<ShutdownDsoDto> constructorCache;
    public final JsonAdapter<Integer> idAdapter;
    public final JsonAdapter<String> nameAdapter;
    public final JsonReader.Options options = JsonReader.Options.of(new String[]{"id", "name"});

    public ShutdownDsoDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        EmptySet emptySet = EmptySet.INSTANCE;
        // A boxed Integer adapter, so a JSON null for id is accepted and stored.
        this.idAdapter = moshi.adapter(Integer.class, emptySet, "id");
        this.nameAdapter = moshi.adapter(String.class, emptySet, "name");
    }

    @Override
    public ShutdownDsoDto fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            String name = null;
            Integer id = null;
            // All bits start set; reading id clears bit 1, even when the id is JSON null.
            int mask = -1;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            continue;
                        }
                        name = this.nameAdapter.fromJson(reader);
                        if (name == null) {
                            // A null name fails here; an absent name fails after the loop.
                            throw Util.unexpectedNull("name", "name", reader);
                        }
                        continue;
                    }
                    id = this.idAdapter.fromJson(reader);
                    mask &= ~1;
                    continue;
                }
                reader.skipName();
                reader.skipValue();
            }
            reader.endObject();
            ShutdownDsoDto result;
            // The optional id was read, so no default value is needed.
            if (mask == -2) {
                if (name == null) {
                    throw Util.missingProperty("name", "name", reader);
                }
                result = new ShutdownDsoDto(id, name);
            } else {
                Constructor<ShutdownDsoDto> constructor = this.constructorCache;
                if (constructor == null) {
                    // The lookup runs before the name check below, so the cache can be filled even
                    // when parsing then fails.
                    constructor = ShutdownDsoDto.class.getDeclaredConstructor(Integer.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorCache = constructor;
                    Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
                }
                // Example: {"name":"X"} leaves mask at -1, so the constructor fills in the default
                // id and uses the name X.
                Object[] args = new Object[4];
                // id is still null here whenever its bit is set.
                args[0] = id;
                if (name == null) {
                    throw Util.missingProperty("name", "name", reader);
                }
                args[1] = name;
                args[2] = Integer.valueOf(mask);
                args[3] = null;
                ShutdownDsoDto instance = constructor.newInstance(args);
                Intrinsics.checkNotNullExpressionValue(instance, "newInstance(...)");
                result = instance;
            }
            return result;
        } catch (Throwable throwable) {
            // Rethrows unwrapped, including NoSuchMethodException and InvocationTargetException.
            throw rethrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, ShutdownDsoDto shutdownDsoDto) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null DTO throws below; writing null needs nullSafe().
        if (shutdownDsoDto != null) {
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // A null id goes through the Integer adapter, and whether it appears depends on the
            // writer's serializeNulls setting.
            this.idAdapter.toJson(jsonWriter, shutdownDsoDto.id);
            jsonWriter.name("name");
            this.nameAdapter.toJson(jsonWriter, shutdownDsoDto.name);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // 36 is exactly the length of the appended text.
        StringBuilder stringBuilder = new StringBuilder(36);
        stringBuilder.append("GeneratedJsonAdapter(ShutdownDsoDto)");
        String stringBuilder2 = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(stringBuilder2, "toString(...)");
        return stringBuilder2;
    }

    // Rethrows any throwable, checked reflection exceptions included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
