/*
 * Holds a payment token in four parts: signature, intermediate signing key, protocol version and
 * signed message. It has value equality over all four, and the constructor checks none of them for
 * null.
 */
package app.payments;

import kotlin.jvm.internal.Intrinsics;

public final class GooglePayToken {
    public final String signature;
    public final IntermediateSigningKey intermediateSigningKey;
    public final String protocolVersion;
    public final String signedMessage;

    public GooglePayToken(String signature, IntermediateSigningKey intermediateSigningKey, String protocolVersion, String signedMessage) {
        this.signature = signature;
        this.intermediateSigningKey = intermediateSigningKey;
        this.protocolVersion = protocolVersion;
        this.signedMessage = signedMessage;
    }

    @Override
    public String toString() {
        return "GooglePayToken(signature=" + signature + ", intermediateSigningKey=" + intermediateSigningKey + ", protocolVersion=" + protocolVersion + ", signedMessage=" + signedMessage + ")";
    }

    @Override
    public int hashCode() {
        // Calls hashCode on every field directly, so all four must be non-null here. equals,
        // through Intrinsics.areEqual, tolerates nulls.
        int result = signature.hashCode();
        result = result * 31 + intermediateSigningKey.hashCode();
        result = result * 31 + protocolVersion.hashCode();
        result = result * 31 + signedMessage.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GooglePayToken)) return false;
        GooglePayToken that = (GooglePayToken) other;
        if (!Intrinsics.areEqual(signature, that.signature)) return false;
        if (!Intrinsics.areEqual(intermediateSigningKey, that.intermediateSigningKey)) return false;
        if (!Intrinsics.areEqual(protocolVersion, that.protocolVersion)) return false;
        if (!Intrinsics.areEqual(signedMessage, that.signedMessage)) return false;
        return true;
    }
}
