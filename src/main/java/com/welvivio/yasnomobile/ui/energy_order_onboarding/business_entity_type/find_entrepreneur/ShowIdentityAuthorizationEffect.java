/*
 * Immutable effect carrying a URL and a map of header names to values for identity authorization.
 * Two instances are equal only when both url and headers are equal, and the map is compared by its
 * entries, so order does not matter.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.find_entrepreneur;

import java.util.Map;
import java.util.Objects;

public final class ShowIdentityAuthorizationEffect extends EntrepreneurEffect {
    public final String url;
    public final Map<String, String> headers;

    public ShowIdentityAuthorizationEffect(String url,
                                           Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowIdentityAuthorizationEffect)) {
            return false;
        }
        ShowIdentityAuthorizationEffect other = (ShowIdentityAuthorizationEffect) o;
        if (!Objects.equals(url, other.url)) {
            return false;
        }
        return Objects.equals(headers, other.headers);
    }

    @Override
    public final int hashCode() {
        // Combines both fields with url weighted by 31. For example, url "a" (hash 97) with an
        // empty map (hash 0) gives 0 + 97 * 31 = 3007. Either field being null throws
        // NullPointerException.
        return headers.hashCode() + url.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "ShowEntrepreneurIdentityAuthorization(url=" + url + ", headers=" + headers + ")";
    }
}
