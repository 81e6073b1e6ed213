/*
 * Serializes a value to JSON with a Moshi adapter into an in-memory okio buffer, then wraps the
 * bytes as an OkHttp request body typed application/json with UTF-8.
 */
package converter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

import okio.Buffer;

public final class MoshiRequestBodyConverter implements Converter {
    public static final MediaType MEDIA_TYPE;

    public final JsonAdapter adapter;

    static {
        MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    }

    public MoshiRequestBodyConverter(JsonAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object convert(Object o) throws IOException {
        Buffer buffer = new Buffer();
        JsonWriter writer = JsonWriter.of(buffer);
        adapter.toJson(writer, o);
        // readByteString drains the buffer, so the whole JSON document is held in memory before it
        // is sent.
        return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
    }
}
