/*
 * State telling the entrepreneur screen to open a page at url with the given request headers. It
 * is a value type whose equals and hashCode both cover url and headers together.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.find_entrepreneur;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * State that asks to show the entrepreneur identity authorization page
 * at the given URL with the given headers.
 */
public final class ShowEntrepreneurIdentityAuthorization extends EntrepreneurState {
    public final String url;
    public final Map headers;

    @Override
    public final String toString() {
        return "ShowEntrepreneurIdentityAuthorization(url=" + this.url + ", headers=" + this.headers + ")";
    }

    @Override
    public final int hashCode() {
        // Combines the two field hashes as url times 31 plus headers; for example, a url hash of 2
        // and a headers hash of 5 give 2*31+5 = 67. Both fields must be non-null here.
        return this.headers.hashCode() + (this.url.hashCode() * 31);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowEntrepreneurIdentityAuthorization)) {
            return false;
        }
        ShowEntrepreneurIdentityAuthorization showEntrepreneurIdentityAuthorization = (ShowEntrepreneurIdentityAuthorization) other;
        return Intrinsics.areEqual(this.url, showEntrepreneurIdentityAuthorization.url) && Intrinsics.areEqual(this.headers, showEntrepreneurIdentityAuthorization.headers);
    }

    public ShowEntrepreneurIdentityAuthorization(String url, Map headers) {
        this.url = url;
        this.headers = headers;
    }
}
