/*
 * Lets Retrofit turn request and response bodies to and from JSON through Moshi. For each type it
 * builds a Moshi adapter, narrowed by any annotations that are themselves marked @JsonQualifier,
 * and wraps that adapter in a request-body or response-body converter. Every converter it creates
 * shares the one Moshi instance.
 */
package converter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonQualifier;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class MoshiConverterFactory extends Converter.Factory {
    public final Moshi moshi;

    public MoshiConverterFactory(Moshi moshi) {
        this.moshi = moshi;
    }

    @SuppressWarnings("unchecked")
    public static Set jsonQualifiers(Annotation[] annotations) {
        Set qualifiers = null;
        for (Annotation annotation : annotations) {
            if (annotation.annotationType().isAnnotationPresent(JsonQualifier.class)) {
                // The set is allocated only on the first match, so calls without qualifiers
                // allocate nothing.
                if (qualifiers == null) {
                    qualifiers = new LinkedHashSet<>();
                }
                qualifiers.add(annotation);
            }
        }
        return qualifiers != null
                ? Collections.unmodifiableSet(qualifiers)
                : Collections.emptySet();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Converter requestBodyConverter(
            Type type, Annotation[] annotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Only the parameter annotations choose qualifiers here; methodAnnotations is not
        // consulted.
        JsonAdapter adapter = moshi.adapter(type, jsonQualifiers(annotations), null);
        return new MoshiRequestBodyConverter(adapter);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Converter responseBodyConverter(Type type,
                                                            Annotation[] annotations,
                                                            Retrofit retrofit) {
        JsonAdapter adapter = moshi.adapter(type, jsonQualifiers(annotations), null);
        return new MoshiResponseBodyConverter(adapter);
    }
}
