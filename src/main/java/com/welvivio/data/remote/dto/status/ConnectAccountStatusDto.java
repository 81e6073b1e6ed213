package com.welvivio.data.remote.dto.status;

/**
 * Whether connecting an account is available now, and the period of an interruption as date-time
 * texts (either may be absent). It has no generated adapter, so Moshi reads its fields by
 * reflection.
 */
public final class ConnectAccountStatusDto {
    public final String start;
    public final String end;
    public final boolean isAvailable;

    public ConnectAccountStatusDto(String start, String end, boolean isAvailable) {
        this.start = start;
        this.end = end;
        this.isAvailable = isAvailable;
    }
}
