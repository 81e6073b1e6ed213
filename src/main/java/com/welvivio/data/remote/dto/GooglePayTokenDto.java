/*
 * Holds a payment token's signature, intermediate signing key, protocol version and signed message
 * in final fields. equals and hashCode both use all four fields. GooglePayTokenDtoJsonAdapter
 * builds instances from a JSON object and writes them back out.
 */
package com.welvivio.data.remote.dto;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;


import unnamed.ComposeHashHelpers;

@JsonClass(generateAdapter = true)
public final class GooglePayTokenDto {

    public final String signature;

    public final IntermediateSigningKeyDto intermediateSigningKey;

    public final String protocolVersion;

    public final String signedMessage;

    /**
     * Rejects a null signature, protocolVersion or signedMessage. intermediateSigningKey is stored
     * without a check here; the JSON adapter passes it only once it has been read as present and
     * non-null.
     */
    public GooglePayTokenDto(String signature, IntermediateSigningKeyDto intermediateSigningKey, String protocolVersion, String signedMessage) {
        ComposeHashHelpers.checkNotNullParameters(signature, "signature", protocolVersion, "protocolVersion", signedMessage, "signedMessage");
        this.signature = signature;
        this.intermediateSigningKey = intermediateSigningKey;
        this.protocolVersion = protocolVersion;
        this.signedMessage = signedMessage;
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, so equal tokens hash alike. The
        // signature hash is scaled by 31 and the key hash added before both feed the
        // protocolVersion step, and signedMessage's hash is added last.
        return this.signedMessage.hashCode() + ComposeHashHelpers.combineStringHash(this.protocolVersion, (this.intermediateSigningKey.hashCode() + (this.signature.hashCode() * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GooglePayTokenDto(signature=");
        sb.append(this.signature);
        sb.append(", intermediateSigningKey=");
        sb.append(this.intermediateSigningKey);
        sb.append(", protocolVersion=");
        sb.append(this.protocolVersion);
        sb.append(", signedMessage=");
        // Output has the form GooglePayTokenDto(signature=..., intermediateSigningKey=...,
        // protocolVersion=..., signedMessage=...), with the key printed through its own toString.
        return ComposeHashHelpers.appendStringCharToString(sb, this.signedMessage, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GooglePayTokenDto)) {
            return false;
        }
        GooglePayTokenDto other = (GooglePayTokenDto) obj;
        // Compares all four fields with null-tolerant equality. The key is compared through
        // IntermediateSigningKeyDto.equals, which in turn compares its signatures list element by
        // element.
        return Intrinsics.areEqual(this.signature, other.signature) && Intrinsics.areEqual(this.intermediateSigningKey, other.intermediateSigningKey) && Intrinsics.areEqual(this.protocolVersion, other.protocolVersion) && Intrinsics.areEqual(this.signedMessage, other.signedMessage);
    }
}
