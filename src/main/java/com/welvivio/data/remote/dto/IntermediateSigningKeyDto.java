/*
 * A value pair of a signed key string and its list of signature strings, compared and hashed by
 * both. IntermediateSigningKeyDtoJsonAdapter creates it and GooglePayTokenDto nests it.
 */
package com.welvivio.data.remote.dto;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

import java.util.List;

import unnamed.ComposeHashHelpers;

@JsonClass(generateAdapter = true)
public final class IntermediateSigningKeyDto {

    public final List<String> signatures;

    public final String signedKey;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("IntermediateSigningKeyDto(signedKey=");
        sb.append(this.signedKey);
        sb.append(", signatures=");
        // Prints signedKey before signatures, following the constructor's parameter order rather
        // than the field order.
        return ComposeHashHelpers.appendAndClose(sb, this.signatures, ')');
    }

    /**
     * Both arguments must be non-null. The list reference is stored as passed, not copied, so
     * later changes made through another reference show up here and in the hash.
     */
    public IntermediateSigningKeyDto(String signedKey, List<String> signatures) {
        Intrinsics.checkNotNullParameter(signedKey, "signedKey");
        Intrinsics.checkNotNullParameter(signatures, "signatures");
        this.signedKey = signedKey;
        this.signatures = signatures;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntermediateSigningKeyDto)) {
            return false;
        }
        IntermediateSigningKeyDto other = (IntermediateSigningKeyDto) obj;
        return Intrinsics.areEqual(this.signedKey, other.signedKey) && Intrinsics.areEqual(this.signatures, other.signatures);
    }

    @Override
    public final int hashCode() {
        // Computed as signedKey.hashCode() * 31 plus the list's hash. The list hash follows
        // List.hashCode, so element order counts here just as it does in equals.
        return this.signatures.hashCode() + (this.signedKey.hashCode() * 31);
    }
}
