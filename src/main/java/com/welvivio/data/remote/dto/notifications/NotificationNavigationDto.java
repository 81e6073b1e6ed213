/*
 * Immutable value that pairs a navigation type string with a map of parameters. equals and
 * hashCode both compare by value across the two fields.
 */
package com.welvivio.data.remote.dto.notifications;

import com.squareup.moshi.JsonClass;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class NotificationNavigationDto {

    public final String type;

    public final Map<String, Object> parameters;

    /**
     * Unlike the other DTOs in this package, there are no null checks. hashCode dereferences both
     * fields, so both must be non-null; instances built by NotificationNavigationDtoJsonAdapter
     * always satisfy this.
     */
    public NotificationNavigationDto(String type,
        Map<String, Object> parameters) {
        this.type = type;
        this.parameters = parameters;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationNavigationDto)) {
            return false;
        }
        NotificationNavigationDto notificationNavigationDto = (NotificationNavigationDto) obj;
        return Intrinsics.areEqual(this.type, notificationNavigationDto.type) && Intrinsics.areEqual(
            this.parameters, notificationNavigationDto.parameters);
    }

    @Override
    public final int hashCode() {
        // The map's hash is the sum of its entry hashes under the Map contract, so maps with equal
        // entries hash equally whatever their order.
        return this.parameters.hashCode() + (this.type.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "NotificationNavigationDto(type=" + this.type + ", parameters=" + this.parameters + ")";
    }
}
