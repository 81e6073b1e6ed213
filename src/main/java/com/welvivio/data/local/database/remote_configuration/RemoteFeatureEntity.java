/*
 * Value pair of a feature key and its on/off state, with equality, hashing and text output over
 * both fields.
 */
package com.welvivio.data.local.database.remote_configuration;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteFeatureEntity {
    public final String key;
    public final boolean isEnabled;

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RemoteFeatureEntity(key=").append(this.key).append(", isEnabled=");
        sb.append(this.isEnabled);
        sb.append(')');
        return sb.toString();
    }

    public RemoteFeatureEntity(String key, boolean isEnabled) {
        // A null key throws here, so key is never null afterwards and hashCode can call
        // key.hashCode() without a guard.
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
        this.isEnabled = isEnabled;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoteFeatureEntity)) {
            return false;
        }
        RemoteFeatureEntity remoteFeatureEntity = (RemoteFeatureEntity) other;
        if (Intrinsics.areEqual(this.key, remoteFeatureEntity.key) && this.isEnabled == remoteFeatureEntity.isEnabled) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Example: key "a" with isEnabled true gives 97 * 31 + 1231 = 4238, since Boolean.hashCode
        // is 1231 for true and 1237 for false.
        return Boolean.hashCode(this.isEnabled) + (this.key.hashCode() * 31);
    }
}
