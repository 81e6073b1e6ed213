/*
 * Value object of two doubles, percent and additional, compared and hashed by both.
 */
package com.welvivio.data.remote.dto.energy_payment;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class CommissionParamsDto {


    public final double percent;
    public final double additional;

    public CommissionParamsDto(double percent, double additional) {
        this.percent = percent;
        this.additional = additional;
    }

    public final String toString() {
        return "CommissionParamsDto(percent=" + this.percent + ", additional=" + this.additional + ')';
    }


    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CommissionParamsDto)) {
                return false;
            }
            CommissionParamsDto commissionParamsDto = (CommissionParamsDto) obj;
            // Unlike ==, Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0,
            // and this matches Double.hashCode, so equal objects hash alike.
            if (Double.compare(this.percent, commissionParamsDto.percent) != 0) {
                return false;
            }
            return Double.compare(this.additional, commissionParamsDto.additional) == 0;
        }
        return true;
    }

    public final int hashCode() {
        // For percent 0.0 and additional 0.0 both hashes are 0, so the result is 0 * 31 + 0 = 0.
        return Double.hashCode(this.additional) + (Double.hashCode(this.percent) * 31);
    }
}
