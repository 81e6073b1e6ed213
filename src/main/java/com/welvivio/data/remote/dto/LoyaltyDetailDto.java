/*
 * Holds an icon, a message and an optional link, with equals and hashCode over all three. Of the
 * three, only link is hashed null-tolerantly.
 */
package com.welvivio.data.remote.dto;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

@JsonClass(generateAdapter = true)
public final class LoyaltyDetailDto {

    public final String icon;

    public final String link;

    public final String message;

    @Override
    public final int hashCode() {
        // Takes icon's hash times 31 and combines it with message's hash through
        // combineStringHash, then adds link's hash, using 0 for a null link.
        int combinedHash = ComposeHashHelpers.combineStringHash(this.message, this.icon.hashCode() * 31, 31);
        String str = this.link;
        return combinedHash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LoyaltyDetailDto(icon=");
        sb.append(this.icon);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", link=");
        return ComposeHashHelpers.appendStringCharToString(sb, this.link, ')');
    }

    /**
     * Does no null checks itself. The JSON adapter passes icon and message only when they are
     * non-null, and may pass a null link.
     */
    public LoyaltyDetailDto(String icon, String message, String link) {
        this.icon = icon;
        this.message = message;
        this.link = link;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoyaltyDetailDto)) {
            return false;
        }
        LoyaltyDetailDto loyaltyDetailDto = (LoyaltyDetailDto) obj;
        // areEqual is null-tolerant, so two details with null links compare equal when their icon
        // and message match.
        return Intrinsics.areEqual(this.icon, loyaltyDetailDto.icon) && Intrinsics.areEqual(this.message, loyaltyDetailDto.message) && Intrinsics.areEqual(this.link, loyaltyDetailDto.link);
    }
}
