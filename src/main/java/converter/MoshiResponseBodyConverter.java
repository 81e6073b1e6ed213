package converter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonUtf8Reader;

import okhttp3.ResponseBody;

import okio.ByteString;

import retrofit2.Converter;

import ye.i_2;

public final class MoshiResponseBodyConverter implements Converter {
    /**
     * The UTF-8 byte order mark, which a JSON reader would reject as unexpected input.
     */
    public static final ByteString UTF8_BOM = ByteString.decodeHex("EFBBBF");

    public final JsonAdapter adapter;

    public MoshiResponseBodyConverter(JsonAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object convert(Object value) {
        ResponseBody responseBody = (ResponseBody) value;
        i_2 source = responseBody.source();
        try {
            // Skip a leading UTF-8 byte order mark
            if (source.Q(UTF8_BOM)) {
                source.n(UTF8_BOM.size());
            }

            JsonUtf8Reader reader = new JsonUtf8Reader(source);
            Object result = adapter.fromJson(reader);
            // Trailing content fails the call: a body such as {"a":1}{"b":2} throws instead of
            // returning the first object.
            if (reader.peek() != JsonReader.Token.END_DOCUMENT) {
                throw new JsonDataException("JSON document was not fully consumed.");
            }

            return result;
        } finally {
            // Closed on success and on any failure.
            responseBody.close();
        }
    }
}
