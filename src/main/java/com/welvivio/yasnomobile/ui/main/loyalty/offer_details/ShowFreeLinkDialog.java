/*
 * Dialog event for a free link offer, carrying the link and a phone value. Two events are equal
 * when both strings match.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.offer_details;

import unnamed.ComposeHashHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class ShowFreeLinkDialog extends OfferDetailsDialogEvent {
    public final String link;
    public final String phone;

    public ShowFreeLinkDialog(String str, String str2) {
        this.link = str;
        this.phone = str2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ShowFreeLinkDialog)) {
                return false;
            }
            ShowFreeLinkDialog showFreeLinkDialog = (ShowFreeLinkDialog) obj;
            if (!Intrinsics.areEqual(this.link, showFreeLinkDialog.link)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.phone, showFreeLinkDialog.phone)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computed as link.hashCode() * 31 + phone.hashCode(). Both strings must be non-null here,
        // although equals accepts nulls.
        return this.phone.hashCode() + (this.link.hashCode() * 31);
    }

    @Override
    public String toString() {
        return ComposeHashHelpers.appendAndBuild(new StringBuilder("ShowFreeLinkDialog(link=").append(this.link).append(", phone="), this.phone, ")");
    }
}
