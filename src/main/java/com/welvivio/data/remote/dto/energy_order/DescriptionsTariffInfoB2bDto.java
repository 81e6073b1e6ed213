/*
 * An immutable tariff description entry holding a tariff info id, a markdown text and an icon id,
 * where either string may be null; equality and hashing cover all three fields.
 */
package com.welvivio.data.remote.dto.energy_order;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class DescriptionsTariffInfoB2bDto {
    public final int tariffInfoId;
    public final String markDown;
    public final String iconId;

    public DescriptionsTariffInfoB2bDto(int tariffInfoId, String markDown, String iconId) {
        super();
        this.tariffInfoId = tariffInfoId;
        this.markDown = markDown;
        this.iconId = iconId;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DescriptionsTariffInfoB2bDto(tariffInfoId=").append(this.tariffInfoId).append(", markDown=").append(this.markDown).append(", iconId=").append(this.iconId).append(')');
        return builder.toString();
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DescriptionsTariffInfoB2bDto) {
                DescriptionsTariffInfoB2bDto dto = (DescriptionsTariffInfoB2bDto)other;
                // Null-safe Intrinsics.areEqual lets two null markDown or iconId values compare as
                // equal.
                if (this.tariffInfoId == dto.tariffInfoId && Intrinsics.areEqual(this.markDown, dto.markDown) && Intrinsics.areEqual(this.iconId, dto.iconId)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // A null markDown or iconId contributes 0, so id 1 with both strings null hashes to
        // (1*31+0)*31+0 = 961.
        int result = Integer.hashCode(this.tariffInfoId);
        int partial = (result * 31 + (this.markDown != null ? this.markDown.hashCode() : 0)) * 31;
        int iconHash = this.iconId != null ? this.iconId.hashCode() : 0;
        return partial + iconHash;
    }
}
