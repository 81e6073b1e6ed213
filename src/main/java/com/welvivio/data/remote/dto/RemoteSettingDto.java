/*
 * Value holding three strings, key, label and value; equals compares them in that order and stops
 * at the first difference, and toString renders them in the same order.
 */
package com.welvivio.data.remote.dto;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

@JsonClass(generateAdapter = true)
public final class RemoteSettingDto {
    public final String key;
    public final String label;
    public final String value;

    public RemoteSettingDto(String key, String label, String value) {
        super();
        this.key = key;
        this.label = label;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof RemoteSettingDto)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.key, ((RemoteSettingDto)other).key)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.label, ((RemoteSettingDto)other).label)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, ((RemoteSettingDto)other).value);
    }

    @Override
    public int hashCode() {
        // key and value are dereferenced directly, so they must be non-null, while label is only
        // passed to the helper along with key's hash already multiplied by 31; value's hash is
        // added to the helper's result.
        return this.value.hashCode() + ComposeHashHelpers.combineStringHash(this.label, this.key.hashCode() * 0x1F, 0x1F);
    }

    @Override
    public String toString() {
        return ComposeHashHelpers.appendStringCharToString(new StringBuilder("RemoteSettingDto(key=").append(this.key).append(", label=").append(this.label).append(", value="), this.value, ')');
    }
}
