/*
 * Pairs a request URL with its map of headers. Both are required to be non-null, and equality,
 * hashing and printing all use both.
 */
package entity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class EntrepreneurRequestParams {
    public final String url;
    public final Map<String, String> headers;

    public EntrepreneurRequestParams(String url, Map<String, String> headers) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(headers, "headers");
        this.url = url;
        this.headers = headers;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof EntrepreneurRequestParams)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.url, ((EntrepreneurRequestParams)other).url)) {
            return false;
        }
        return Intrinsics.areEqual(this.headers, ((EntrepreneurRequestParams)other).headers);
    }

    @Override
    public final int hashCode() {
        // Example: a url hash of 2 and a headers hash of 5 give 5 + 2*31 = 67.
        return this.headers.hashCode() + this.url.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        // The printed label is EntrepreneurRequestDataParams rather than the class name, which
        // matters when searching output for it.
        return "EntrepreneurRequestDataParams(url=" + this.url + ", headers=" + this.headers + ")";
    }
}
