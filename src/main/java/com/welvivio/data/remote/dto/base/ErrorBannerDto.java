/*
 * Immutable banner payload holding a message, an optional nested button and a list of tags, read
 * and written by the generated adapter. Any of the three may be null. Equality is structural:
 * button is compared through ErrorBannerButtonDto.equals and tags through List.equals, so two
 * banners whose lists hold equal elements in the same order are equal even when the lists are
 * different objects.
 */
package com.welvivio.data.remote.dto.base;

import unnamed.ComposeHashHelpers;

import com.squareup.moshi.JsonClass;

import java.util.List;
import java.util.Objects;

@JsonClass(generateAdapter = true)
public final class ErrorBannerDto {
    public ErrorBannerDto(String message, ErrorBannerButtonDto button, List<String> tags) {
        this.message = message;
        this.button = button;
        this.tags = tags;
    }

    @Override
    public final String toString() {
        return ComposeHashHelpers.appendAndClose(new StringBuilder("ErrorBannerDto(message=").append(message).append(", button=").append(button)
                .append(", tags="), tags, ')');
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ErrorBannerDto)) {
            return false;
        }
        ErrorBannerDto other = (ErrorBannerDto) o;
        return Objects.equals(message, other.message)
                && Objects.equals(button, other.button)
                && Objects.equals(tags, other.tags);
    }

    /**
     * Applies the same multiply-by-31 scheme across message, button and tags, using the nested
     * button's and the list's own hashCode and 0 for nulls.
     */
    @Override
    public final int hashCode() {
        String message = this.message;
        int result = (message == null ? 0 : message.hashCode()) * 31;
        ErrorBannerButtonDto button = this.button;
        result = (result + (button == null ? 0 : button.hashCode())) * 31;
        List<String> tags = this.tags;
        return result + (tags != null ? tags.hashCode() : 0);
    }

    public final String message;
    public final ErrorBannerButtonDto button;
    public final List<String> tags;
}
