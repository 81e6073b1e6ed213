package com.welvivio.data.remote.dto;

/**
 * The accrual period inside RecommendedAmountDto: start and end are the server's date-time texts.
 * It has no generated adapter, so Moshi reads its fields by reflection.
 */
public final class Accrual {
    public final String start;
    public final String end;

    public Accrual(String start, String end) {
        this.start = start;
        this.end = end;
    }
}
