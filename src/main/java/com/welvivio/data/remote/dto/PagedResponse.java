package com.welvivio.data.remote.dto;

import com.squareup.moshi.JsonClass;

import java.util.List;

/**
 * Holds one page of T items together with totalCount, as sent by the server.
 */
@JsonClass(generateAdapter = true)
public final class PagedResponse<T> {
    public final List items;
    public final int totalCount;

    public PagedResponse(int totalCount, List items) {
        super();
        this.totalCount = totalCount;
        this.items = items;
    }
}
