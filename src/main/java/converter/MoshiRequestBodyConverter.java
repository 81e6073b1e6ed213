package converter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonUtf8Writer;

import java.util.regex.Pattern;

import kotlin.collections.m_2;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

import ye.g_2;

public final class MoshiRequestBodyConverter implements Converter {
    public static final MediaType MEDIA_TYPE;

    public final JsonAdapter adapter;

    static {
        Pattern typeSubtype = MediaType.d;
        // Every request body is labelled JSON in UTF-8, matching the UTF-8 writer used in convert.
        MEDIA_TYPE = m_2.f("application/json; charset=UTF-8");
    }

    public MoshiRequestBodyConverter(JsonAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object convert(Object o) {
        g_2 buffer = new g_2();
        JsonUtf8Writer writer = new JsonUtf8Writer(buffer);
        // Serialization finishes before the body is created, so adapter errors surface from
        // convert.
        adapter.toJson(writer, o);
        return RequestBody.create(MEDIA_TYPE, buffer.x0());
    }
}
