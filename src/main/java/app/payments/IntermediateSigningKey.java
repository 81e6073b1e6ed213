/*
 * Pairs a signed key string with its list of signatures and gives the pair value equality.
 */
package app.payments;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class IntermediateSigningKey {
    public final String signedKey;
    public final List signatures;

    /**
     * Keeps the caller's ArrayList reference without copying, so later changes to that list alter
     * this object's equality and hash.
     */
    public IntermediateSigningKey(String signedKey, ArrayList signatures) {
        this.signedKey = signedKey;
        this.signatures = signatures;
    }

    @Override
    public String toString() {
        return "IntermediateSigningKey(signedKey=" + signedKey + ", signatures=" + signatures + ")";
    }

    @Override
    public int hashCode() {
        // Needs both fields non-null; the constructor does not check them.
        int result = signedKey.hashCode();
        result = result * 31 + signatures.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IntermediateSigningKey)) return false;
        IntermediateSigningKey that = (IntermediateSigningKey) other;
        if (!Intrinsics.areEqual(signedKey, that.signedKey)) return false;
        if (!Intrinsics.areEqual(signatures, that.signatures)) return false;
        return true;
    }
}
