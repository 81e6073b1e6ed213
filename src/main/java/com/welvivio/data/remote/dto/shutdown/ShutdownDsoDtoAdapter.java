/*
 * Moshi adapter-method class whose single @FromJson method reads a DSO either as a bare JSON
 * string or as an object with id and name keys. Any other token throws JsonDataException. The
 * string form gives a null id, while the object form reads keys by hand and skips the rest.
 */
package com.welvivio.data.remote.dto.shutdown;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Token;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class ShutdownDsoDtoAdapter {
    @FromJson
    public final ShutdownDsoDto fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Token peek = jsonReader.peek();
        if (peek == Token.STRING) {
            String nextString = jsonReader.nextString();
            Intrinsics.checkNotNullExpressionValue(nextString, "nextString(...)");
            // Only the name is given; the id keeps its default value.
            return new ShutdownDsoDto(null, nextString);
        } else if (peek == Token.BEGIN_OBJECT) {
            jsonReader.beginObject();
            // Initial values remain when a key is absent: {"name":"X"} gives id 0, and {"id":3}
            // gives an empty name; a repeated key keeps its last value.
            int num = 0;
            String str = "";
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                if (Intrinsics.areEqual(nextName, "id")) {
                    // nextInt throws if the id value is not an integer number.
                    num = jsonReader.nextInt();
                } else if (Intrinsics.areEqual(nextName, "name")) {
                    // nextName is reused to hold the name's value.
                    nextName = jsonReader.nextString();
                    Intrinsics.checkNotNullExpressionValue(nextName, "nextString(...)");
                    str = nextName;
                } else {
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new ShutdownDsoDto(Integer.valueOf(num), str);
        } else {
            // Numbers, arrays, booleans and null all reach this error.
            throw new JsonDataException("Unknown DSO format");
        }
    }
}
