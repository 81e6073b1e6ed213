/*
 * Value triple of key, label and value, all required to be non-null, with equality, hashing and
 * text output over all three fields.
 */
package com.welvivio.data.local.database.remote_configuration;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ComposeHashHelpers;

public final class RemoteSettingEntity {
    public final String key;
    public final String label;
    public final String value;

    public RemoteSettingEntity(String key, String label, String value) {
        // The three checks throw on null before any field is set. Every field is therefore
        // non-null afterwards, and hashCode needs no null guards.
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(value, "value");
        this.key = key;
        this.label = label;
        this.value = value;
    }

    public final int hashCode() {
        // The hash starts from key.hashCode() * 31, passes it with label through
        // combineStringHash, then adds value.hashCode(). All three fields also decide equals, so
        // equal entities hash alike.
        return this.value.hashCode() + ComposeHashHelpers.combineStringHash(this.label, this.key.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RemoteSettingEntity(key=").append(this.key).append(", label=").append(this.label).append(", value=");
        sb.append(this.value);
        sb.append(')');
        return sb.toString();
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoteSettingEntity)) {
            return false;
        }
        RemoteSettingEntity remoteSettingEntity = (RemoteSettingEntity) other;
        // Fields are compared in the order key, label, value, and the method returns at the first
        // mismatch.
        if (!Intrinsics.areEqual(this.key, remoteSettingEntity.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, remoteSettingEntity.label)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, remoteSettingEntity.value);
    }
}
