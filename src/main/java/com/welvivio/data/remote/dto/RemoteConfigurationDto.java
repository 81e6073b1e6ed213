/*
 * Value holding a list of settings and a list of features, compared and hashed on both lists,
 * settings first.
 */
package com.welvivio.data.remote.dto;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class RemoteConfigurationDto {
    public final List features;
    public final List settings;

    public RemoteConfigurationDto(List settings, List features) {
        super();
        this.settings = settings;
        this.features = features;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof RemoteConfigurationDto)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.settings, ((RemoteConfigurationDto)other).settings)) {
            return false;
        }
        return Intrinsics.areEqual(this.features, ((RemoteConfigurationDto)other).features);
    }

    @Override
    public int hashCode() {
        // Both lists are dereferenced, so neither may be null; the result is settings.hashCode() *
        // 31 + features.hashCode(), so two empty lists (hash 1 each) give 32.
        return this.features.hashCode() + this.settings.hashCode() * 0x1F;
    }

    @Override
    public String toString() {
        return "RemoteConfigurationDto(settings=" + this.settings + ", features=" + this.features + ')';
    }
}
