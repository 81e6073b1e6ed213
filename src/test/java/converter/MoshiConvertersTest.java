/*
 * Exercises the app's MoshiConverterFactory on its own, outside any service. read builds a
 * response converter for a type and passes it a JSON body. The tests cover a leading byte order
 * mark, trailing content after the JSON, and request bodies written through a generated adapter.
 */
package converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.squareup.moshi.Moshi;
import com.welvivio.data.remote.dto.energy_payment.PayeeIdDto;

import java.lang.annotation.Annotation;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.ByteString;

import org.junit.Test;

import retrofit2.Converter;
import retrofit2.Retrofit;

/** The JSON converters every Retrofit service of the app goes through. */
public class MoshiConvertersTest {
    private final MoshiConverterFactory factory = new MoshiConverterFactory(new Moshi.Builder().build());
    /**
     * A Retrofit with no converters, used only as an argument to the factory methods; nothing is
     * ever sent to its URL.
     */
    private final Retrofit retrofit = new Retrofit.Builder().baseUrl("http://127.0.0.1/").build();

    /**
     * Uses a raw Converter, so the result comes back as Object and each caller casts it.
     */
    private Object read(Class<?> type, ByteString body) throws Exception {
        Converter converter = factory.responseBodyConverter(type, new Annotation[0], retrofit);
        return converter.convert(ResponseBody.create(MediaType.get("application/json"), body));
    }

    @Test
    public void responseBodyIsReadWithOrWithoutAByteOrderMark() throws Exception {
        ByteString json = ByteString.encodeUtf8("{\"a\":1}");
        // The same JSON with the byte order mark in front.
        ByteString withBom = new Buffer().write(ByteString.decodeHex("EFBBBF")).write(json).readByteString();
        // Moshi reads JSON numbers into a Map as Double, hence 1.0 rather than 1.
        assertEquals(1.0, ((Map) read(Map.class, json)).get("a"));
        assertEquals(1.0, ((Map) read(Map.class, withBom)).get("a"));
    }

    @Test
    public void responseBodyWithTrailingContentFails() {
        // Two JSON objects in one body: the converter fails instead of returning only the first.
        assertThrows(Exception.class, () -> read(Map.class, ByteString.encodeUtf8("{\"a\":1}{\"b\":2}")));
    }

    @Test
    public void requestBodyIsJsonInUtf8ThroughTheGeneratedAdapter() throws Exception {
        Converter converter = factory.requestBodyConverter(PayeeIdDto.class, new Annotation[0], new Annotation[0], retrofit);
        // The DTO comes from reading JSON and is written back out, so the check below is a round
        // trip through the adapter.
        PayeeIdDto dto = (PayeeIdDto) read(PayeeIdDto.class, ByteString.encodeUtf8("{\"payeeId\":\"p-1\"}"));
        RequestBody body = (RequestBody) converter.convert(dto);
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        assertEquals(MediaType.get("application/json; charset=UTF-8"), body.contentType());
        assertEquals("{\"payeeId\":\"p-1\"}", buffer.readUtf8());
    }
}
