/*
 * Immutable pair of optional text and link values for a banner button; the generated Moshi adapter
 * builds it, and ErrorBannerDto nests it. Both fields may be null, and equals and hashCode treat
 * null as an ordinary value.
 */
package com.welvivio.data.remote.dto.base;

import com.squareup.moshi.JsonClass;

import java.util.Objects;

import unnamed.ComposeHashHelpers;

@JsonClass(generateAdapter = true)
public final class ErrorBannerButtonDto {
    public ErrorBannerButtonDto(String text, String link) {
        this.text = text;
        this.link = link;
    }

    @Override
    public final String toString() {
        return ComposeHashHelpers.appendStringCharToString(new StringBuilder("ErrorBannerButtonDto(text=").append(text)
                .append(", link="), link, ')');
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ErrorBannerButtonDto)) {
            return false;
        }
        ErrorBannerButtonDto other = (ErrorBannerButtonDto) o;
        return Objects.equals(text, other.text) && Objects.equals(link, other.link);
    }

    /**
     * Combines the two hashes as text times 31 plus link, with null counting as 0; for example,
     * text null and link "a" gives 0*31 + 97 = 97.
     */
    @Override
    public final int hashCode() {
        String text = this.text;
        int result = (text == null ? 0 : text.hashCode()) * 31;
        String link = this.link;
        return result + (link != null ? link.hashCode() : 0);
    }

    public final String text;
    public final String link;
}
