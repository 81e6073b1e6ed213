/*
 * Holds one loyalty partner as an immutable value with five fields, and gives field-based
 * equality, hashing and a readable string form. A matching generated JSON adapter builds it.
 */
package com.welvivio.data.remote.dto;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

@JsonClass(generateAdapter = true)
public final class LoyaltyPartnerDto {

    public final int partnerId;
    public final boolean isInternalPartner;
    public final String commonTitle;
    public final String partnerName;
    public final int numberOfOffers;

    /**
     * The parameter order (partnerId, numberOfOffers, commonTitle, partnerName, isInternalPartner)
     * differs from the field order, so positional callers must follow this signature.
     */
    public LoyaltyPartnerDto(int partnerId, int numberOfOffers, String commonTitle, String partnerName, boolean isInternalPartner) {
        this.partnerId = partnerId;
        this.isInternalPartner = isInternalPartner;
        this.commonTitle = commonTitle;
        this.partnerName = partnerName;
        this.numberOfOffers = numberOfOffers;
    }

    @Override
    public final int hashCode() {
        // Folds in the fields in declaration order with a multiply-by-31 step between them,
        // hashing a null string as 0. This keeps equal objects, as defined by equals, at equal
        // hash codes.
        return Integer.hashCode(this.numberOfOffers) + ((((ComposeHashHelpers.combineBooleanHash(this.isInternalPartner, Integer.hashCode(this.partnerId) * 31, 31) + (this.commonTitle == null ? 0 : this.commonTitle.hashCode())) * 31) + (this.partnerName != null ? this.partnerName.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LoyaltyPartnerDto(partnerId=");
        sb.append(this.partnerId);
        sb.append(", isInternalPartner=");
        sb.append(this.isInternalPartner);
        sb.append(", commonTitle=");
        sb.append(this.commonTitle);
        sb.append(", partnerName=");
        sb.append(this.partnerName);
        sb.append(", numberOfOffers=");
        sb.append(this.numberOfOffers);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoyaltyPartnerDto)) {
            return false;
        }
        LoyaltyPartnerDto loyaltyPartnerDto = (LoyaltyPartnerDto) other;
        // Compares all five fields; the two strings use a null-aware comparison, so two null
        // titles count as equal.
        if (this.partnerId != loyaltyPartnerDto.partnerId || this.isInternalPartner != loyaltyPartnerDto.isInternalPartner || !Intrinsics.areEqual(this.commonTitle, loyaltyPartnerDto.commonTitle) || !Intrinsics.areEqual(this.partnerName, loyaltyPartnerDto.partnerName) || this.numberOfOffers != loyaltyPartnerDto.numberOfOffers) {
            return false;
        }
        return true;
    }
}
