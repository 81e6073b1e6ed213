/*
 * Generic page of results, holding the items of one page and a total count, built by
 * PagedResponseJsonAdapter.
 */
package com.welvivio.data.remote.dto;

import com.squareup.moshi.JsonClass;

import java.util.List;

@JsonClass(generateAdapter = true)
public final class PagedResponse<T> {
    public final List<T> items;
    public final int totalCount;

    public PagedResponse(int totalCount, List<T> items) {
        super();
        this.totalCount = totalCount;
        this.items = items;
    }
}
