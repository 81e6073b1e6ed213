/*
 * Holds four immutable strings and gives them value semantics. equals compares every field with
 * Intrinsics.areEqual, which also treats two nulls as equal. hashCode folds the fields through
 * ComposeHashHelpers in declaration order, and toString lists them by name. @JsonClass marks the
 * class for Moshi's generated adapter, LoyaltyPartnerOfferInfoDtoJsonAdapter.
 */
package com.welvivio.data.remote.dto;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

@JsonClass(generateAdapter = true)
public final class LoyaltyPartnerOfferInfoDto
{
    public final String body;
    public final String iconUrl;
    public final String navigationTitle;
    public final String title;

    public LoyaltyPartnerOfferInfoDto(final String navigationTitle, final String title, final String body, final String iconUrl) {
        this.navigationTitle = navigationTitle;
        this.title = title;
        this.body = body;
        this.iconUrl = iconUrl;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoyaltyPartnerOfferInfoDto)) {
            return false;
        }
        final LoyaltyPartnerOfferInfoDto loyaltyPartnerOfferInfoDto = (LoyaltyPartnerOfferInfoDto)o;
        return Intrinsics.areEqual(this.navigationTitle, loyaltyPartnerOfferInfoDto.navigationTitle) && Intrinsics.areEqual(this.title, loyaltyPartnerOfferInfoDto.title) && Intrinsics.areEqual(this.body, loyaltyPartnerOfferInfoDto.body) && Intrinsics.areEqual(this.iconUrl, loyaltyPartnerOfferInfoDto.iconUrl);
    }

    @Override
    public final int hashCode() {
        // The nesting folds navigationTitle first, then title, then body, and adds iconUrl last.
        // navigationTitle and iconUrl are dereferenced directly, so a null in either one throws
        // NullPointerException here, although equals accepts nulls.
        return this.iconUrl.hashCode() + ComposeHashHelpers.combineStringHash(this.body, ComposeHashHelpers.combineStringHash(this.title, this.navigationTitle.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        final StringBuilder append = new StringBuilder("LoyaltyPartnerOfferInfoDto(navigationTitle=").append(this.navigationTitle).append(", title=").append(this.title).append(", body=").append(this.body).append(", iconUrl=");
        return ComposeHashHelpers.appendStringCharToString(append, this.iconUrl, ')');
    }
}
