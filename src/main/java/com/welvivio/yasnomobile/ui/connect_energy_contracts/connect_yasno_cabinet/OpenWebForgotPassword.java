/*
 * ConnectYasnoCabinetAction that carries a web link, which YasnoCabinetStateCollector opens
 * through DocumentOpener; equality, hash and text all come from webLink.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet;

import kotlin.jvm.internal.Intrinsics;

public final class OpenWebForgotPassword extends ConnectYasnoCabinetAction {
    public final String webLink;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenWebForgotPassword)) {
            return false;
        }
        OpenWebForgotPassword openWebForgotPassword = (OpenWebForgotPassword) other;
        return Intrinsics.areEqual(this.webLink, openWebForgotPassword.webLink);
    }

    @Override
    public final int hashCode() {
        // Needs a non-null webLink: hashCode dereferences it, and the constructor does not check
        // for null the way ShowLoginErrors does.
        return this.webLink.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenWebForgotPassword(webLink=" + this.webLink + ")";
    }

    public OpenWebForgotPassword(String webLink) {
        this.webLink = webLink;
    }
}
