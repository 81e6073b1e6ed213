package com.welvivio.data.remote.dto.fee;

import androidx.compose.ui.graphics.vector.c0_2;

import com.squareup.moshi.JsonClass;

import java.util.List;

import oa.y0_2;

import unnamed.ComposeHashHelpers;

/**
 * One metering period's consumption breakdown inside a fee.
 */
@JsonClass(generateAdapter = true)
public final class UsageAmountDto {
    /**
     * All four fields are non-null when built by the adapter, which rejects both null and absent
     * values.
     */
    public final String from;
    public final String to;
    public final List consumptions;
    public final List tariff;

    @Override
    public int hashCode() {
        // from.hashCode() and tariff.hashCode() are called directly, so an instance built with a
        // null from or tariff throws here.
        return tariff.hashCode()
                + c0_2.a(consumptions, ComposeHashHelpers.addHash(to, from.hashCode() * 31, 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("UsageAmountDto(from=").append(from)
                .append(", to=").append(to)
                .append(", consumptions=").append(consumptions)
                .append(", tariff=");
        return c0_2.n(sb, tariff, ')');
    }

    public UsageAmountDto(String from, String to, List consumptions, List tariff) {
        this.from = from;
        this.to = to;
        this.consumptions = consumptions;
        this.tariff = tariff;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UsageAmountDto)) {
            return false;
        }
        UsageAmountDto that = (UsageAmountDto) other;
        // This compares the same four fields that hashCode combines.
        return y0_2.c(from, that.from)
                && y0_2.c(to, that.to)
                && y0_2.c(consumptions, that.consumptions)
                && y0_2.c(tariff, that.tariff);
    }
}
